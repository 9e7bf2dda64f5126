/*
 * Scratch entry point that runs sortByCategory on nicknamesList and prints the index of "test",
 * which is -1 when absent.
 */
package com.example.nickname_generator.util

import com.example.nickname_generator.model.nicknamesList

fun main(args: Array<String>) {

    sortByCategory(list = nicknamesList, categoryIndex = 2, categoriesCount = 12 )

    val ind = nicknamesList.indexOf("test")
    println(ind)

}

fun sortByCategory(list: List<String>, categoryIndex: Int, categoriesCount: Int): List<String> {
    val finalList = mutableListOf<String>()
    // Keeps every categoriesCount-th item from categoryIndex on. For example, 2 and 12 keep
    // indices 2, 14 and 26; categoriesCount must not be zero.
    for ((index, value ) in list.drop( categoryIndex).withIndex()){
        if (index % categoriesCount == 0){
            finalList.add(value)
        }
    }
    return finalList
}
