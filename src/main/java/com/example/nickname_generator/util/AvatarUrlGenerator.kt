/*
 * Turns a nickname into a repeatable avatar URL. The nickname's hash is stretched into a 16-digit
 * number, which is split into eight two-digit values. Each value becomes a part index or a colour
 * for the query string.
 */
package com.example.nickname_generator.util

import kotlin.math.abs

fun generateAvatarURL(nickname: String): String{
    val baseURL = "https://api.minimalavatars.com/lottie?"
    val colorsList = AvatarsData.colorsList
    val colorsCount = 37
    val bases = 5
    val hairs = 11
    val eyes = 9
    val mouth = 11
    val digStep = 16


    // An Int hash has at most 11 characters, so the loop always runs at least once, and abs drops
    // any minus sign on the first pass.
    var nicknameString = nickname.hashCode().toString()
    var i = 0
    while (nicknameString.length < digStep && i <= 20){
        //multiplying by 12 to shift numbers
        nicknameString = (abs(nicknameString.toLong()) * 12).toString()
        i++
    }
    // A value that never grows, such as 0 (the empty nickname), is padded with zeros to 16 digits.
    nicknameString = nicknameString.padEnd(digStep, '0')
    // Multiplying a number under 16 digits by 12 can give 17 digits, and dividing by 10 trims it
    // back to exactly 16.
    if (nicknameString.length > digStep){
        while (nicknameString.length > digStep){
            nicknameString = (abs(nicknameString.toLong())/10).toString()
        }
    }
    /* number positions
       0 - base item
       1 - eyes
       2 - hair
       3 - mouth
       4 - base color
       5 - hair color
       6 - eyes color
       7 - mouth color
    */
    val digits = nicknameString.chunked(2).map { it.toInt() }

    val baseItem = getItemCode(digits[0], bases)
    val eyesItem = getItemCode(digits[1], eyes)
    val hairItem = getItemCode(digits[2], hairs)
    val mouthItem = getItemCode(digits[3], mouth)
    val baseColorId = getItemCode(digits[4], colorsCount)
    val baseColor = colorsList[baseColorId]
    val hairColor = colorsList[getItemCode (digits[5], colorsCount, baseColorId)]
    val eyesColor = colorsList[getItemCode(digits[6], colorsCount, baseColorId)]
    val mouthColor = colorsList[getItemCode(digits[7], colorsCount, baseColorId)]

    return baseURL +
            "base=$baseItem&eyes=$eyesItem&hair=$hairItem&mouth=$mouthItem&baseColor=$baseColor&hairColor=$hairColor&eyesColor=$eyesColor&mouthColor=$mouthColor"


}

/**
 * Maps a value from 0 to 99 onto 1..itemsInList in steps of 100/itemsInList, capped at
 * itemsInList. For example, 45 with 5 items passes borders 0, 20 and 40 and gives 3.
 */
private fun getItemCode(num:Int, itemsInList:Int, baseColorId: Int = -1):Int{

    val step = 100/itemsInList
    var border = 0
    var itemCode = 0

    while (num >= border){
        border += step
        itemCode++
        if (itemCode == itemsInList)
            break
    }
    // A colour id equal to the base colour moves up one, or down one at the top, so it never
    // repeats the base colour. The default of -1 never matches, because codes start at 1.
    if (baseColorId == itemCode){
        itemCode = if (baseColorId == itemsInList){
            baseColorId - 1
        } else {
            baseColorId + 1
        }
    }
    return itemCode
}
