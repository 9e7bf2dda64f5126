package com.example.nickname_generator.util

object DecorationSorting{
    /**
     * Always returns three buckets: longer than 11 characters, 8 to 11, and up to 7. Each bucket
     * is ascending by length, and empty input gives three empty lists.
     */
    fun sort(str: List<String>): List<List<String>>{
        val listedList = mutableListOf<MutableList<String>>(mutableListOf(), mutableListOf(), mutableListOf())
        str.sortedBy { it.length }
            .forEach { decoration ->
                when{
                    decoration.length > 11 -> listedList[0].add(decoration)
                    decoration.length > 7 -> listedList[1].add(decoration)
                    else -> listedList[2].add(decoration)

                }
            }
        return listedList
    }
}
