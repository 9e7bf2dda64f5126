/*
 * Runs generateAvatarURL on every name in girlsNamesList and checks that the result is the same on
 * each call and that each part number and color falls within a fixed set.
 */
package com.example.nickname_generator.util

import com.example.nickname_generator.model.girlsNamesList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AvatarUrlGeneratorTest {
    @Test
    fun everyNicknameGetsTheSameWellFormedUrl() {
        // girlsNamesList holds blank entries too, so the empty nickname is among them.
        for (nickname in girlsNamesList) {
            val url = generateAvatarURL(nickname)
            assertEquals(url, generateAvatarURL(nickname))
            // Takes the text after the fixed endpoint, splits it on &, and splits each pair at its
            // first =; for example base=3 becomes base to "3".
            val query = url.substringAfter("https://api.minimalavatars.com/lottie?").split("&")
                .associate { it.substringBefore("=") to it.substringAfter("=") }
            // getValue throws when a key is absent, so each check also requires that part to be in
            // the query.
            assertTrue(query.getValue("base").toInt() in 1..5)
            assertTrue(query.getValue("eyes").toInt() in 1..9)
            assertTrue(query.getValue("hair").toInt() in 1..11)
            assertTrue(query.getValue("mouth").toInt() in 1..11)
            val base = query.getValue("baseColor")
            // The first entry of colorsList is never accepted as a color, which is why it is
            // dropped.
            assertTrue(base in AvatarsData.colorsList.drop(1))
            for (part in listOf("hairColor", "eyesColor", "mouthColor")) {
                assertTrue(query.getValue(part) in AvatarsData.colorsList.drop(1))
                // No feature color may equal the base color.
                assertNotEquals(base, query.getValue(part))
            }
        }
    }
}
