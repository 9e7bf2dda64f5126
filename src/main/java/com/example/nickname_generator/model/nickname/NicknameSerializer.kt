/*
 * Lets a DataStore keep a NicknameList as UTF-8 JSON text. readFrom decodes the whole stream,
 * writeTo writes out the whole encoded list, and defaultValue, an empty map, stands in before
 * anything is stored.
 */
package com.example.nickname_generator.model.nickname

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * Stores the NicknameList as JSON text.
 */
object NicknameSerializer : Serializer<NicknameList> {
    override val defaultValue = NicknameList()

    override suspend fun readFrom(input: InputStream): NicknameList =
        try {
            Json.decodeFromString(NicknameList.serializer(), input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            // CorruptionException tells DataStore that the stored data cannot be read, as opposed
            // to the read failing; with default Json settings, an unknown field in the stored text
            // also ends up here.
            throw CorruptionException("Unable to read the saved nicknames", e)
        }

    override suspend fun writeTo(t: NicknameList, output: OutputStream) {
        output.write(Json.encodeToString(NicknameList.serializer(), t).encodeToByteArray())
    }
}
