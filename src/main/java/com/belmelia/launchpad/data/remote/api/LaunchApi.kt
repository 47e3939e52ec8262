/*
 * Declares the two Retrofit calls for the launch lists. Each sends limit and offset as query
 * parameters, resolved against the base URL, for example launch/upcoming/?limit=10&offset=20.
 */
package com.belmelia.launchpad.data.remote.api

import com.belmelia.launchpad.data.remote.dto.LaunchResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Launch Library 2 endpoints the mediators page through.
 */
interface LaunchApi {

    @GET("launch/upcoming/")
    suspend fun getUpcomingLaunches(@Query("limit") limit: Int, @Query("offset") offset: Int): LaunchResponse

    @GET("launch/previous/")
    suspend fun getPreviousLaunches(@Query("limit") limit: Int, @Query("offset") offset: Int): LaunchResponse
}
