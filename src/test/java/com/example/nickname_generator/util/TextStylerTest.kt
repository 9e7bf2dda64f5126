/*
 * Checks that TextStyler turns text into codes and back, in alphabet 0 and in alphabet 28.
 */
package com.example.nickname_generator.util

import com.example.nickname_generator.STYLED_NICK
import com.example.nickname_generator.model.AlphabetList
import org.junit.Assert.assertEquals
import org.junit.Test

class TextStylerTest {
    @Test
    fun splitThenRebuildInABlankAlphabetGivesTheTextBack() {
        val codes = TextStyler.splitToArrayByIndexes("Agent 007!", 0)
        // Characters that have no code, here the space and the !, are kept as they are.
        assertEquals(listOf("1", "12", "8", "26", "38", " ", "61", "61", "58", "!"), codes)
        assertEquals("Agent 007!", TextStyler.rebuildToString(codes, 0))
    }

    @Test
    fun alphabet28GivesItsOwnLettersAndReadsThemBack() {
        val styled = TextStyler.rebuildToString(TextStyler.splitToArrayByIndexes("Nick", 0), 28)
        assertEquals(STYLED_NICK, styled)
        // Reading back through alphabet 28 gives lowercase, so the capital N is not kept.
        assertEquals("nick", TextStyler.rebuildToString(TextStyler.splitToArrayByIndexes(styled, 28), 0))
        // alphabetCount must equal the number of alphabets in AlphabetList.
        assertEquals(AlphabetList.size, TextStyler.alphabetCount)
    }
}
