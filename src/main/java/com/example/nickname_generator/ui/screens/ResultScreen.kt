/*
 * Shows the result of nickname generation and offers actions on it. The screen takes one
 * ScreenData and builds the display name from its prefix, root and suffix. That name feeds the
 * profile widget, the text line, copying and sharing. Saving builds a NicknameData from the same
 * record, and the snackbar is shown only after that save returns. Navigation leaves through the
 * NavController in three ways: back, the saved list, or the main screen to try again.
 */
package com.example.nickname_generator.ui.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.nickname_generator.R
import com.example.nickname_generator.model.nickname.NicknameData
import com.example.nickname_generator.model.screendata.ScreenData
import com.example.nickname_generator.navigation.Screen
import com.example.nickname_generator.ui.components.Header
import com.example.nickname_generator.ui.components.ProfileUI
import com.example.nickname_generator.ui.components.SmallButton
import com.example.nickname_generator.ui.components.WideButton
import com.example.nickname_generator.viewmodel.NicknameViewModel
import kotlinx.coroutines.launch

@Composable
fun ResultScreen(
    navController: NavController,
    data: ScreenData
){
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val viewModel = NicknameViewModel(context)
    val snackbarHostState = remember { SnackbarHostState() }
    // A non-empty prefix gets a trailing space and a non-empty suffix gets a leading one, so empty
    // parts add no stray spaces; for example prefix "Dr", root "Nick" and suffix "" give "Dr
    // Nick".
    val prefix = if(data.prefix != "") "${data.prefix} " else ""
    val suffix = if(data.suffix != "") " ${data.suffix}" else ""
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
        SmallButton(modifier = Modifier.align(Alignment.TopStart),
            image = R.drawable.arrow_left_icon){
            // Stores the current data under the key "data" in the current back stack entry's saved
            // state, then pops that entry.
            navController.currentBackStackEntry?.savedStateHandle?.set(
                key = "data",
                value = data
            )
            navController.popBackStack()
        }
        Header(
            stringResource(R.string.view_09_header),
            modifier= Modifier.align(Alignment.TopCenter)
        )
        SmallButton(modifier = Modifier.align(Alignment.TopEnd), iconModifier = Modifier.align(Alignment.Center)){
            navController.navigate(Screen.SavedNicknamesScreen.route)
        }
        // The main card takes 90% of the width and 85% of the height, sitting slightly below
        // centre. Its children are stacked by vertical bias from -0.7 (profile) down to 0.85 (copy
        // and share row).
        Box(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .fillMaxHeight(0.85f)
                .align(BiasAlignment(0f, 0.6f))
                .clip(RoundedCornerShape(60.dp))
                .border(1.dp, Color.Black, RoundedCornerShape(60.dp))
                .background(Color(0xFFFFEFEB)),
            contentAlignment = Alignment.TopStart
        ){
            Box(modifier = Modifier
                .wrapContentSize()
                .align(BiasAlignment(0f, -0.7f)),
                contentAlignment = Alignment.TopStart
                ) {
                ProfileUI(data.nickname, "$prefix${data.root}$suffix")
            }
            // The initial scroll offset is half the nickname's length in pixels, so a nickname of
            // "Nick" starts scrolled by 2. The text itself is limited to one line.
            Text(
                text = "$prefix${data.root}$suffix",
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .align(BiasAlignment(0f, -0.1f))
                    .verticalScroll(
                        rememberScrollState(
                            data.nickname.length / 2
                        )
                    ),
                textAlign = TextAlign.Center,
                maxLines = 1
                )
            WideButton(
                image = R.drawable.btn_wide_pink, text = stringResource(R.string.view_09_btn_save),
                modifier = Modifier
                    .fillMaxHeight(0.15f)
                    .align(BiasAlignment(0f, 0.2f))
            ) {
                // The save runs in the composition's coroutine scope, so it is cancelled if the
                // screen leaves composition.
                coroutineScope.launch {
                    // An empty nickname ends the coroutine before anything is saved or any
                    // snackbar is shown.
                    if (data.nickname == "") return@launch
                    // The saved record is built from the prefix, suffix, root code list and
                    // alphabet index, not from the nickname or root strings.
                    viewModel.saveToProto(
                        NicknameData(
                            prefix = data.prefix,
                            suffix = data.suffix,
                            rootAsCodeList = data.rootAsCodeList,
                            alphabetIndex = data.alphabetIndex
                        )
                    )
                    // The snackbar is launched only after saveToProto returns. It runs in its own
                    // coroutine because showSnackbar suspends until the snackbar is dismissed.
                    coroutineScope.launch {
                        // The message passed here is empty because the host at the bottom draws
                        // its own fixed text instead.
                        snackbarHostState.showSnackbar("")
                    }
                }
            }
            WideButton(
                image = R.drawable.btn_wide_green, text = stringResource(R.string.view_09_btn_try_again),
                modifier = Modifier
                    .fillMaxHeight(0.15f)
                    .align(BiasAlignment(0f, 0.5f))
            ){
                // Goes forward to the main screen with navigate, not by popping, so this screen
                // stays on the back stack.
                navController.navigate(Screen.MainScreen.route)
            }
            Row(
                modifier = Modifier
                    .fillMaxHeight(0.1f)
                    .fillMaxWidth(0.9f)
                    .align(BiasAlignment(0f, 0.85f)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                // In the row, this button takes half the width and the share button fills whatever
                // width is left.
                WideButton(
                    image = R.drawable.view_07_btn_copy, text = stringResource(R.string.view_09_btn_copy),
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .fillMaxHeight()
                ) {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the nickname as shown and shared, with its prefix and suffix.
                    val clip = ClipData.newPlainText(null, "$prefix${data.root}$suffix")
                    clipboard.setPrimaryClip(clip)
                }
                WideButton(
                    image = R.drawable.view_07_btn_share, text = stringResource(R.string.view_09_btn_share),
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                ) {
                    // ACTION_SEND with EXTRA_TEXT and type text/plain lets any app that accepts
                    // plain text receive the message. The message embeds the same composed name
                    // that is shown on screen.
                    val sendIntent: Intent = Intent().apply{
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, "Hey! Check this cool nickname - $prefix${data.root}$suffix\nThat I've generated in this Nickname Generator App - https://play.google.com/store/apps/details?id=com.example.app")
                        type = "text/plain"
                    }
                    // Wrapping the intent in a chooser shows the app picker on every share, titled
                    // with the share button's label.
                    val shareIntent = Intent.createChooser(sendIntent, context.getString(R.string.view_09_btn_share))
                    context.startActivity(shareIntent)
                }
            }
            // The host fills 75% of the card's width and 7% of its height at the bottom. Its
            // custom content replaces the default snackbar layout, so it always shows the "saved"
            // string whatever message was passed.
            SnackbarHost(hostState = snackbarHostState,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(0.75f)
                    .fillMaxHeight(0.07f)){
                Snackbar(
                    shape = RoundedCornerShape(24.dp),
                    backgroundColor = Color.Black,
                ) {
                    Text(text = stringResource(R.string.view_09_saved), color = Color.White, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview(){
    val context = LocalContext.current
    // The preview uses a bare NavController built from the preview context, so the navigation
    // buttons have no graph to act on.
    val navController = NavController(context)
    ResultScreen(navController = navController,
        ScreenData("Nick", "Root"))
}
