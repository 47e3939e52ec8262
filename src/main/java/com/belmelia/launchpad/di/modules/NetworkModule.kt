/*
 * Provides one Retrofit instance for the app. It decodes JSON with Moshi through Kotlin
 * reflection, so the mediators' API calls return the DTO classes.
 */
package com.belmelia.launchpad.di.modules

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The Launch Library 2 API; the system property launchpad.api.url points the app elsewhere.
     */
    private const val BASE_URL = "https://ll.thespacedevs.com/2.2.0/"

    @Provides
    @Singleton
    fun provideMoshiConverter(): Converter.Factory =
        MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())

    /**
     * getProperty returns BASE_URL when the property is unset. Retrofit rejects a base URL whose
     * path does not end in a slash.
     */
    @Provides
    @Singleton
    fun provideRetrofit(converter: Converter.Factory): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("launchpad.api.url", BASE_URL))
            .addConverterFactory(converter)
            .build()
}
