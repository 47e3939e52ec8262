/*
 * Declares the Room database over the earlier and upcoming launch tables at schema version 1.
 * Converters turn the nested models into text, and one DAO serves both tables.
 */
package com.belmelia.launchpad.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.belmelia.launchpad.data.local.converters.Converters
import com.belmelia.launchpad.data.local.dao.LaunchDao
import com.belmelia.launchpad.data.local.entities.PrevsEntity
import com.belmelia.launchpad.data.local.entities.UpsEntity

@Database(entities = [PrevsEntity::class, UpsEntity::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class LaunchDatabase : RoomDatabase() {
    abstract fun launchDao(): LaunchDao
}
