/*
 * Plain value holding a countdown split into whole days, hours, minutes and seconds.
 */
package com.belmelia.launchpad.domain.model

data class TimeBoard(
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int
)
