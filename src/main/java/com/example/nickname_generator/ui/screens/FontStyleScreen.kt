/*
 * Renders a screen that previews the nickname in one chosen alphabet and lists the same root
 * rendered in every alphabet TextStyler offers. Tapping a row marks it as the only selected one,
 * stores its index in data.alphabetIndex and puts data into the current back stack entry's
 * savedStateHandle under "data". System back and the arrow button both write data under that key
 * and then pop the back stack. The preview composable at the end shows the screen with sample
 * ScreenData and a NavController built from the preview context.
 */
package com.example.nickname_generator.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.nickname_generator.R
import com.example.nickname_generator.model.screendata.ScreenData
import com.example.nickname_generator.ui.components.Background
import com.example.nickname_generator.ui.components.Header
import com.example.nickname_generator.ui.components.LazyColumnItem
import com.example.nickname_generator.ui.components.SmallButton
import com.example.nickname_generator.ui.components.TransparentTextField
import com.example.nickname_generator.util.TextStyler

// --------------------------------------------------------------------------------
@Composable
@ExperimentalAnimationApi
fun FontStyleScreen(navController: NavController, data: ScreenData) {
    // Computed from data.alphabetIndex each time this function composes, so the field text follows
    // whichever index was stored last.
    val previewResult = TextStyler.rebuildToString(data.rootAsCodeList, data.alphabetIndex)
    // One flag per alphabet, indexed like the list rows; every flag starts false and is kept
    // across recompositions.
    val isItemSelected = remember { mutableStateListOf<Boolean>() }
    // The isEmpty guard fills the list only once, so later recompositions do not append more
    // flags; with alphabetCount 3 it holds three flags.
    if (isItemSelected.isEmpty()) repeat(TextStyler.alphabetCount) { isItemSelected.add(false) }

    // System back stores the possibly changed data under "data" before popping, so the value is
    // not lost on the way back.
    BackHandler {
        navController.currentBackStackEntry?.savedStateHandle?.set("data", data)
        navController.popBackStack()
    }

    Background(R.drawable.view_03_08_bg)
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Does the same as the BackHandler, so the arrow and system back leave the same "data"
        // entry; keep the two in step when changing either.
        SmallButton(Modifier.align(Alignment.TopStart), image = R.drawable.arrow_left_icon) {
            navController.currentBackStackEntry?.savedStateHandle?.set("data", data)
            navController.popBackStack()
        }
        Header(
            stringResource(R.string.view_08_btn_header),
            Modifier
                .fillMaxWidth(0.8f)
                .fillMaxHeight(0.1f)
                .align(BiasAlignment(0f, -1f))
        )
        // Prefix and suffix are joined to the preview with single spaces, so prefix "a", preview
        // "x" and suffix "b" show "a x b"; an empty prefix leaves a leading space.
        TransparentTextField(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .fillMaxHeight(0.1f)
                .clip(RoundedCornerShape(30.dp))
                .border(1.dp, Color(0xFFE7F2D7), RoundedCornerShape(30.dp))
                .align(BiasAlignment(0f, -0.8f)),
            text = data.prefix + " " + previewResult + " " + data.suffix,
            backgroundColor = Color.White,
        )
        LazyColumn(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.84f)
                .padding(start = 20.dp)
                .align(BiasAlignment(-0.8f, 1.6f))
        ) {
            // Each row renders the same root with its own alphabet index; a long click pops
            // without storing anything itself, so only an earlier tap or a back action saves data.
            items(TextStyler.alphabetCount) { index ->
                LazyColumnItem(
                    text = TextStyler.rebuildToString(data.rootAsCodeList, index),
                    onClick = {
                        for (i in isItemSelected.indices) {
                            // Clearing every set flag before setting the tapped one keeps at most
                            // one row marked as selected.
                            if (isItemSelected[i]) {
                                isItemSelected[i] = false
                            }
                        }
                        isItemSelected[index] = true
                        data.alphabetIndex = index

                        navController.currentBackStackEntry?.savedStateHandle?.set(
                            "data",
                            data
                        )
                    },
                    onLongClick = { navController.popBackStack() },
                    isSelected = isItemSelected[index]
                )
            }
        }
    }
}

// --------------------------------------------------------------------------------
@ExperimentalAnimationApi
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun Preview() {
    // The NavController here is built only from the preview context, so back and long-click
    // actions have no real screens to return to.
    val context = LocalContext.current

    FontStyleScreen(
        navController = NavController(context),
        data = ScreenData("name", "root", alphabetIndex = 0)
    )
}
// --------------------------------------------------------------------------------
