/*
 * Holds a rocket's name and family; the family is empty when the API gave none.
 */
package com.belmelia.launchpad.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rocket(
    val name: String,
    val family: String
) : Parcelable
