/*
 * Each constant holds the power of ten for its decimal places.
 */
package com.norvavel.cpp.lib.utils

/**
 * 小数点
 * @param point 数值
 */
enum class DecimalPoint (val point: Int) {
    ONE(10),TWO(100),THREE(1000),SEVEN(10000000)
}
