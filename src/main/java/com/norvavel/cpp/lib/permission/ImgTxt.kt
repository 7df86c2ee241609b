/*
 * Holds an icon resource id and a label, and treats two instances as equal when their combined
 * hash values match.
 */
package com.norvavel.cpp.lib.permission

class ImgTxt(val img: Int, val txt: String) {

    override fun equals(obj: Any?): Boolean {
        return obj.hashCode() == this.hashCode()
    }

    override fun hashCode(): Int = img.hashCode() + txt.hashCode() * 39
}
