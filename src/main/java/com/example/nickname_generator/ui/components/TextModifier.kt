/*
 * Groups shared text styling values in one object, so callers can reuse the same centered
 * alignment, 18sp size, montserrat_medium font resource and black weight.
 */
package com.example.nickname_generator.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.example.nickname_generator.R

object TextModifier {
    val modifier = Modifier
    val textAlign = TextAlign.Center
    val fontSize = 18.sp
    val fontFamily = FontFamily(
        Font(
            R.font.montserrat_medium
        )
    )
    val fontWeight = FontWeight.Black
}
