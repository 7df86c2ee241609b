/*
 * Holds a fixed table of 36 color resource ids, kept in a set order.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.R

/**
 * Adjacent entries alternate halves: index 0 is letter1, 1 is letter19, 2 is letter2, and 35 is
 * letter36.
 */
val letter_colors = arrayOf(
    R.color.letter1, R.color.letter19,
    R.color.letter2, R.color.letter20,
    R.color.letter3, R.color.letter21,
    R.color.letter4, R.color.letter22,
    R.color.letter5, R.color.letter23,
    R.color.letter6, R.color.letter24,
    R.color.letter7, R.color.letter25,
    R.color.letter8, R.color.letter26,
    R.color.letter9, R.color.letter27,
    R.color.letter10, R.color.letter28,
    R.color.letter11, R.color.letter29,
    R.color.letter12, R.color.letter30,
    R.color.letter13, R.color.letter31,
    R.color.letter14, R.color.letter32,
    R.color.letter15, R.color.letter33,
    R.color.letter16, R.color.letter34,
    R.color.letter17, R.color.letter35,
    R.color.letter18, R.color.letter36)
