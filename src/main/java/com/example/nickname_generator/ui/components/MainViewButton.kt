/*
 * Draws a wide button from a vector drawable with a text label centered over it. The caller
 * supplies the drawable resource id, the outer modifier and the click action.
 */
package com.example.nickname_generator.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource

@Composable
fun WideButton(
    text: String,
    @DrawableRes image: Int,
    modifier: Modifier,
    textModifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Box(modifier = modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
        // zIndex(3f) keeps the label above the Image, which is declared later in the Box and would
        // otherwise be drawn over it.
        Text(text = text, modifier = textModifier.zIndex(3f), color = Color.Black)
        // Only the image carries the click handler. FillBounds stretches the vector to the image's
        // bounds, so its aspect ratio is not kept.
        Image(
            imageVector = ImageVector.vectorResource(image),
            contentDescription = null,
            modifier = Modifier.clickable { onClick() },
            contentScale = ContentScale.FillBounds,
        )
    }
}
