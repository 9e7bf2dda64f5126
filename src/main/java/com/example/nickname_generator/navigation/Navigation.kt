/*
 * Builds the app's navigation graph, one destination per Screen route, starting at MainScreen.
 * Screens that need no incoming data get only the NavController. Customize, FontStyle and Result
 * read a ScreenData that the screen before them stored under "data" in its own back-stack entry
 * just before navigating. If that entry or value is missing, previousData returns null and the
 * destination draws nothing.
 */
package com.example.nickname_generator.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.example.nickname_generator.model.screendata.ScreenData
import com.example.nickname_generator.ui.screens.AutogenerateNickname
import com.example.nickname_generator.ui.screens.CreateNickNameScreen
import com.example.nickname_generator.ui.screens.CustomizeNickNameScreen
import com.example.nickname_generator.ui.screens.FontStyleScreen
import com.example.nickname_generator.ui.screens.MainScreen
import com.example.nickname_generator.ui.screens.ResultScreen
import com.example.nickname_generator.ui.screens.SavedNicknamesScreen
import com.example.nickname_generator.ui.theme.NickCreator

@ExperimentalAnimationApi
@ExperimentalFoundationApi
@ExperimentalComposeUiApi
@Composable
fun Navigation() {
    // Remembered, so the same controller and back stack survive recomposition.
    val navController = rememberNavController()
    NickCreator {
        NavHost(navController = navController, startDestination = Screen.MainScreen.route) {
            composable(Screen.MainScreen.route) { MainScreen(navController) }
            composable(Screen.CreateNickNameScreen.route) { CreateNickNameScreen(navController) }
            composable(Screen.AutogenerateNicknameScreen.route) { AutogenerateNickname(navController) }
            composable(Screen.SavedNicknamesScreen.route) { SavedNicknamesScreen(navController) }
            composable(Screen.CustomizeNickNameScreen.route) {
                // Reads the previous entry, not the current one, because the sender writes to its
                // own entry before it calls navigate. For example, Customize sets "data" on
                // itself, and FontStyleScreen then finds it here.
                navController.previousData()?.let { CustomizeNickNameScreen(navController, it) }
            }
            composable(Screen.FontStyleScreen.route) {
                navController.previousData()?.let { FontStyleScreen(navController, it) }
            }
            composable(Screen.ResultScreen.route) {
                navController.previousData()?.let { ResultScreen(navController, it) }
            }
        }
    }
}

/**
 * What the screen before put under "data" on its own entry before navigating here.
 */
private fun NavController.previousData(): ScreenData? =
    previousBackStackEntry?.savedStateHandle?.get<ScreenData>("data")
