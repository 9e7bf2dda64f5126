/*
 * Uses the application context under the AndroidJUnit4 runner to test the nickname store end to
 * end. The first test builds the view model and the repository through their factories, each given
 * a provider that returns the context, and checks that both see the same stored entries. The
 * second test writes a NicknameList through NicknameSerializer, reads the bytes back, and requires
 * unreadable input to fail with CorruptionException.
 */
package com.example.nickname_generator

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.nickname_generator.model.nickname.NicknameData
import com.example.nickname_generator.model.nickname.NicknameList
import com.example.nickname_generator.model.nickname.NicknameSerializer
import com.example.nickname_generator.repository.NicknameRepository_Factory
import com.example.nickname_generator.viewmodel.NicknameViewModel_Factory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(AndroidJUnit4::class)
class StoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun factoriesBuildAWorkingViewModelAndRepository() = runBlocking {
        // The store keeps its entries between tests, so it is emptied first; otherwise the key
        // count below would include entries from earlier runs.
        clearStore(context)
        val viewModel = NicknameViewModel_Factory.create { context }.get()
        val repository = NicknameRepository_Factory.create { context }.get()
        viewModel.saveToProto(NicknameData(prefix = "Mr"))
        viewModel.saveToProto(NicknameData(prefix = "Mr"))
        val keys = repository.read().keys
        // The same data saved twice gives two entries, so each save gets its own key instead of
        // being keyed by content.
        assertEquals(2, keys.size)
        repository.remove(keys.first())
        // One key was removed through the repository and one entry is left through the view model,
        // which shows that both read the same store.
        assertEquals(listOf(NicknameData(prefix = "Mr")), viewModel.readFromProto().values.toList())
    }

    @Test
    fun serializerWritesJsonItReadsBackAndRejectsWhatItCannotRead() = runBlocking {
        val list = NicknameList(mapOf("k" to NicknameData("Mr", "Jr", listOf("27", " "), 28)))
        val json = ByteArrayOutputStream().also { NicknameSerializer.writeTo(list, it) }.toByteArray()
        assertTrue(json.decodeToString().startsWith("{\"nicknames\":{\"k\":"))
        assertEquals(list, NicknameSerializer.readFrom(ByteArrayInputStream(json)))
        // A serializer reports unreadable data to DataStore as this exception, not as a raw parse
        // error.
        assertThrows(CorruptionException::class.java) {
            // readFrom is a suspend function and assertThrows takes a plain block, so the call
            // needs its own runBlocking.
            runBlocking { NicknameSerializer.readFrom(ByteArrayInputStream("not json".toByteArray())) }
        }
        // Without this, the body would end with the value assertThrows returns, and the test
        // method would not return void as JUnit 4 requires.
        Unit
    }
}
