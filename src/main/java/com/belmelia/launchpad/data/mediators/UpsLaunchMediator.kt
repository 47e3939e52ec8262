/*
 * Binds the shared paging logic to the upcoming-launches endpoint and its table. It reads the last
 * position and the oldest fetch time through the DAO.
 */
package com.belmelia.launchpad.data.mediators

import com.belmelia.launchpad.data.local.dao.LaunchDao
import com.belmelia.launchpad.data.local.entities.UpsEntity
import com.belmelia.launchpad.data.remote.api.LaunchApi
import com.belmelia.launchpad.data.remote.dto.LaunchResponse
import com.belmelia.launchpad.data.remote.dto.toEntity
import javax.inject.Inject
import retrofit2.Retrofit

class UpsLaunchMediator @Inject constructor(
    private val dao: LaunchDao,
    retrofit: Retrofit
) : LaunchMediator() {

    /**
     * Created once per mediator from the injected Retrofit.
     */
    private val api = retrofit.create(LaunchApi::class.java)

    override suspend fun fetch(limit: Int, offset: Int) = api.getUpcomingLaunches(limit, offset)

    override suspend fun lastPosition() = dao.selectLastUpLaunch()?.id

    override suspend fun oldestTimeStamp() = dao.selectFirstUpLaunch()?.timeStamp

    override suspend fun store(page: LaunchResponse, offset: Int, timeStamp: Long, refresh: Boolean) {
        // A refresh empties the table so rows beyond the new first page do not linger.
        if (refresh) dao.clearUpcomingLaunches()
        // Row id is offset + index + 1: with offset 0, the results become rows 1 to 10.
        dao.insertUpcomingLaunches(page.results.mapIndexed { index, launch -> launch.toEntity(offset + index + 1, timeStamp, ::UpsEntity) })
    }
}
