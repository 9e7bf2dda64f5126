/*
 * Renders a rounded Material button with a thin black outline, whose background color follows the
 * selected flag.
 */
package com.example.nickname_generator.ui.components

import androidx.compose.foundation.border
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

@Composable
fun RoundedButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    selected: Boolean
) {
    val color = remember {
        mutableStateOf(Color.White)
    }
    // This runs on every recomposition, so the remembered state always mirrors the current
    // selected value: false gives white and true gives 0xFFFFD6CC.
    color.value = if (!selected) Color.White else Color(0xFFFFD6CC)

    // Clip and border use the same 30.dp corner shape, so the fill and the outline follow
    // identical rounded edges.
    Button(
        onClick = onClick,
        modifier = modifier
            .clip(RoundedCornerShape(30.dp))
            .border(1.dp, Color.Black, RoundedCornerShape(30.dp)),
        colors = ButtonDefaults.buttonColors(backgroundColor = color.value)
    ) {
        Text(text)
    }
}
