/*
 * Affected body side codes, used as map keys by Side.
 */
package com.norvavel.cpp.app.em

enum class EnumSide(val side: Int) {
    //0:双侧,1:左侧,2:右侧
    BOTH(0),
    LEFT(1),
    RIGHT(2),
}
