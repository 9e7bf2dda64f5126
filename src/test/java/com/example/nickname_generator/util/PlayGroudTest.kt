/*
 * Tests main's console output and sortByCategory's stepping.
 */
package com.example.nickname_generator.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class PlayGroudTest {
    @Test
    fun mainPrintsTheIndexOfTest() {
        val out = ByteArrayOutputStream()
        val console = System.out
        // The finally restores the console, so a failing main cannot leave later tests printing
        // into the buffer.
        System.setOut(PrintStream(out))
        try {
            main(arrayOf())
        } finally {
            System.setOut(console)
        }
        assertEquals("-1", out.toString().trim())
    }

    @Test
    fun sortByCategoryTakesEveryCountthItemFromTheIndex() {
        val list = (0..30).map { it.toString() }
        // Starts at index 2 and steps by 12: 2, 14, 26; the next, 38, is past 30.
        assertEquals(listOf("2", "14", "26"), sortByCategory(list, categoryIndex = 2, categoriesCount = 12))
    }
}
