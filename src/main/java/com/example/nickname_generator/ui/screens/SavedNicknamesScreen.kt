/*
 * Shows the stored nicknames as a list whose entries can be opened for editing or deleted, under a
 * back button and header on a background image. Each time the screen composes, it launches a read
 * of the stored nicknames through the view model and copies them into a remembered map state,
 * which drives the list. Tapping an entry writes a ScreenData under the key "data" into the
 * current back stack entry's saved state, then navigates to the customize screen. An empty map
 * shows a progress indicator for 200 ms, then an empty-storage message.
 */
package com.example.nickname_generator.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.example.nickname_generator.R
import com.example.nickname_generator.model.nickname.NicknameData
import com.example.nickname_generator.model.screendata.ScreenData
import com.example.nickname_generator.navigation.Screen
import com.example.nickname_generator.ui.components.Background
import com.example.nickname_generator.ui.components.Header
import com.example.nickname_generator.ui.components.LazyColumnItem
import com.example.nickname_generator.ui.components.SmallButton
import com.example.nickname_generator.util.TextStyler
import com.example.nickname_generator.viewmodel.NicknameViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SavedNicknamesScreen(navController: NavController) {
    val context = LocalContext.current
    // A new view model is built from the current context on every composition, not remembered.
    val viewModel = NicknameViewModel(context)
    val coroutineScope = rememberCoroutineScope()
    // Starts empty and is always replaced with a new map, because assigning a new object is what
    // makes the state notify readers.
    val addedNicknames =
        remember { mutableStateOf<MutableMap<String, NicknameData>>(mutableMapOf()) }

    // Launched straight from the composable body, so the read repeats on every recomposition. The
    // stored data is read twice, and an empty result leaves the current map untouched.
    coroutineScope.launch {
        if (viewModel.readFromProto().isNotEmpty()) {
            addedNicknames.value = viewModel.readFromProto().toMutableMap()
        }
    }

    Background(drawId = R.drawable.view_03_08_bg)

    Box(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.1F),
        Alignment.TopStart
    ) {
        SmallButton(
            modifier = Modifier.fillMaxHeight(),
            image = R.drawable.arrow_left_icon,
            onClick = { navController.popBackStack() }
        )
        Header(text = "History", modifier = Modifier.align(Alignment.TopCenter).fillMaxHeight())
    }
    Column(
        Modifier.fillMaxWidth(),
        Arrangement.Top,
        Alignment.Start
    ) {
        Spacer(Modifier.fillMaxHeight(0.1F))
        // True when the map holds at least one entry.
        if (addedNicknames.value.any()) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Each entry becomes one lazy item, and the map key is captured for deletion.
                for ((key, value) in addedNicknames.value) {
                    item {
                        LazyColumnItem(
                            modifier = Modifier.padding(start = 20.dp),
                            text = "${value.prefix} ${
                                TextStyler.rebuildToString(
                                    rootAsCode = value.rootAsCodeList,
                                    alphabet = value.alphabetIndex
                                )
                            } ${value.suffix}",
                            onClick = {
                                ScreenData(
                                    prefix = value.prefix,
                                    rootAsCodeList = value.rootAsCodeList,
                                    alphabetIndex = value.alphabetIndex,
                                    suffix = value.suffix,
                                    prevScreenRoute = Screen.SavedNicknamesScreen.route
                                ).also { navController.currentBackStackEntry?.savedStateHandle?.set("data", it) }
                                navController.navigate(Screen.CustomizeNickNameScreen.route)
                            },
                            onDelete = {
                                coroutineScope.launch {
                                    // Storage is updated first. The UI map is then rebuilt without
                                    // the key, so a map of three entries becomes a new map of two.
                                    viewModel.removeFromProto(key)
                                    addedNicknames.value = (addedNicknames.value - key).toMutableMap()
                                }
                            },
                            isDeletable = true
                        )
                    }
                }
            }
        } else {
            // Remembered so the flag survives recompositions while the map stays empty.
            val isEmptyStateShown = remember { mutableStateOf(false) }
            // Show the empty message only after a short delay, with a progress indicator until then
            coroutineScope.launch(
                block = remember(isEmptyStateShown) {
                    {
                        delay(timeMillis = 200)
                        isEmptyStateShown.value = true
                    }
                }
            )
            // Until the first delayed launch completes, the progress indicator fills the area.
            if (isEmptyStateShown.value) {
                Text(text = "Your storage is empty", modifier = Modifier.align(Alignment.CenterHorizontally))
            } else {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    CircularProgressIndicator(modifier = Modifier.fillMaxSize().align(Alignment.Center))
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The preview passes a bare NavController from the preview context, so no navigation graph is
    // attached.
    SavedNicknamesScreen(NavController(context))
}
