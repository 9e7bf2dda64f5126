/*
 * Drives the Customize screen through the whole app: picking decorations, visiting Font style,
 * going on to Result and stepping back. Each test enters through rule.openCustomize, and the
 * expected strings follow the screen's "prefix root suffix" layout, spaces included.
 */
package com.example.nickname_generator

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CustomizeTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Goes through the activity's back dispatcher on the UI thread, as the system back key does,
     * then waits for the UI to settle before the next check.
     */
    private fun pressSystemBack() {
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    @Test
    fun decorationsSetPrefixAndSuffixAndGoOnToResult() {
        rule.openCustomize("Nick")
        rule.tapText("/)/)/)/)/)/)")
        // The suffix is still empty, so the text ends with a space.
        rule.onNodeWithText("/)/)/)/)/)/) Nick ").assertExists()
        rule.tapText("Right")
        rule.tapText("]^-- - - ")
        val full = "/)/)/)/)/)/) Nick ]^-- - - "
        rule.onNodeWithText(full).assertExists()
        rule.tapText("Font style")
        // Font style shows the full nickname in an editable field, which proves the decorations
        // reached it through data.
        rule.onNode(hasSetTextAction() and hasText(full)).assertExists()
        pressSystemBack()
        rule.tapText("Next")
        rule.onNodeWithText("Your nickname").assertExists()
        rule.onNodeWithText(full).assertExists()
        // The first back returns from Result to Customize with the decorations kept; the second
        // leaves Customize for the nickname entry screen.
        rule.tapCorner(end = false)
        rule.onNodeWithText(full).assertExists()
        rule.tapCorner(end = false)
        rule.onNodeWithText("Enter your nickname", useUnmergedTree = true).assertExists()
    }

    @Test
    fun chosenLetterStyleShowsBackOnCustomize() {
        rule.openCustomize("Nick")
        rule.tapText("Font style")
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(STYLED_NICK))
        rule.tapText(STYLED_NICK)
        pressSystemBack()
        // Back on Customize, the root shows in the chosen style with empty decorations on both
        // sides.
        rule.onNodeWithText(" $STYLED_NICK ").assertExists()
        rule.tapText("Font style")
        // Picking the plain "Nick" resets the style, which the next check sees after going back.
        rule.onAllNodesWithText("Nick").onFirst().performClick()
        rule.tapCorner(end = false)
        rule.onNodeWithText(" Nick ").assertExists()
        // The top-right corner opens the saved list, titled "History".
        rule.tapCorner(end = true)
        rule.onNodeWithText("History").assertExists()
    }
}
