/*
 * Shows a randomly generated nickname inside a rounded card and lets the user replace it, open the
 * saved nicknames screen, or go on to customise it. The current nickname lives in one remembered
 * state value that both the avatar and the text field read, so changing it recomposes both.
 * Customising hands the nickname to the next screen by storing a ScreenData under the key "data"
 * in the saved state of the current back stack entry, and only then navigating.
 */
package com.example.nickname_generator.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import com.example.nickname_generator.model.getRandomNick
import com.example.nickname_generator.model.screendata.ScreenData
import com.example.nickname_generator.navigation.Screen
import com.example.nickname_generator.ui.components.Header
import com.example.nickname_generator.ui.components.LottiAvatar
import com.example.nickname_generator.ui.components.SmallButton
import com.example.nickname_generator.ui.components.TransparentTextField
import com.example.nickname_generator.ui.components.WideButton
import com.example.nickname_generator.util.TextStyler

@Composable
fun AutogenerateNickname(navController: NavController) {
    // Plain remember keeps the nickname across recompositions but not across configuration
    // changes, so rotating the device produces a fresh nickname.
    val state = remember { mutableStateOf(getRandomNick()) }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Box draws its children in order, so the header and card, declared later, are drawn on
        // top of this button wherever they overlap.
        SmallButton(
            modifier = Modifier
                .align(Alignment.TopEnd),
            onClick = { navController.navigate(Screen.SavedNicknamesScreen.route) }
        )

        Header(
            text = stringResource(R.string.view_04_header),
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .fillMaxHeight(0.1f)
                .align(Alignment.TopCenter)
        )
        // Vertical bias 0.6 puts the card below centre: with 85% height the free space is 15% of
        // the parent, and (1 + 0.6) / 2 of that is a top offset of 12% of the parent height.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .fillMaxHeight(0.85f)
                .align(BiasAlignment(0.0f, 0.6f))
                .clip(shape = RoundedCornerShape(60.dp))
                .border(width = 1.dp, color = Color.Black, shape = RoundedCornerShape(60.dp))
                .background(Color(0xFFFFEFEB)),
            contentAlignment = Alignment.TopStart
        ) {

            LottiAvatar(
                modifier = Modifier
                    .align(BiasAlignment(0.0f, -0.7f))
                    .fillMaxWidth(0.5f)
                    .fillMaxHeight(0.3f)
                ,
                nickname = state.value ,
                onClick = {},
                icon = R.drawable.view_04_autogenerate_icon
            )
            TransparentTextField(
                text = state.value,
                modifier = Modifier
                    .align(BiasAlignment(0.0f, -0.1f))
            )

            // Writing a new value to the state is the only change needed; every reader of
            // state.value recomposes with the new nickname.
            WideButton(
                image = R.drawable.btn_wide_pink,
                text = stringResource(R.string.view_04_btn_try_again),
                modifier = Modifier
                    .fillMaxHeight(0.1f)
                    .align(BiasAlignment(0.0f, 0.2f)),
                onClick = { state.value = getRandomNick()  }
            )
            // The data must be set before navigate, because afterwards the current entry is the
            // customise screen's own entry. The customise screen therefore finds it on its
            // previous entry. If there is no current entry, the safe calls skip storing the data,
            // but navigation still happens.
            WideButton(
                image = R.drawable.btn_wide_green,
                text = stringResource(R.string.view_04_btn_customise),
                modifier = Modifier
                    .fillMaxHeight(0.1f)
                    .align(BiasAlignment(0.0f, 0.5f)),
                onClick = {
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        "data",
                        ScreenData(
                            prevScreenRoute = Screen.AutogenerateNicknameScreen.route,
                            rootAsCodeList = TextStyler.splitToArrayByIndexes(state.value, 0),
                        )
                    )
                    navController.navigate(Screen.CustomizeNickNameScreen.route)
                }
            )
        }
    }
}

@Preview(widthDp = 360, heightDp = 640, showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The preview passes a bare NavController built from the preview context, which is enough to
    // render the layout at 360 by 640 dp.
    AutogenerateNickname(NavController(context))
}
