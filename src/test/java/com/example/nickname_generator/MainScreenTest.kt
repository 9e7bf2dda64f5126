/*
 * Checks that the start screen shows its title and both buttons, and that each entry point opens
 * its screen, with back returning to the start each time.
 */
package com.example.nickname_generator

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsTheMainScreenPastTheAdCalls() {
        rule.onNodeWithText("Nickname Generator").assertExists()
        rule.onNodeWithText("Create nickname").assertExists()
        rule.onNodeWithText("Autogenerate nickname").assertExists()
    }

    @Test
    fun buttonsOpenCreateAutogenerateAndSavedList() {
        rule.tapText("Create nickname")
        rule.onNodeWithText("Enter your nickname").assertExists()
        // Back pops Create off the stack; waitForIdle lets the main screen recompose before the
        // next tap.
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForIdle()
        rule.tapText("Autogenerate nickname")
        // The autogenerate screen is recognised by its "Customise" text.
        rule.onNodeWithText("Customise").assertExists()
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForIdle()
        // The top-right corner button opens the saved list.
        rule.tapCorner(end = true)
        rule.onNodeWithText("History").assertExists()
    }
}
