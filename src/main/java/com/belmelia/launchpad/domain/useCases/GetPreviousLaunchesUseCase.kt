/*
 * Returns the repository's paged flow of previous launches as it is. The singleton holds no state
 * of its own beyond the injected repository.
 */
package com.belmelia.launchpad.domain.useCases

import androidx.paging.PagingData
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.domain.repository.LaunchRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class GetPreviousLaunchesUseCase @Inject constructor(
    private val repository: LaunchRepository
) {
    operator fun invoke (): Flow<PagingData<Launch>> =
        repository.getPreviousLaunches()
}
