/*
 * Holds a composable that renders the same Navigation graph as MainActivity, outside any activity.
 */
@file:JvmName("MainActivityKt")

package com.example.nickname_generator

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import com.example.nickname_generator.navigation.Navigation

@ExperimentalAnimationApi
@ExperimentalFoundationApi
@ExperimentalComposeUiApi
@Composable
fun DefaultPreview() {
    Navigation()
}
