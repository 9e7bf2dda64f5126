/*
 * Shows a tappable avatar that layers a Lottie animation, loaded from a URL built from the
 * nickname, over a vector icon, and hosts a ProfileCardView through AndroidView. ProfileUI fills
 * the file-level jetCaptureView; an avatar tap runs onClick and then captures the stored view with
 * fullNickname, or skips the capture when ProfileUI has not yet run.
 */
package com.example.nickname_generator.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.example.nickname_generator.util.generateAvatarURL

@Composable
fun LottiAvatar(
    modifier: Modifier,
    nickname: String,
    fullNickname: String = "",
    icon: Int,
    onClick: () -> Unit
) {
    // The value stays null until the download and parse finish, so the animation draws nothing
    // until then.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.Url(generateAvatarURL(nickname))
    )

    // Sizes are fractions of the incoming maximum constraints: a 400 by 600 dp area gives a 172 by
    // 162 dp box.
    Box(
        modifier = modifier
            .fillMaxWidth(0.43f)
            .fillMaxHeight(0.27f)
            .clickable {
                 onClick()
                jetCaptureView?.value?.let { view ->
                    view.capture(view, fullNickname)
                }
                }
    ) {
        Image(ImageVector.vectorResource(icon), null, modifier = Modifier.fillMaxSize())

        // Bias -0.2 puts the 75% animation 10% of the box width from the left edge instead of the
        // centred 12.5%, and it plays three times.
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier
                .fillMaxSize(fraction = 0.75f)
                .align(BiasAlignment(-0.2f, 0f)),
            iterations = 3
        )
    }
  }

@Composable
fun ProfileUI(nickname: String, fullNickname: String) {
     val context = LocalContext.current
     val captureView = remember { mutableStateOf(ProfileCardView(context)) }

    // Reassigned on each recomposition; the posted runnable later swaps in the displayed view.
    jetCaptureView = captureView
    AndroidView(
        modifier = Modifier.wrapContentSize(),
        factory = { context ->
            ProfileCardView(context).apply {
                // Set only inside factory, so later nickname values are not pushed to the view.
                this.nickname = nickname
                this.fullNickname = fullNickname
                // Publish the laid-out view so the avatar click can capture it
                post {
                    jetCaptureView?.value = this
                }
            }
        },
    )
}

private var jetCaptureView: MutableState<ProfileCardView>? = null
