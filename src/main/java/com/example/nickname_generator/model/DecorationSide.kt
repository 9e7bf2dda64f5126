/*
 * The two sides, left or right, that a decoration can take.
 */
package com.example.nickname_generator.model

enum class DecorationSide {
    LEFT,
    RIGHT
}
