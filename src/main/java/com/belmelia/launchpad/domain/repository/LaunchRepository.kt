/*
 * Repository contract that exposes upcoming and previous launches as Flows of PagingData.
 */
package com.belmelia.launchpad.domain.repository

import androidx.paging.PagingData
import com.belmelia.launchpad.domain.model.Launch
import kotlinx.coroutines.flow.Flow

interface LaunchRepository {

    fun getUpcomingLaunches(): Flow<PagingData<Launch>>

    fun getPreviousLaunches(): Flow<PagingData<Launch>>

}
