/*
 * Draws one vector drawable stretched over the whole screen.
 */
package com.example.nickname_generator.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource

/**
 * A full-screen image drawn behind a screen's content.
 */
@Composable
fun Background(@DrawableRes drawId: Int) {
    // FillBounds scales each axis separately to fill the screen, ignoring the image's aspect
    // ratio; the null description marks the image as decorative, so accessibility services skip
    // it.
    Image(
        imageVector = ImageVector.vectorResource(drawId),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
}
