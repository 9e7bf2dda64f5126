/*
 * Draws a tappable icon button: a box sized as a fraction of its parent that runs onClick when
 * tapped anywhere inside it, with a vector drawable centered at a fixed size.
 */
package com.example.nickname_generator.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.example.nickname_generator.R

@Composable
fun SmallButton(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    image: Int = R.drawable.btn_menu,
    onClick: () -> Unit = { println("clicked") }) {

    // Width takes 15% and height 10% of the parent's space, so a 400dp-wide parent gives a
    // 60dp-wide tap area while the icon stays 30dp.
    Box (modifier = modifier.fillMaxWidth(0.15f).fillMaxHeight(0.1f).clickable(onClick = onClick)){
        Image(
            imageVector = ImageVector.vectorResource(image),
            contentDescription = null,
            modifier = iconModifier
                .size(30.dp).align(Alignment.Center)
        )
    }
}
