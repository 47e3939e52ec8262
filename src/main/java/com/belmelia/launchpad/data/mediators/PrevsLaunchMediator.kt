/*
 * Binds the shared paging logic to the previous-launches endpoint and its table. It reads the last
 * position and the oldest fetch time through the DAO.
 */
package com.belmelia.launchpad.data.mediators

import com.belmelia.launchpad.data.local.dao.LaunchDao
import com.belmelia.launchpad.data.local.entities.PrevsEntity
import com.belmelia.launchpad.data.remote.api.LaunchApi
import com.belmelia.launchpad.data.remote.dto.LaunchResponse
import com.belmelia.launchpad.data.remote.dto.toEntity
import javax.inject.Inject
import retrofit2.Retrofit

class PrevsLaunchMediator @Inject constructor(
    private val dao: LaunchDao,
    retrofit: Retrofit
) : LaunchMediator() {

    /**
     * Created once per mediator from the injected Retrofit.
     */
    private val api = retrofit.create(LaunchApi::class.java)

    override suspend fun fetch(limit: Int, offset: Int) = api.getPreviousLaunches(limit, offset)

    override suspend fun lastPosition() = dao.selectLastPrevLaunch()?.id

    override suspend fun oldestTimeStamp() = dao.selectFirstPrevLaunch()?.timeStamp

    override suspend fun store(page: LaunchResponse, offset: Int, timeStamp: Long, refresh: Boolean) {
        // A refresh empties the table so rows beyond the new first page do not linger.
        if (refresh) dao.clearPreviousLaunches()
        // Row id is offset + index + 1: with offset 10, the first result becomes row 11.
        dao.insertPreviousLaunches(page.results.mapIndexed { index, launch -> launch.toEntity(offset + index + 1, timeStamp, ::PrevsEntity) })
    }
}
