/*
 * Holds the launch provider's name, which is empty when the API gave none.
 */
package com.belmelia.launchpad.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Provider(
    val name: String
) : Parcelable
