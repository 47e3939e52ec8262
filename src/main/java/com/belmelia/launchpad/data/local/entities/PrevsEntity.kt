package com.belmelia.launchpad.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.belmelia.launchpad.domain.model.Mission
import com.belmelia.launchpad.domain.model.Pad
import com.belmelia.launchpad.domain.model.Provider
import com.belmelia.launchpad.domain.model.Rocket
import com.belmelia.launchpad.domain.model.Status

/**
 * One cached earlier launch. id is its 1-based position in the API's list, so rows read back in the
 * API's order; timeStamp is when its page was fetched, in epoch milliseconds.
 */
@Entity(tableName = "prevs_table")
data class PrevsEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val timeStamp: Long,
    val name: String,
    val imageUrl: String,
    val status: Status,
    val startWindowDate: String,
    val mission: Mission,
    val provider: Provider,
    val pad: Pad,
    val rocket: Rocket
)
