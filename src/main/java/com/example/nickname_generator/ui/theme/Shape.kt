/*
 * Material shape set with 4dp rounded small and medium corners and square large corners, passed to
 * MaterialTheme.
 */
package com.example.nickname_generator.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)
