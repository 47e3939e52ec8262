/*
 * Mirrors the API's launch-list JSON and turns each launch into a table row. Moshi decodes a page
 * into LaunchResponse, with @Json mapping the snake_case keys. toEntity then flattens the nested
 * DTOs into the domain models and fills in every missing optional value, so the rows hold no
 * nulls.
 */
package com.belmelia.launchpad.data.remote.dto

import com.belmelia.launchpad.domain.model.Mission
import com.belmelia.launchpad.domain.model.Pad
import com.belmelia.launchpad.domain.model.Provider
import com.belmelia.launchpad.domain.model.Rocket
import com.belmelia.launchpad.domain.model.Status
import com.squareup.moshi.Json

/**
 * One page of the API's launch list; next is null on the last page.
 */
data class LaunchResponse(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<LaunchDto>
)

/**
 * Nullable properties may be absent or null in the JSON. Non-null ones must be present, or
 * decoding fails and the mediator's load returns an error.
 */
data class LaunchDto(
    val name: String,
    val status: StatusDto,
    @Json(name = "window_start") val windowStart: String,
    val image: String?,
    @Json(name = "launch_service_provider") val launchServiceProvider: NameDto?,
    val rocket: RocketDto,
    val mission: MissionDto?,
    val pad: PadDto
)

/**
 * abbrev is the value StatusIcon matches to choose a badge.
 */
data class StatusDto(val name: String, val abbrev: String, val description: String?)

data class NameDto(val name: String)

data class RocketDto(val configuration: RocketConfigurationDto)

data class RocketConfigurationDto(val name: String, val family: String?)

data class MissionDto(val description: String?)

data class PadDto(
    val name: String,
    val latitude: String?,
    val longitude: String?,
    @Json(name = "total_launch_count") val totalLaunchCount: Int?,
    val location: LocationDto
)

data class LocationDto(
    val name: String,
    @Json(name = "total_launch_count") val totalLaunchCount: Int?,
    @Json(name = "total_landing_count") val totalLandingCount: Int?
)

/**
 * The launch at 1-based position [id] of the API's list, fetched at [timeStamp], as the row that
 * [entity] builds (::UpsEntity or ::PrevsEntity).
 */
fun <E> LaunchDto.toEntity(
    id: Int,
    timeStamp: Long,
    entity: (Int?, Long, String, String, Status, String, Mission, Provider, Pad, Rocket) -> E
) = entity(
    id, timeStamp, name, image.orEmpty(), status.toStatus(), windowStart, Mission(mission?.description.orEmpty()),
    Provider(launchServiceProvider?.name.orEmpty()), pad.toPad(), rocket.toRocket()
)

/**
 * A missing status description becomes an empty string.
 */
private fun StatusDto.toStatus() = Status(name, abbrev, description.orEmpty())

/**
 * A rocket without a family gets an empty family.
 */
private fun RocketDto.toRocket() = Rocket(configuration.name, configuration.family.orEmpty())

/**
 * total takes the pad's own launch count, while totalLaunchCount and totalLandingCount come from
 * its location. Missing counts become 0 and missing coordinates become "0". For example, a null
 * latitude with a location total_launch_count of 12 gives latitude "0" and totalLaunchCount 12.
 */
private fun PadDto.toPad() = Pad(
    locationName = location.name,
    complex = name,
    totalLaunchCount = location.totalLaunchCount ?: 0,
    totalLandingCount = location.totalLandingCount ?: 0,
    total = totalLaunchCount ?: 0,
    latitude = latitude ?: "0",
    longitude = longitude ?: "0"
)
