/*
 * Checks the saved list against a store seeded through NicknameViewModel. Rows show prefix, root
 * and suffix joined with spaces. Delete removes an entry from both the screen and the store, and
 * tapping a row reopens Customize in the saved style. An empty store shows a progress bar before
 * its empty message. Every test clears the store first, so the list holds only its own entries.
 */
package com.example.nickname_generator

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.nickname_generator.model.nickname.NicknameData
import com.example.nickname_generator.util.TextStyler
import com.example.nickname_generator.viewmodel.NicknameViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SavedNicknamesScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val viewModel get() = NicknameViewModel(rule.activity.applicationContext)

    @Test
    fun listsOpensAndDeletesSavedNicknames() {
        clearStore(rule.activity)
        runBlocking {
            // Seeds two entries from the codes of "Nick" in alphabet 0: one with Mr and Jr in the
            // default alphabet, and one undecorated with alphabet 28, which shows as STYLED_NICK.
            viewModel.saveToProto(NicknameData("Mr", "Jr", TextStyler.splitToArrayByIndexes("Nick", 0)))
            viewModel.saveToProto(NicknameData("", "", TextStyler.splitToArrayByIndexes("Nick", 0), 28))
        }
        rule.tapCorner(end = true)
        rule.waitForText("Mr Nick Jr")
        // With no decorations, the joining spaces still sit around the root.
        rule.onNodeWithText(" $STYLED_NICK ").assertExists()
        // Relies on the Mr Nick Jr row being listed first.
        rule.onAllNodesWithText("Delete").onFirst().performClick()
        // The row goes once the store has dropped it.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Mr Nick Jr").fetchSemanticsNodes().isEmpty() }
        // The store update and the row disappearing are not tied together, so the store is waited
        // on as well.
        rule.waitUntil(5_000) { runBlocking { viewModel.readFromProto() }.size == 1 }
        // The entry left is the styled one.
        assertEquals(28, runBlocking { viewModel.readFromProto() }.values.single().alphabetIndex)
        // Opening a saved entry goes to Customize with its style applied.
        rule.tapText(" $STYLED_NICK ")
        rule.onNodeWithText("Customise nickname").assertExists()
        rule.onNodeWithText(" $STYLED_NICK ").assertExists()
    }

    @Test
    fun deletingTheLastEntrySaysTheStoreIsEmpty() {
        clearStore(rule.activity)
        runBlocking { viewModel.saveToProto(NicknameData("Mr", "Jr", TextStyler.splitToArrayByIndexes("Nick", 0))) }
        rule.tapCorner(end = true)
        rule.waitForText("Mr Nick Jr")
        rule.tapText("Delete")
        rule.waitForText("Your storage is empty")
        // Deleting the only entry leaves an empty map.
        assertEquals(0, runBlocking { viewModel.readFromProto() }.size)
    }

    @Test
    fun emptyStoreShowsProgressThenSaysSoAndBackReturns() {
        clearStore(rule.activity)
        // Stops the test clock so the progress bar can be caught before the screen's wait runs
        // out.
        rule.mainClock.autoAdvance = false
        rule.tapCorner(end = true)
        // Less than the 200 ms the screen waits before it calls the store empty.
        rule.mainClock.advanceTimeBy(100)
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).assertExists()
        // Handing the clock back lets the wait run out and the empty message appear.
        rule.mainClock.autoAdvance = true
        rule.waitForText("Your storage is empty")
        // Back from the list returns to the main screen.
        rule.tapCorner(end = false)
        rule.onNodeWithText("Autogenerate nickname").assertExists()
    }
}
