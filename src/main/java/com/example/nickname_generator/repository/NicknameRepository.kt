/*
 * Reads and edits the map of saved nicknames held by context.protoDataStore. Each edit is an
 * updateData transform applied to the current value, so saves and removes are applied one at a
 * time.
 */
package com.example.nickname_generator.repository

import android.content.Context
import com.example.nickname_generator.model.nickname.NicknameData
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class NicknameRepository @Inject constructor(@ApplicationContext private val context: Context) {

    suspend fun save(key: String, nickname: NicknameData) {
        // Map plus replaces any entry already stored under key.
        context.protoDataStore.updateData { it.copy(nicknames = it.nicknames + (key to nickname)) }
    }

    suspend fun read(): Map<String, NicknameData> = context.protoDataStore.data.first().nicknames

    suspend fun remove(key: String) {
        // Removing a key that is not present leaves the map unchanged.
        context.protoDataStore.updateData { it.copy(nicknames = it.nicknames - key) }
    }
}
