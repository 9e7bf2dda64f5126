/*
 * Serializable nickname state; every field has a default, so NicknameData() needs no arguments.
 */
package com.example.nickname_generator.model.nickname

import kotlinx.serialization.Serializable

@Serializable
data class NicknameData(
    var prefix: String = "",
    var suffix: String = "",
    var rootAsCodeList: List<String> = listOf(),
    var alphabetIndex: Int = 0
)
