/*
 * Turns a name into a letters-only key: Chinese characters become pinyin through pinyin4j, Latin
 * letters pass through, and everything else is dropped.
 */
package com.norvavel.exo.app.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * Letters for sorting and checking patient names.
 */
object LetterUtil {

    /**
     * One shared format: lowercase, no tone marks, and ü written as v, so 绿 gives "lv".
     */
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
    }

    /**
     * Each Chinese character becomes its (first) pinyin, Latin letters stay as they are, and
     * everything else is dropped: "张3a" gives "zhanga".
     */
    @JvmStatic
    fun convertAndKeepLetters(text: String): String {
        val sb = StringBuilder()
        for (c in text) {
            // Latin letters keep their case while pinyin is lowercase, so "张A" gives "zhangA".
            if (c in 'a'..'z' || c in 'A'..'Z') {
                sb.append(c)
            } else {
                // A null array adds nothing, and a character with several readings adds only its
                // first.
                PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull()?.let { sb.append(it) }
            }
        }
        return sb.toString()
    }
}
