/*
 * Lets a nullable Launch travel as a navigation argument. Bundle and SavedStateHandle reads and
 * writes store it directly as a Parcelable, while route strings go through the injected
 * serializer, with a fixed marker standing in for null. launchNavType at the end wires in the
 * default Parcelable serializer for Launch.
 */
package com.belmelia.launchpad.presentation.screens.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.belmelia.launchpad.domain.model.Launch

class LaunchNavType(private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>) :
    DestinationsNavType<Launch?>() {
    override fun get(bundle: Bundle, key: String): Launch? {
        return bundle.getParcelable(key)
    }

    override fun put(bundle: Bundle, key: String, value: Launch?) {
        bundle.putParcelable(key, value)
    }

    /**
     * Any value other than the null marker goes to the serializer, and the cast throws if the
     * result is not a Launch.
     */
    override fun parseValue(value: String): Launch? {
        // Route placeholder for a null argument
        return if (value == "\u0002null\u0003") {
            null
        } else stringSerializer.fromRouteString(value) as Launch
    }

    override fun serializeValue(value: Launch?): String {
        // A non-null value is converted by the serializer and then encoded with encodeForRoute so
        // it can sit inside a route.
        return if (value == null) "%02null%03" else encodeForRoute(stringSerializer.toRouteString(value))
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): Launch? {
        // The handle returns null when nothing is stored under the key.
        return savedStateHandle[key]
    }
}

val launchNavType = LaunchNavType(
    stringSerializer = DefaultParcelableNavTypeSerializer(Launch::class.java)
)
