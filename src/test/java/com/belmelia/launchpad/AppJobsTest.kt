package com.belmelia.launchpad

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belmelia.launchpad.presentation.MainActivity
import com.belmelia.launchpad.stubs.LaunchLibraryStub
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppJobsTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String, substring: Boolean = false) = rule.waitUntil(20_000) {
        rule.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun startShowsSplashThenHomeWithUpcomingLaunches() {
        waitForText("UPCOMING")
        rule.onNodeWithText("PREVIOUS").assertExists()
        waitForText("Electron | Transporter 1")
    }

    companion object {
        private val stub = LaunchLibraryStub()

        @JvmStatic
        @BeforeClass
        fun startStub() {
            stub.start()
        }

        @JvmStatic
        @AfterClass
        fun stopStub() = stub.stop()
    }
}
