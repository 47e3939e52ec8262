package com.belmelia.launchpad

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt_LaunchApp builds the app's component and injects this application in onCreate.
 */
@HiltAndroidApp(Application::class)
class LaunchApp : Hilt_LaunchApp()
