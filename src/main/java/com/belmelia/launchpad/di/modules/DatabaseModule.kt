/*
 * Provides the Room database to the singleton component. The whole app shares one LaunchDatabase,
 * stored in the file launch_database and opened with the application context.
 */
package com.belmelia.launchpad.di.modules

import android.content.Context
import androidx.room.Room
import com.belmelia.launchpad.data.local.database.LaunchDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideLaunchDatabase(@ApplicationContext context: Context): LaunchDatabase =
        Room.databaseBuilder(context, LaunchDatabase::class.java, "launch_database").build()
}
