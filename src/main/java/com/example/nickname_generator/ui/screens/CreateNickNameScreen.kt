/*
 * A Compose screen where the user types a nickname and moves on to the customize screen. The
 * nickname and placeholder state live in CreateNickNameScreen, and NicknameTextField only draws
 * the field from the value, change callback, placeholder and keyboard actions it is given.
 * Pressing the keyboard's Done action and tapping the wide button run the same check. A non-empty
 * nickname is wrapped in a ScreenData, stored under the key "data" on the current back stack
 * entry, and followed by navigation to the customize screen. An empty nickname swaps the
 * placeholder for a prompt instead.
 */
package com.example.nickname_generator.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.example.nickname_generator.R
import com.example.nickname_generator.model.screendata.ScreenData
import com.example.nickname_generator.navigation.Screen
import com.example.nickname_generator.ui.components.Header
import com.example.nickname_generator.ui.components.SmallButton
import com.example.nickname_generator.ui.components.WideButton
import com.example.nickname_generator.ui.theme.border
import com.example.nickname_generator.util.TextStyler

@ExperimentalComposeUiApi
@Composable
fun CreateNickNameScreen(
    navController: NavController,
) {
    //States
    val placeholderText = stringResource(R.string.view_02_nickname_placeholder)
    // Starts empty. remember keeps it across recompositions but not across configuration changes,
    // because it is not rememberSaveable.
    var nickname by remember { mutableStateOf("") }
    // Seeded from the string resource. It changes only to "needed value" after an empty
    // submission, and nothing here sets it back.
    var placeHolder by remember { mutableStateOf(placeholderText) }
    // Can be null when no software keyboard controller is available, hence the safe call in
    // onDone.
    val keyboardController = LocalSoftwareKeyboardController.current

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The trailing lambda opens the saved nicknames list. The first modifier pins the button
        // to the top-right corner of the screen.
        SmallButton(modifier = Modifier.align(Alignment.TopEnd),
            Modifier.align(Alignment.Center)) {
            navController.navigate(Screen.SavedNicknamesScreen.route)
        }
        Header(text = stringResource(R.string.view_02_header), modifier = Modifier
            .fillMaxWidth(0.8f)
            .fillMaxHeight(0.1f)
            .align(Alignment.TopCenter)
        )
        // The inner card sits below centre at vertical bias 0.6. Clipping comes before border and
        // background, so the green fill stays inside the 60.dp rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .fillMaxHeight(0.85f)
                .align(BiasAlignment(0f, 0.6f))
                .clip(RoundedCornerShape(60.dp))
                .border(border, RoundedCornerShape(60.dp))
                .background(Color(0xFFE7F2D7)),
            contentAlignment = Alignment.TopStart
        ) {
            // placeHolder is passed by position, which works because the arguments before it match
            // the parameter order.
            NicknameTextField(
                modifier = Modifier
                    .align(BiasAlignment(0f, -0.2f)),
                value = nickname,
                onValueChange = { nickname = it },
                placeHolder,
                actions = KeyboardActions(
                    onDone = {
                        if(nickname != ""){
                            // Hides the keyboard before leaving the screen. The button path below
                            // does not do this.
                            keyboardController?.hide()
                            // Built the same way as in the button handler below, so both paths
                            // pass the same "data" payload. prevScreenRoute points back to this
                            // screen.
                            val args = ScreenData(
                                prevScreenRoute = Screen.CreateNickNameScreen.route,
                                rootAsCodeList = TextStyler.splitToArrayByIndexes(nickname, 0)
                            )
                            // The payload is written before navigate, so it sits on this screen's
                            // entry when the destination opens. If there is no current entry, the
                            // safe calls skip the write, but navigation still happens.
                            navController.currentBackStackEntry?.savedStateHandle?.set("data", args)
                            navController.navigate(route = Screen.CustomizeNickNameScreen.route)
                        } else {
                            // The field is empty, so the placeholder is on screen, and this
                            // replaces the hint with a prompt.
                            placeHolder = "needed value"
                        }
                    }
                ),
                options = KeyboardOptions()
            )
            WideButton(image = R.drawable.btn_wide_green,
                text = stringResource(R.string.view_02_btn_create),
                modifier = Modifier
                    .fillMaxHeight(0.1f)
                    .align(BiasAlignment(0f, 0.25f))
            ) {
                // Only an exactly empty string is rejected, so input of just spaces, such as "  ",
                // passes and is sent on.
                if(nickname != ""){
                    val args = ScreenData(
                        prevScreenRoute = Screen.CreateNickNameScreen.route,
                        rootAsCodeList = TextStyler.splitToArrayByIndexes(nickname, 0)
                    )
                    navController.currentBackStackEntry?.savedStateHandle?.set("data", args)
                    navController.navigate(route = Screen.CustomizeNickNameScreen.route)
                } else {
                    placeHolder = "needed value"
                }
            }
        }
    }
}

@ExperimentalComposeUiApi
@Preview(showBackground = true)
@Composable
private fun Preview() {
    // A bare NavController built from the preview context, with no graph set, is enough to render
    // the layout.
    CreateNickNameScreen(navController = NavController(context = LocalContext.current))
}

@ExperimentalComposeUiApi
@Composable
private fun NicknameTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    onValueChange: (String) -> Unit,
    placeHolder: String,
    actions: KeyboardActions,
    options: KeyboardOptions
) {
    // The field container takes 90% of the card's width and 15% of its height, with the shared
    // border and 30.dp corners.
    Surface(
        modifier = modifier
            .fillMaxWidth(0.9f)
            .fillMaxHeight(0.15f),
        shape = RoundedCornerShape(30.dp),
        border = border
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // A white border and background, together with the white indicator colours below, hide
            // the TextField's default underline so it blends into the white Surface.
            val textFieldModifier = Modifier
                .align(Alignment.Center)
                .border(0.dp, Color.White)
                .background(Color.White)
            // The font family and text style are rebuilt on each recomposition of this function.
            val fontFamily = FontFamily(listOf(Font(R.font.montserrat_medium)))
            val textStyle = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.W900,
                fontFamily = fontFamily,
                textAlign = TextAlign.Center
            )
            // singleLine keeps the input on one line. Text and placeholder are both centred so
            // that an empty field shows the hint in the same place as typed text.
            TextField(
                modifier = textFieldModifier,
                value = value,
                onValueChange = onValueChange,
                textStyle = textStyle,
                placeholder = {
                    Text(text = placeHolder, modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center), textAlign = TextAlign.Center)
                },
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.White,
                    focusedIndicatorColor = Color.White,
                    unfocusedIndicatorColor = Color.White
                ),
                keyboardActions = actions,
                keyboardOptions = options
            )
        }
    }
}
