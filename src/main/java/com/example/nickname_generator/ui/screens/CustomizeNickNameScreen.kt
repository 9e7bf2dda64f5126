/*
 * Lets the user put one decoration before and one after a nickname root, with a live preview. The
 * root is rebuilt from data.rootAsCodeList in the alphabet chosen by data.alphabetIndex. Each
 * chosen decoration goes into local state, which redraws the preview, and also into data. The Font
 * style button hands the same data on to FontStyleScreen, while Next builds a fresh ScreenData for
 * ResultScreen. Both store it under "data" on this screen's back-stack entry right before
 * navigating, because the next screen reads it from its previous entry.
 */
package com.example.nickname_generator.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.nickname_generator.R
import com.example.nickname_generator.model.DecorationLeft
import com.example.nickname_generator.model.DecorationRight
import com.example.nickname_generator.model.DecorationSide
import com.example.nickname_generator.model.screendata.ScreenData
import com.example.nickname_generator.navigation.Screen
import com.example.nickname_generator.ui.components.Header
import com.example.nickname_generator.ui.components.RoundedButton
import com.example.nickname_generator.ui.components.SmallButton
import com.example.nickname_generator.ui.components.TextModifier
import com.example.nickname_generator.ui.components.WideButton
import com.example.nickname_generator.util.DecorationSorting
import com.example.nickname_generator.util.TextStyler

@Composable
fun CustomizeNickNameScreen(navController: NavController, data: ScreenData) {
    // The chosen decorations are kept in data too, so they are still there when FontStyleScreen
    // (which sets data.alphabetIndex) or ResultScreen pops back to this screen.
    var prefix by remember { mutableStateOf(data.prefix) }
    var suffix by remember { mutableStateOf(data.suffix) }
    // The Left/Right tab survives configuration changes and state restore, while prefix and suffix
    // are seeded from data.
    var side by rememberSaveable { mutableStateOf(DecorationSide.LEFT) }
    // Recomputed on every composition, so an alphabetIndex that FontStyleScreen set on data shows
    // once this screen is composed again.
    val root = TextStyler.rebuildToString(data.rootAsCodeList, data.alphabetIndex)
    // Longer decorations get fewer per row: one, two, then three.
    val decorationRows = remember(side) {
        // Group n of the sorted list is cut into rows of n+1. For example, a first group of 3
        // gives three rows of one, and a second group of 5 gives rows of 2, 2 and 1. The block is
        // keyed on side, so switching tabs rebuilds the rows.
        DecorationSorting
            .sort(if (side == DecorationSide.LEFT) DecorationLeft else DecorationRight)
            .flatMapIndexed { group, decorations -> decorations.chunked(group + 1) }
    }

    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.1f)) {
            SmallButton(modifier = Modifier.fillMaxHeight().align(Alignment.TopStart), image = R.drawable.arrow_left_icon) {
                navController.popBackStack()
            }
            Header(
                text = stringResource(R.string.view_05_header),
                modifier = Modifier.fillMaxWidth(0.7f).fillMaxHeight().align(Alignment.TopCenter)
            )
            // With no image argument, this top-right SmallButton opens the saved nicknames list.
            SmallButton(modifier = Modifier.fillMaxHeight().align(Alignment.TopEnd)) {
                navController.navigate(Screen.SavedNicknamesScreen.route)
            }
        }
        // Empty decorations still keep their separating spaces: prefix "" and suffix "" around
        // root "Nick" show as " Nick ".
        Text(
            text = "$prefix $root $suffix",
            modifier = Modifier.fillMaxWidth(0.9f).padding(vertical = 16.dp),
            textAlign = TextModifier.textAlign,
            fontSize = TextModifier.fontSize,
            fontFamily = TextModifier.fontFamily,
            fontWeight = TextModifier.fontWeight
        )
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            RoundedButton(
                text = stringResource(R.string.view_05_btn_left),
                onClick = { side = DecorationSide.LEFT },
                selected = side == DecorationSide.LEFT
            )
            RoundedButton(
                text = stringResource(R.string.view_05_btn_right),
                onClick = { side = DecorationSide.RIGHT },
                selected = side == DecorationSide.RIGHT
            )
        }
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth(0.9f)) {
            // Each item is one row holding as many decorations as its group's row size.
            items(decorationRows) { decorations ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A button is marked selected when its text equals the pick for the current
                    // side; tapping another button replaces that side's pick.
                    decorations.forEach { decoration ->
                        RoundedButton(
                            text = decoration,
                            onClick = {
                                when (side) {
                                    DecorationSide.LEFT -> { prefix = decoration; data.prefix = decoration }
                                    DecorationSide.RIGHT -> { suffix = decoration; data.suffix = decoration }
                                }
                            },
                            selected = decoration == if (side == DecorationSide.LEFT) prefix else suffix
                        )
                    }
                }
            }
        }
        WideButton(text = stringResource(R.string.view_08_btn_header), image = R.drawable.btn_wide_pink, modifier = Modifier) {
            // Passes on the same data object, whose prefix and suffix already hold the picks, so
            // FontStyleScreen sees them and can set alphabetIndex on it.
            navController.currentBackStackEntry?.savedStateHandle?.set("data", data)
            navController.navigate(Screen.FontStyleScreen.route)
        }
        WideButton(
            text = stringResource(R.string.view_05_btn_next),
            image = R.drawable.btn_wide_green,
            modifier = Modifier.padding(vertical = 8.dp)
        ) {
            // nickname is always rebuilt in alphabet 0, whatever style is chosen, while root is
            // the text in data.alphabetIndex shown here. prevScreenRoute records this screen as
            // the sender.
            navController.currentBackStackEntry?.savedStateHandle?.set(
                "data",
                ScreenData(
                    nickname = TextStyler.rebuildToString(data.rootAsCodeList, 0),
                    root = root,
                    prefix = prefix,
                    suffix = suffix,
                    rootAsCodeList = data.rootAsCodeList,
                    alphabetIndex = data.alphabetIndex,
                    prevScreenRoute = Screen.CustomizeNickNameScreen.route
                )
            )
            navController.navigate(Screen.ResultScreen.route)
        }
    }
}
