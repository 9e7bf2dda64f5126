/*
 * Pins down how DecorationSorting.sort buckets strings by their length.
 */
package com.example.nickname_generator.util

import org.junit.Assert.assertEquals
import org.junit.Test

class DecorationSortingTest {
    @Test
    fun decorationsGoIntoThreeBucketsByLength() {
        val buckets = DecorationSorting.sort(listOf("123456789012", "12345678", "", "1234567", "12"))
        // Lengths 12, 8, and then 0, 2 and 7 land in separate buckets, and the third bucket comes
        // out sorted by length.
        assertEquals(listOf(listOf("123456789012"), listOf("12345678"), listOf("", "12", "1234567")), buckets)
    }
}
