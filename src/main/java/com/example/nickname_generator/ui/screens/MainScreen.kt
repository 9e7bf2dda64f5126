/*
 * Start screen: a title at the top, a small top-right button that opens the saved list, and two
 * large buttons at the left and right edges of the centre that open nickname creation and
 * autogeneration. It holds no state. Every action is a plain navigate that pushes a new entry, so
 * back returns here.
 */
package com.example.nickname_generator.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.example.nickname_generator.R
import com.example.nickname_generator.navigation.Screen
import com.example.nickname_generator.ui.components.Header
import com.example.nickname_generator.ui.components.SmallButton
import com.example.nickname_generator.ui.components.SquareButton

@Composable
fun MainScreen(navController: NavController) {
    // Each child is placed by its own align inside this full-screen Box, so their order only
    // decides which one is drawn on top.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        SmallButton(modifier = Modifier.align(Alignment.TopEnd)) {
            navController.navigate(Screen.SavedNicknamesScreen.route)
        }
        // Takes 80% of the width and 10% of the height, centred, which leaves 10% of the width
        // free at each side, where the corner button sits.
        Header(
            text = stringResource(R.string.view_01_header),
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .fillMaxHeight(0.1f)
                .align(Alignment.TopCenter)
        )
        // Each button takes 48% of the width, one at each side.
        SquareButton(
            text = stringResource(R.string.view_01_btn_create),
            modifier = Modifier.align(Alignment.CenterStart),
            image = R.drawable.view_01_btn_create
        ) { navController.navigate(Screen.CreateNickNameScreen.route) }
        SquareButton(
            text = stringResource(R.string.view_01_btn_autogenerate),
            modifier = Modifier.align(Alignment.CenterEnd),
            image = R.drawable.view_01_btn_autogenerate
        ) { navController.navigate(Screen.AutogenerateNicknameScreen.route) }
    }
}
