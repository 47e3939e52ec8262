/*
 * Exposes the repository's upcoming launches as a paged flow. Each PagingData the repository emits
 * is mapped item by item before it reaches the collector, and the use case adds no state or
 * filtering of its own.
 */
package com.belmelia.launchpad.domain.useCases

import androidx.paging.PagingData
import androidx.paging.map
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.domain.repository.LaunchRepository
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class GetUpcomingLaunchesUseCase @Inject constructor(
    private val repository: LaunchRepository
) {
    operator fun invoke (): Flow<PagingData<Launch>> =

        repository.getUpcomingLaunches().map {
                launchData ->

            launchData.map {
                // Each launch is returned unchanged, so every page holds the same items the
                // repository supplied, in the same order.
                it
            }

        }

    private fun parseStringDate(date: String): LocalDateTime {
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yy hh:mm aa")
        return LocalDateTime.parse(date, formatter)
    }
}
