/*
 * A shared one-dp black border stroke that composables can apply.
 */
package com.example.nickname_generator.ui.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

val border = BorderStroke(width =  1.dp, color = Color.Black, )
