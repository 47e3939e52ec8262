/*
 * Holds a launch's mission text, which is empty when the API gave none.
 */
package com.belmelia.launchpad.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Mission(
    val description: String
) : Parcelable
