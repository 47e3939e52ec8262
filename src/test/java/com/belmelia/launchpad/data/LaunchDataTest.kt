/*
 * Tests the data layer without the UI: the launch DAO on an in-memory Room database, the Room type
 * converters, and both remote mediators against a local LaunchLibraryStub. Each test gets a fresh
 * database and a started stub, and close() shuts both afterwards. entity() builds stored rows from
 * the sample launch, and names() reads a paging source's first 50 rows.
 */
package com.belmelia.launchpad.data

import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belmelia.launchpad.data.local.converters.Converters
import com.belmelia.launchpad.data.local.database.LaunchDatabase
import com.belmelia.launchpad.data.local.entities.UpsEntity
import com.belmelia.launchpad.data.mediators.PrevsLaunchMediator
import com.belmelia.launchpad.data.mediators.UpsLaunchMediator
import com.belmelia.launchpad.di.modules.NetworkModule
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.stubs.LaunchLibraryStub
import com.belmelia.launchpad.utils.generateLaunch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.HttpException

@RunWith(AndroidJUnit4::class)
class LaunchDataTest {

    /**
     * Main-thread queries are allowed because runBlocking runs DAO calls on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LaunchDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.launchDao()
    private val stub = LaunchLibraryStub()
    /**
     * The stub is started before Retrofit is built from the app's NetworkModule.
     */
    private val retrofit = stub.start().let { NetworkModule.provideRetrofit(NetworkModule.provideMoshiConverter()) }
    /**
     * An empty paging state: no pages loaded, no anchor position, and a page size of 10.
     */
    private val state = PagingState<Int, Launch>(emptyList(), null, PagingConfig(pageSize = 10), 0)

    @After
    fun close() {
        db.close()
        stub.stop()
    }

    private fun entity(id: Int?, timeStamp: Long, name: String) = generateLaunch().run {
        UpsEntity(id, timeStamp, name, imageUrl, status, startWindowDate, mission, provider, pad, rocket)
    }

    /**
     * A refresh with a null key and a load size of 50 reads from the first row, which is enough
     * for every table here.
     */
    private fun names(source: PagingSource<Int, Launch>) = runBlocking {
        (source.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data.map { it.name }
    }

    @Test
    fun daoStoresReadsPagesAndClearsLaunches() = runBlocking {
        assertNull(dao.selectLastUpLaunch())
        assertNull(dao.selectFirstUpLaunch())
        // Rows are inserted out of order, so the assertions below check ordering done by the DAO,
        // not insertion order.
        dao.insertUpcomingLaunches(listOf(entity(2, 50, "b"), entity(1, 20, "a"), entity(3, 90, "c")))
        assertEquals("c", dao.selectLastUpLaunch()!!.name)
        assertEquals(entity(1, 20, "a"), dao.selectFirstUpLaunch())
        assertEquals(listOf("a", "b", "c"), names(dao.getUpcomingLaunches()))
        // A refresh keyed 1 with a load size of 1 returns the second row. The Launch it maps to
        // equals the sample launch with only id and name changed.
        assertEquals(generateLaunch().copy(id = 2, name = "b"), (dao.getUpcomingLaunches()
            .load(PagingSource.LoadParams.Refresh(1, 1, false)) as PagingSource.LoadResult.Page).data.single())
        // Inserting id 2 again replaces that row rather than adding a duplicate; timestamp 60
        // keeps it between 20 and 90.
        dao.insertUpcomingLaunches(listOf(entity(2, 60, "b2")))
        assertEquals(listOf("a", "b2", "c"), names(dao.getUpcomingLaunches()))
        // Previous launches are stored apart, so upcoming rows never appear there.
        assertTrue(names(dao.getPreviousLaunches()).isEmpty())
        dao.clearUpcomingLaunches()
        assertNull(dao.selectLastUpLaunch())
    }

    @Test
    fun convertersReadBackWhatTheyWrite() {
        val converters = Converters()
        // Quotes, a backslash and non-ASCII text check that the converters escape and decode
        // correctly.
        val launch = generateLaunch().run { copy(mission = mission.copy(description = "Quotes \" and \\ and émoji 🚀")) }
        assertEquals(launch.status, converters.readStatusFromRoom(converters.writeStatusToRoom(launch.status)))
        assertEquals(launch.mission, converters.readMissionFromRoom(converters.writeMissionToRoom(launch.mission)))
        assertEquals(launch.provider, converters.readProviderFromRoom(converters.writeProviderToRoom(launch.provider)))
        assertEquals(launch.pad, converters.readPadFromRoom(converters.writePadToRoom(launch.pad)))
        assertEquals(launch.rocket, converters.readRocketFromRoom(converters.writeRocketToRoom(launch.rocket)))
    }

    @Test
    fun upcomingMediatorRefreshesAppendsAtTheStoredOffsetAndEnds() = runBlocking {
        val mediator = UpsLaunchMediator(dao, retrofit)
        assertEquals(InitializeAction.LAUNCH_INITIAL_REFRESH, mediator.initialize())
        // A stale row inserted before the refresh must be gone after it.
        dao.insertUpcomingLaunches(listOf(entity(40, 1, "stale")))
        assertEquals(false, (mediator.load(LoadType.REFRESH, state) as MediatorResult.Success).endOfPaginationReached)
        // After a refresh, the table holds rows, so initialize skips the initial refresh.
        assertEquals(InitializeAction.SKIP_INITIAL_REFRESH, mediator.initialize())
        val firstPage = names(dao.getUpcomingLaunches())
        assertEquals(10, firstPage.size)
        assertEquals("Electron | Transporter 1", firstPage.first())
        // The second page holds only six launches, fewer than the page size of ten, so the append
        // reports the end.
        assertEquals(true, (mediator.load(LoadType.APPEND, state) as MediatorResult.Success).endOfPaginationReached)
        assertEquals("/2.2.0/launch/upcoming/?limit=10&offset=10", stub.requests.last())
        val all = names(dao.getUpcomingLaunches())
        assertEquals(16, all.size)
        assertEquals(firstPage, all.take(10))
        // Prepend always reports the end at once; new pages are only added after the stored ones.
        assertEquals(true, (mediator.load(LoadType.PREPEND, state) as MediatorResult.Success).endOfPaginationReached)
        // A second refresh replaces all sixteen rows with the first page again.
        mediator.load(LoadType.REFRESH, state)
        assertEquals(firstPage, names(dao.getUpcomingLaunches()))
    }

    @Test
    fun previousMediatorStoresPastLaunchesAndReportsApiFailures() = runBlocking {
        val mediator = PrevsLaunchMediator(dao, retrofit)
        // On an empty table, append reports the end.
        assertEquals(true, (mediator.load(LoadType.APPEND, state) as MediatorResult.Success).endOfPaginationReached)
        mediator.load(LoadType.REFRESH, state)
        assertEquals("Soyuz 2.1b | Transporter 17", names(dao.getPreviousLaunches()).first())
        // Ten previous launches come from the refresh, and the last stored one has id 10.
        assertEquals(10, dao.selectLastPrevLaunch()!!.id)
        stub.failing = true
        val error = mediator.load(LoadType.APPEND, state) as MediatorResult.Error
        // The failed request surfaces as a MediatorResult.Error wrapping the HttpException, not as
        // a thrown exception.
        assertEquals(500, (error.throwable as HttpException).code())
        // A failed append leaves the ten stored rows untouched.
        assertEquals(10, names(dao.getPreviousLaunches()).size)
    }
}
