/*
 * Integer codes one to six naming training and other types.
 */
package com.norvavel.exo.lib.const_

const val TrainingTypeFree = 1
const val TrainingTypeSixMinute = 2
const val TrainingTypeTenMi = 3
const val TrainingTypeFlex = 4
const val TypeRego = 5
const val TypeWst = 6
