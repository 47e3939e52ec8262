/*
 * Declares the queries that the mediators and pagers run on the two launch tables. Each table has
 * a bulk insert and a clear, and a paging source that reads its rows as Launch. It also has
 * lookups of the highest-numbered row and of the earliest-fetched row.
 */
package com.belmelia.launchpad.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belmelia.launchpad.data.local.entities.PrevsEntity
import com.belmelia.launchpad.data.local.entities.UpsEntity
import com.belmelia.launchpad.domain.model.Launch

@Dao
interface LaunchDao {

    /**
     * REPLACE overwrites a row whose id already exists, so reloading the same positions updates
     * them instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreviousLaunches(launches: List<PrevsEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUpcomingLaunches(launches: List<UpsEntity>)

    @Query("DELETE FROM prevs_table")
    suspend fun clearPreviousLaunches()

    @Query("DELETE FROM ups_table")
    suspend fun clearUpcomingLaunches()

    @Query("SELECT * FROM prevs_table")
    fun getPreviousLaunches(): PagingSource<Int, Launch>

    /**
     * The highest id is the position of the last stored launch; an empty table yields null.
     */
    @Query("SELECT * FROM prevs_table WHERE id = (SELECT MAX(id)FROM prevs_table)")
    suspend fun selectLastPrevLaunch(): PrevsEntity?

    @Query("SELECT * FROM prevs_table WHERE timeStamp = (SELECT MIN(timeStamp) FROM prevs_table)")
    suspend fun selectFirstPrevLaunch(): PrevsEntity?

    @Query("SELECT * FROM ups_table")
    fun getUpcomingLaunches(): PagingSource<Int, Launch>

    /**
     * Same rule as for the earlier launches; the MIN(timeStamp) lookup below may match every row
     * of one page, and Room returns the first.
     */
    @Query("SELECT * FROM ups_table WHERE id = (SELECT MAX(id) FROM ups_table) ")
    suspend fun selectLastUpLaunch(): UpsEntity?

    @Query("SELECT * FROM ups_table WHERE timeStamp = (SELECT MIN(timeStamp) FROM ups_table)")
    suspend fun selectFirstUpLaunch(): UpsEntity?
}
