/*
 * Stand-in for the Launch Library 2 API, which can't be reached here. It serves launch/upcoming/
 * and launch/previous/ from stubs/launches.json, whose dates stand as on the day it was written
 * (WRITTEN); they are served moved on by the time since, so each launch keeps its distance from
 * now on whatever day this runs. Launches whose window starts after the current time are upcoming
 * (soonest first), the others previous (latest first). limit and offset page through them, and
 * each page has the API's count, next, previous and results. Image paths in the data become URLs
 * on this server, which answers them with stubs/placeholder.png.
 */
package com.belmelia.launchpad.stubs

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class LaunchLibraryStub(
    private val launches: List<Map<String, Any?>> = load(File("stubs/launches.json"))
) : Dispatcher() {

    private val server = MockWebServer()

    /** The launches as served: the data with its dates moved on from WRITTEN to now. */
    val served = Duration.between(WRITTEN, Instant.now()).truncatedTo(ChronoUnit.SECONDS).let { shift ->
        launches.map { launch ->
            launch + listOf("window_start", "net").filter { launch[it] is String }
                .associateWith { Instant.parse(launch[it] as String).plus(shift).toString() }
        }
    }

    private val image = File("stubs/placeholder.png").readBytes()

    /** While true, every API call answers 500, as the real service does when it is down. */
    @Volatile
    var failing = false

    /** The paths of the API calls received, in order, e.g. "/2.2.0/launch/upcoming/?limit=10&offset=0". */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /**
     * Starts the server on a free local port and points the app at it; returns the API's base URL.
     */
    fun start(): String {
        server.dispatcher = this
        server.start()
        val baseUrl = server.url("/2.2.0/").toString()
        System.setProperty("launchpad.api.url", baseUrl)
        return baseUrl
    }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        if (url.encodedPath.startsWith("/2.2.0/images/"))
            return MockResponse().setHeader("Content-Type", "image/png")
                .setBody(Buffer().write(image))
        requests += request.path.orEmpty()
        if (failing) return MockResponse().setResponseCode(500).setBody("{\"detail\":\"Service unavailable\"}")
        val now = Instant.now()
        val (upcoming, previous) = served.partition { Instant.parse(it["window_start"] as String).isAfter(now) }
        val list = when (url.encodedPath) {
            "/2.2.0/launch/upcoming/" -> upcoming.sortedBy { it["window_start"] as String }
            "/2.2.0/launch/previous/" -> previous.sortedByDescending { it["window_start"] as String }
            else -> return MockResponse().setResponseCode(404).setBody("{\"detail\":\"Not found.\"}")
        }
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: 10
        val offset = url.queryParameter("offset")?.toIntOrNull() ?: 0
        val page = mapOf(
            "count" to list.size,
            "next" to if (offset + limit < list.size) pageUrl(url.encodedPath, limit, offset + limit) else null,
            "previous" to if (offset > 0) pageUrl(url.encodedPath, limit, maxOf(0, offset - limit)) else null,
            "results" to list.drop(offset).take(limit).map { it + ("image" to server.url("/2.2.0/" + it["image"]).toString()) }
        )
        return MockResponse().setHeader("Content-Type", "application/json")
            .setBody(moshi.adapter(Map::class.java).serializeNulls().toJson(page))
    }

    private fun pageUrl(path: String, limit: Int, offset: Int) =
        server.url(path).newBuilder().addQueryParameter("limit", "$limit").addQueryParameter("offset", "$offset").toString()

    companion object {
        private val moshi = Moshi.Builder().build()

        /** The day stubs/launches.json was written: its dates are as they stood then. */
        private val WRITTEN = Instant.parse("2026-12-16T00:00:00Z")

        fun load(file: File): List<Map<String, Any?>> =
            moshi.adapter<List<Map<String, Any?>>>(Types.newParameterizedType(List::class.java, Map::class.java))
                .fromJson(file.readText())!!
    }
}
