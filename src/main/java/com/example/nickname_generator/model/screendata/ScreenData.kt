package com.example.nickname_generator.model.screendata

import java.io.Serializable

/**
 * What a screen hands the next one under the saved-state key "data". Every field has a default,
 * so a caller sets only what it knows.
 */
data class ScreenData(
    var nickname: String = "",
    var root: String = "",
    var prefix: String = "",
    var suffix: String = "",
    var rootAsCodeList: List<String> = listOf(),
    var alphabetIndex: Int = 0,
    var prevScreenRoute: String = ""
) : Serializable
