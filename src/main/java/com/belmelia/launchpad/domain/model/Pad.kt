package com.belmelia.launchpad.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Coordinates are kept as the API sends them, as decimal text; a missing one is "0".
 */
@Parcelize
data class Pad(
    val locationName: String,
    val complex: String,
    val totalLaunchCount: Int,
    val totalLandingCount: Int,
    val total: Int,
    val latitude: String,
    val longitude: String
) : Parcelable
