/*
 * Starts MainActivity, waits until composition and pending work are idle, then prints the
 * semantics tree of whatever is on screen, so the UI can be read as text.
 */
package com.example.nickname_generator

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Not a test: "start the app" under Robolectric. Not matched by Surefire's default
 * includes (*Test), so it only runs when asked:  mvn test -Dtest=LaunchApp
 */
@RunWith(AndroidJUnit4::class)
class LaunchApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun run() {
        rule.waitForIdle()
        println(rule.onRoot().printToString())
    }
}
