/*
 * Renders a single-line, centered, bold text field whose background and underline indicator share
 * one color, so the default transparent color makes it look like plain text. The caller owns the
 * text: the field shows the given string and passes edits to onValueChange, whose default ignores
 * them, so typing changes nothing unless the caller feeds the new value back.
 */
package com.example.nickname_generator.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.example.nickname_generator.R

/**
 * modifier sizes the outer box, while textFieldModifier applies to the field itself, which always
 * fills that box.
 */
@Composable
fun TransparentTextField(
    modifier: Modifier = Modifier,
    text: String = "random nickname",
    backgroundColor: Color = Color.Transparent,
    textFieldModifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {},
    readOnly: Boolean = false

    ) {
    // The box takes 90% of the parent's width and 20% of its height; a 400 by 800 dp parent gives
    // 360 by 160 dp.
    Box(
        modifier = modifier
            .fillMaxWidth(0.9f)
            .fillMaxHeight(0.2f),

        contentAlignment = Alignment.TopStart
    ) {
        //Display the nickname text field
        TextField(
            value = text,
            onValueChange = onValueChange,
            modifier = textFieldModifier
                .align(Alignment.Center)
                .fillMaxSize(),
            readOnly = readOnly,
            textStyle = TextStyle(
                fontWeight = FontWeight.W900,
                // Define the FamilyName for the font
                fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                // Centering the text
                textAlign = TextAlign.Center
            ),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = backgroundColor,
                focusedIndicatorColor = backgroundColor,
                unfocusedIndicatorColor = backgroundColor
            )

        )
    }

}
