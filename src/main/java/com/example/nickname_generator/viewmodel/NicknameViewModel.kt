/*
 * Gives screens three suspend calls on the nickname store, each handed straight to a
 * NicknameRepository built on the application context. Callers choose the coroutine, and nothing
 * is cached here, so each read returns the store's current map.
 */
package com.example.nickname_generator.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.nickname_generator.model.nickname.NicknameData
import com.example.nickname_generator.repository.NicknameRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
class NicknameViewModel @Inject constructor(@ApplicationContext context: Context) : ViewModel() {
    private val repository = NicknameRepository(context)

    /**
     * Each save is a new entry under a new random key.
     */
    suspend fun saveToProto(nickname: NicknameData) = repository.save(UUID.randomUUID().toString(), nickname)

    suspend fun readFromProto(): Map<String, NicknameData> = repository.read()

    /**
     * Takes the random key the entry was saved under, as it appears in the map from readFromProto.
     */
    suspend fun removeFromProto(key: String) = repository.remove(key)
}
