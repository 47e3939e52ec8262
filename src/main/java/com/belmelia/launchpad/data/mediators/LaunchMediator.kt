/*
 * Drives the network-to-database paging of one launch list. Paging calls initialize once to decide
 * whether to refresh, then calls load at each boundary it reaches. load has the subclass fetch a
 * page and store it. Subclasses supply the endpoint and the table, and the positions stored as row
 * ids carry the offset from one call to the next.
 */
package com.belmelia.launchpad.data.mediators

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.belmelia.launchpad.data.remote.dto.LaunchResponse
import com.belmelia.launchpad.domain.model.Launch
import java.util.concurrent.TimeUnit

/**
 * Pages one of the API's launch lists into its table. Rows are numbered by their position in the
 * API's list, so the last stored row gives the offset of the next page.
 */
abstract class LaunchMediator : RemoteMediator<Int, Launch>() {

    /**
     * limit is the page size, and offset is the 0-based index of the first launch requested.
     */
    protected abstract suspend fun fetch(limit: Int, offset: Int): LaunchResponse

    /** Position of the last stored row, or null when the table is empty. */
    protected abstract suspend fun lastPosition(): Int?

    /** When the oldest stored row was fetched, or null when the table is empty. */
    protected abstract suspend fun oldestTimeStamp(): Long?

    /** Stores a fetched page starting at [offset]; a refresh first clears the table. */
    protected abstract suspend fun store(page: LaunchResponse, offset: Int, timeStamp: Long, refresh: Boolean)

    /**
     * A table filled within the last hour is shown as it is; an older or empty one is refreshed.
     */
    override suspend fun initialize(): InitializeAction {
        // An empty table always refreshes. Otherwise, for example, a row fetched 40 minutes ago is
        // 2,400,000 ms old, under 3,600,000, so the cache is kept; at 90 minutes the list is
        // refreshed.
        val fetched = oldestTimeStamp() ?: return InitializeAction.LAUNCH_INITIAL_REFRESH
        return if (System.currentTimeMillis() - fetched < TimeUnit.HOURS.toMillis(1))
            InitializeAction.SKIP_INITIAL_REFRESH
        else InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Launch>): MediatorResult {
        val offset = when (loadType) {
            LoadType.REFRESH -> 0
            // Rows are only ever added after the last one, so nothing is loaded before the first
            // row.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // Ids are 1-based positions, so the last id equals the offset of the next page. Last
            // id 20 means offsets 0 to 19 are stored, so the next fetch uses offset 20. An empty
            // table has nothing to append to.
            LoadType.APPEND -> lastPosition() ?: return MediatorResult.Success(endOfPaginationReached = true)
        }
        return try {
            val page = fetch(state.config.pageSize, offset)
            store(page, offset, System.currentTimeMillis(), loadType == LoadType.REFRESH)
            // The list ends when the API reports no next page or returns an empty one.
            MediatorResult.Success(endOfPaginationReached = page.next == null || page.results.isEmpty())
        } catch (e: Exception) {
            // Any failure in fetching or storing becomes an Error result, which Paging reports as
            // an error load state.
            MediatorResult.Error(e)
        }
    }
}
