/*
 * Gives any Context access to one DataStore that saves the NicknameList to a file, using
 * NicknameSerializer to read and write it.
 */
package com.example.nickname_generator.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.example.nickname_generator.model.nickname.NicknameList
import com.example.nickname_generator.model.nickname.NicknameSerializer

/**
 * The dataStore delegate creates a single DataStore for this file per process; no other DataStore
 * may use the same file at the same time.
 */
internal val Context.protoDataStore: DataStore<NicknameList> by dataStore(
    fileName = "app_data.json",
    serializer = NicknameSerializer
)
