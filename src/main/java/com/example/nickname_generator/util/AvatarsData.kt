/*
 * Holds a fixed table of 38 colour strings, at indices 0 to 37, read by position.
 */
package com.example.nickname_generator.util

/**
 * Avatar colours as the avatar URL carries them, indexed by the codes 1 to 37 that
 * generateAvatarURL picks; entry 0 is never picked.
 */
object AvatarsData {
    /**
     * Each entry is six characters with no leading "#". Order matters, because an index picks the
     * entry.
     */
    val colorsList = listOf(
        "E46767", "2251C3", "B0E467", "C322AF", "67E4CF", "C37922",
        "8667E4", "29C322", "E46791", "2287C3", "DAE467", "A122C3",
        "67E4A6", "C34422", "6772E4", "5FC322", "E467BB", "22BDC3",
        "E4C567", "6C22C3", "67E47C", "C32237", "679CE4", "95C322",
        "E467E4", "22C394", "E49B67", "3622C3", "7DE467", "C3226D",
        "67C5E4", "C3BC22", "BA67E4", "22C35E", "E47167", "2245C3",
        "A6E467", "C322A2"
    )
}
