/*
 * Carries a status's name, abbreviation and description; @Parcelize generates its Parcelable
 * implementation.
 */
package com.belmelia.launchpad.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Status(
    val name: String,
    val abbrev: String,
    val description: String
) : Parcelable
