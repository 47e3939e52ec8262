/*
 * Builds the paged flows for both launch lists. Each Pager reads rows from the DAO's paging
 * source, while its mediator loads pages from the API into the same table. The UI therefore only
 * ever reads the database.
 */
package com.belmelia.launchpad.data.remote.source

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.belmelia.launchpad.data.local.dao.LaunchDao
import com.belmelia.launchpad.data.mediators.PrevsLaunchMediator
import com.belmelia.launchpad.data.mediators.UpsLaunchMediator
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.domain.pagingSource.RemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Each list is read from its table, which its mediator fills from the API page by page.
 */
class RemoteDataSourceImpl @Inject constructor(
    private val dao: LaunchDao,
    private val prevsLaunchMediator: PrevsLaunchMediator,
    private val upsLaunchMediator: UpsLaunchMediator
) : RemoteDataSource {

    /**
     * A new Pager is built on every call, so each caller gets its own flow. The factory lambda
     * runs again whenever the current source is invalidated, for example after the mediator stores
     * a page.
     */
    override fun getUpcomingLaunches(): Flow<PagingData<Launch>> =
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            remoteMediator = upsLaunchMediator,
            pagingSourceFactory = { dao.getUpcomingLaunches() }
        ).flow

    override fun getPreviousLaunches(): Flow<PagingData<Launch>> =
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            remoteMediator = prevsLaunchMediator,
            pagingSourceFactory = { dao.getPreviousLaunches() }
        ).flow

    private companion object {
        /**
         * This is also the limit each mediator sends to the API, since it reads
         * state.config.pageSize.
         */
        const val PAGE_SIZE = 10
    }
}
