package com.belmelia.launchpad.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a Launch can be passed inside a Bundle as a navigation argument.
 */
@Parcelize
data class Launch(
    val id: Int,
    val name: String,
    val mission: Mission,
    val imageUrl: String,
    val provider: Provider,
    val status: Status,
    val pad: Pad,
    val startWindowDate: String,
    val rocket: Rocket
) : Parcelable
