package com.norvavel.cpp.app.em

/**
 * sex is the integer code used as the key in Gender's map.
 */
enum class EnumSex(val sex: Int) {
    //性别
    MALE(1),//男
    FEMALE(2),//女
}
