/*
 * Lets Room keep a launch's nested models in single text columns. Each model is written as JSON by
 * a Moshi adapter and read back by the same adapter. The adapters are built once per Converters
 * instance and shared by both directions, so a read always parses the shape its write produced.
 */
package com.belmelia.launchpad.data.local.converters

import androidx.room.TypeConverter
import com.belmelia.launchpad.domain.model.Mission
import com.belmelia.launchpad.domain.model.Pad
import com.belmelia.launchpad.domain.model.Provider
import com.belmelia.launchpad.domain.model.Rocket
import com.belmelia.launchpad.domain.model.Status
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Stores each nested model as its JSON text, so every write is the exact inverse of its read.
 */
class Converters {

    /**
     * KotlinJsonAdapterFactory maps JSON through the models' Kotlin constructors, so stored text
     * that lacks a non-null property makes reading fail.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val statusAdapter = moshi.adapter(Status::class.java)
    private val missionAdapter = moshi.adapter(Mission::class.java)
    private val providerAdapter = moshi.adapter(Provider::class.java)
    private val padAdapter = moshi.adapter(Pad::class.java)
    private val rocketAdapter = moshi.adapter(Rocket::class.java)

    @TypeConverter
    fun writeStatusToRoom(status: Status): String = statusAdapter.toJson(status)

    @TypeConverter
    fun readStatusFromRoom(json: String): Status = statusAdapter.fromJson(json)!!

    @TypeConverter
    fun writeMissionToRoom(mission: Mission): String = missionAdapter.toJson(mission)

    @TypeConverter
    fun readMissionFromRoom(json: String): Mission = missionAdapter.fromJson(json)!!

    @TypeConverter
    fun writeProviderToRoom(provider: Provider): String = providerAdapter.toJson(provider)

    @TypeConverter
    fun readProviderFromRoom(json: String): Provider = providerAdapter.fromJson(json)!!

    @TypeConverter
    fun writePadToRoom(pad: Pad): String = padAdapter.toJson(pad)

    @TypeConverter
    fun readPadFromRoom(json: String): Pad = padAdapter.fromJson(json)!!

    @TypeConverter
    fun writeRocketToRoom(rocket: Rocket): String = rocketAdapter.toJson(rocket)

    @TypeConverter
    fun readRocketFromRoom(json: String): Rocket = rocketAdapter.fromJson(json)!!
}
