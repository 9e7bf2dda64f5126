/*
 * Draws one full-width list row: a clickable text that fills the width left over and, when
 * isDeletable is true, a red Delete button at the end. Selection only changes the row's
 * background. The caller owns the selection state and every action through the lambdas, which do
 * nothing by default.
 */
package com.example.nickname_generator.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One row of a list; a deletable row has a Delete button.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyColumnItem(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    onDelete: () -> Unit = {},
    isSelected: Boolean = false,
    isDeletable: Boolean = false
) {
    // A selected row gets a fixed tint; other rows stay transparent over whatever is behind them.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(if (isSelected) Color(0xFFFFD6CC) else Color.Transparent),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Because clickable comes before padding, taps on the 12 dp padding also reach onClick and
        // onLongClick. weight(1f) leaves the Delete button its own width.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .combinedClickable(onLongClick = onLongClick, onClick = onClick)
                .padding(vertical = 12.dp),
            fontSize = TextModifier.fontSize,
            fontFamily = TextModifier.fontFamily
        )
        if (isDeletable) {
            TextButton(onClick = onDelete) {
                Text("Delete", color = Color.Red)
            }
        }
    }
}
