/*
 * Steps shared by the Compose UI tests, each written as an extension on the test rule, plus a
 * helper that empties the store. Every tap waits for the UI to go idle before it returns, so the
 * next step finds the settled screen. The steps for taps, for reaching the customize screen and
 * for waiting on text can be chained, and clearStore runs outside the UI before a test.
 */
package com.example.nickname_generator

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.example.nickname_generator.viewmodel.NicknameViewModel
import kotlinx.coroutines.runBlocking

/** "Nick" in AlphabetList[28] */
const val STYLED_NICK = "\u12ad\u130e\u122d\u1315"

/**
 * This matches a rule for any ComponentActivity subclass, so the steps work whichever activity a
 * test launches.
 */
typealias AppRule = AndroidComposeTestRule<*, out ComponentActivity>

/**
 * Taps the image-only button in the screen's top start (back) or top end (menu) corner; a button
 * no more than half as high as it is wide is too thin to hit, and is not found.
 */
fun AppRule.tapCorner(end: Boolean) {
    // A top-end button counts only if its right edge equals this width in window coordinates.
    val width = activity.window.decorView.width.toFloat()
    onAllNodes(hasClickAction() and SemanticsMatcher("in a top corner, not too thin") {
        val bounds = it.boundsInWindow
        // For example, a 48 by 48 button passes (96 > 48), while a bar 100 wide and 40 high fails
        // (80 < 100).
        bounds.top == 0f && bounds.height * 2 > bounds.width && if (end) bounds.right == width else bounds.left == 0f
    }).onFirst().performClick()
    waitForIdle()
}

fun AppRule.tapText(text: String) {
    onNodeWithText(text).performClick()
    waitForIdle()
}

/**
 * Main screen → create → types the nickname → Create: the customize screen.
 */
fun AppRule.openCustomize(nickname: String) {
    tapText("Create nickname")
    // onNode fails unless exactly one node accepts text input.
    onNode(hasSetTextAction()).performTextInput(nickname)
    tapText("Create")
}

/**
 * Polls for up to 5000 ms until some node shows the text, or contains it when substring is true,
 * and throws a timeout otherwise.
 */
fun AppRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(5_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/**
 * The store outlives a test, so each test that reads it starts it empty.
 */
fun clearStore(context: Context) = runBlocking {
    val viewModel = NicknameViewModel(context)
    // The keys are read in full first and then removed one by one.
    viewModel.readFromProto().keys.forEach { viewModel.removeFromProto(it) }
}
