/*
 * Splits decorations by length into three lists: longer than 11 characters, 8 to 11, and 7 or
 * fewer. Each list keeps the shortest-first order from the stable sort.
 */
package com.example.nickname_generator.util

object DecorationSorting{
    fun sort(decorations: List<String>): List<List<String>>{
        // All three lists are returned even when empty.
        val buckets = mutableListOf<MutableList<String>>(mutableListOf(), mutableListOf(), mutableListOf())
        decorations.sortedBy { it.length }
            .forEach { decoration ->
                when{
                    decoration.length > 11 -> buckets[0].add(decoration)
                    decoration.length > 7 -> buckets[1].add(decoration)
                    else -> buckets[2].add(decoration)

                }
            }
        return buckets
    }
}
