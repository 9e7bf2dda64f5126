/*
 * Stacks a vector drawable and a text label in one box sized as a fraction of its parent, with the
 * label drawn over the image.
 */
package com.example.nickname_generator.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

@Composable
fun SquareButton(text: String, modifier: Modifier, image: Int, onClick: () -> Unit = { println("clicked") }){
    Box(modifier = modifier.fillMaxWidth(0.48f).fillMaxHeight(0.15f), contentAlignment = Alignment.Center){
            Image(
                imageVector = ImageVector.vectorResource(image),
                contentDescription = null,
                modifier = Modifier.clickable (onClick = onClick)
            )
            // Bias 0.25 moves the label a quarter of the way from center toward the bottom edge,
            // overriding the box's centered alignment.
            Text(text = text, Modifier.align(BiasAlignment(0f, 0.25f)))
    }

}
