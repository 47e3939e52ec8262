package com.belmelia.launchpad.presentation.screens.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.belmelia.launchpad.domain.model.Launch

/**
 * Shared instance whose serializer reads and writes Launch values through Launch::class.java.
 */
val launchNavType = LaunchNavType(
    stringSerializer = DefaultParcelableNavTypeSerializer(Launch::class.java)
)
