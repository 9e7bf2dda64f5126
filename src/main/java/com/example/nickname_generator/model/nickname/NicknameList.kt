package com.example.nickname_generator.model.nickname

import kotlinx.serialization.Serializable

/**
 * The saved nicknames, each under its own key.
 */
@Serializable
data class NicknameList(
    val nicknames: Map<String, NicknameData> = mapOf()
)
