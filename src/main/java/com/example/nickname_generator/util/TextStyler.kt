/*
 * Turns text into position codes and back, so one nickname can be redrawn in any alphabet of
 * AlphabetList. splitToArrayByIndexes produces the codes and rebuildToString renders them; both
 * rely on every alphabet sharing the plain order's positions.
 */
package com.example.nickname_generator.util

import com.example.nickname_generator.model.AlphabetList

/**
 * A letter code is a position in the plain order "a A b B … z Z 1 2 … 9 0", the order every
 * alphabet of AlphabetList follows. A character outside it (space, punctuation) is its own code.
 */
object TextStyler {
    /**
     * Has 62 entries: a at 0, A at 1, through Z at 51, then 1 at 52 through 0 at 61. For example,
     * "Nick" gives the codes 27, 16, 4, 20.
     */
    private val plainLetters = ('a'..'z').flatMap { listOf(it.toString(), it.uppercase()) } +
            "1 2 3 4 5 6 7 8 9 0".split(" ")

    val alphabetCount = AlphabetList.size

    /**
     * One code per character, looked up in the given alphabet first, then in the plain order.
     */
    fun splitToArrayByIndexes(text: String, alphabetIndex: Int): List<String> =
        text.map { char ->
            val letter = char.toString()
            // A character found in neither list gets -1 both times and stays as itself.
            // alphabetIndex must be a valid index of AlphabetList.
            val position = AlphabetList[alphabetIndex].indexOf(letter)
                .takeIf { it >= 0 } ?: plainLetters.indexOf(letter)
            if (position >= 0) position.toString() else letter
        }

    /**
     * A position takes the alphabet's letter there, or the plain one where the alphabet has none.
     */
    fun rebuildToString(rootAsCode: List<String>, alphabet: Int): String =
        rootAsCode.joinToString("") { code ->
            val position = code.toIntOrNull()
            // Codes that are not numbers, or fall outside 0..61, pass through unchanged, so a
            // space survives the round trip. A blank or missing styled letter falls back to the
            // plain one; for example, 27 gives "N".
            if (position == null || position !in plainLetters.indices) code
            else AlphabetList[alphabet].getOrNull(position)?.takeIf { it.isNotBlank() }
                ?: plainLetters[position]
        }
}
