/*
 * Shows one title text centred inside a Box, styled from the shared TextModifier values so every
 * header looks alike.
 */
package com.example.nickname_generator.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A screen's title, centred in the space the caller's modifier gives it.
 */
@Composable
fun Header(text: String, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The Box takes the caller's size and alignment, while the Text uses
        // TextModifier.modifier, so any sizing belongs on the caller's modifier.
        Text(
            text = text,
            modifier = TextModifier.modifier,
            textAlign = TextModifier.textAlign,
            fontSize = TextModifier.fontSize,
            fontFamily = TextModifier.fontFamily,
            fontWeight = TextModifier.fontWeight
        )
    }
}
