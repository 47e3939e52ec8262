/*
 * Contract for a remote source that streams upcoming and previous launches as paged Flow data.
 */
package com.belmelia.launchpad.domain.pagingSource

import androidx.paging.PagingData
import com.belmelia.launchpad.domain.model.Launch
import kotlinx.coroutines.flow.Flow

interface RemoteDataSource {
    fun getUpcomingLaunches(): Flow<PagingData<Launch>>
    fun getPreviousLaunches(): Flow<PagingData<Launch>>
}
