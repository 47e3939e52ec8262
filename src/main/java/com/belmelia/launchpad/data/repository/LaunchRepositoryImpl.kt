/*
 * Serves the domain's launch repository by passing both paged flows straight through from the
 * injected data source. It adds no caching or mapping of its own.
 */
package com.belmelia.launchpad.data.repository

import androidx.paging.PagingData
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.domain.pagingSource.RemoteDataSource
import com.belmelia.launchpad.domain.repository.LaunchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LaunchRepositoryImpl @Inject constructor(
    private val dataSource: RemoteDataSource
) : LaunchRepository {

    override fun getUpcomingLaunches(): Flow<PagingData<Launch>> = dataSource.getUpcomingLaunches()

    override fun getPreviousLaunches(): Flow<PagingData<Launch>> = dataSource.getPreviousLaunches()
}
