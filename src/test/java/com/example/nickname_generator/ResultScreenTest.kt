/*
 * Exercises the Result screen end to end under Robolectric: saving into the nickname store,
 * refusing an empty nickname, copying to the clipboard, sharing the text and the card image, and
 * the corner and Try again buttons. Tests that use the store clear it first, then check it through
 * a NicknameViewModel built on the same application context, so they see exactly what the app
 * wrote.
 */
package com.example.nickname_generator

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.filterToOne
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.nickname_generator.model.nickname.NicknameData
import com.example.nickname_generator.viewmodel.NicknameViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
class ResultScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val context: Context get() = rule.activity.applicationContext
    /**
     * A getter, so each use builds a fresh view model; all of them reach the same store.
     */
    private val viewModel get() = NicknameViewModel(context)

    private fun openResult(nickname: String) {
        rule.openCustomize(nickname)
        rule.tapText("Next")
    }

    private fun nextSharedIntent(): Intent {
        // Robolectric records started activities instead of launching them. Sharing starts a
        // chooser, and the intent wrapped inside it is the actual send.
        val chooser = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    }

    @Test
    fun saveStoresTheNicknamePartsInAppDataJson() {
        // Cleared first so that single() below finds only this test's entry.
        clearStore(context)
        rule.openCustomize("Nick")
        rule.tapText("/)/)/)/)/)/)")
        rule.tapText("Font style")
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(STYLED_NICK))
        rule.tapText(STYLED_NICK)
        // Returns from Font style to Customize with the chosen style kept.
        rule.tapCorner(end = false)
        rule.tapText("Next")
        rule.tapText("Save")
        rule.waitForText("Saved!")
        val saved = runBlocking { viewModel.readFromProto() }.values.single()
        // Expected values: the tapped prefix, no suffix, the codes for "Nick" (N 27, i 16, c 4, k
        // 20), and alphabet 28, the one STYLED_NICK was picked from.
        assertEquals(NicknameData("/)/)/)/)/)/)", "", listOf("27", "16", "4", "20"), 28), saved)
    }

    @Test
    fun emptyNicknameSavesNothing() {
        clearStore(context)
        // An entry with only a prefix appears in the saved list as "Mr  ": the prefix, a space,
        // the empty root, then a space.
        runBlocking { viewModel.saveToProto(NicknameData(prefix = "Mr")) }
        rule.tapCorner(end = true)
        rule.waitForText("Mr  ")
        rule.tapText("Mr  ")
        rule.tapText("Next")
        rule.tapText("Save")
        // Leaves real time for any background write to finish before the store is checked; the
        // count must still be the single seeded entry.
        Thread.sleep(500)
        rule.waitForIdle()
        rule.onNodeWithText("Saved!").assertDoesNotExist()
        assertEquals(1, runBlocking { viewModel.readFromProto() }.size)
    }

    @Test
    fun copyShareMenuBackAndTryAgain() {
        rule.openCustomize("Nick")
        rule.tapText("/)/)/)/)/)/)")
        rule.tapText("Next")
        rule.tapText("Copy")
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        // The copied text has no trailing space, unlike the preview on Customize.
        assertEquals("/)/)/)/)/)/) Nick", clipboard!!.primaryClip!!.getItemAt(0).text)
        rule.tapText("Share")
        val shared = nextSharedIntent()
        assertEquals(Intent.ACTION_SEND, shared.action)
        // Only the start of the shared text is checked.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Hey! Check this cool nickname - /)/)/)/)/)/) Nick\n"))
        rule.tapCorner(end = true)
        rule.onNodeWithText("History").assertExists()
        // Two backs: from History to Result, then from Result to Customize with the prefix kept.
        rule.tapCorner(end = false)
        rule.tapCorner(end = false)
        rule.onNodeWithText("/)/)/)/)/)/) Nick ").assertExists()
        rule.tapText("Next")
        rule.tapText("Try again")
        // Try again ends on the main screen.
        rule.onNodeWithText("Autogenerate nickname").assertExists()
    }

    @Test
    @Config(shadows = [VectorBitmapShadow::class])
    fun tappingTheCardAvatarSharesTheCardImage() {
        openResult("Nick")
        // The card is a view of its own, with its own root after the screen's.
        rule.onAllNodes(isRoot())[1].onChildren().filterToOne(hasClickAction()).performClick()
        rule.waitForIdle()
        val shared = nextSharedIntent()
        assertEquals(Intent.ACTION_SEND, shared.action)
        val image = shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The image goes out as a content URI under the app's own provider authority.
        assertEquals("com.example.nickname_generator.provider", image.authority)
        // The card share starts with the same lead text, here with no decorations.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Hey! Check this cool nickname - Nick\n"))
    }
}
