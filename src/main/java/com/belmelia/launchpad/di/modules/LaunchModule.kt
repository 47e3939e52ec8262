/*
 * Wires the launch data layer into the singleton component. The data source and repository
 * interfaces are bound to their implementations, and the DAO is taken from the provided database.
 */
package com.belmelia.launchpad.di.modules

import com.belmelia.launchpad.data.local.dao.LaunchDao
import com.belmelia.launchpad.data.local.database.LaunchDatabase
import com.belmelia.launchpad.data.remote.source.RemoteDataSourceImpl
import com.belmelia.launchpad.data.repository.LaunchRepositoryImpl
import com.belmelia.launchpad.domain.pagingSource.RemoteDataSource
import com.belmelia.launchpad.domain.repository.LaunchRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LaunchModule {

    @Binds
    @Singleton
    abstract fun bindRemoteDataSource(dataSource: RemoteDataSourceImpl): RemoteDataSource

    @Binds
    @Singleton
    abstract fun bindLaunchRepository(repository: LaunchRepositoryImpl): LaunchRepository

    companion object {
        /**
         * Placed in a companion so the abstract module can hold a concrete provider; one DAO is
         * shared app-wide.
         */
        @Provides
        @Singleton
        fun provideLaunchDao(database: LaunchDatabase): LaunchDao = database.launchDao()
    }
}
