/*
 * Holds a patient's profile and turns it into display text: a name used for lists, avatars and
 * summary lines. When the name is blank, the name-based methods fall back to initials, and then to
 * "#" or an empty string. refreshPinyin fills the pinyin and initial fields only when they are
 * empty, so initial is a usable sort letter only after it has run. The head, short, display and
 * resBg overrides give a HeadTo consumer an avatar URL, a letter, a label and a background colour.
 * subText2 and confirmText build localized text from app string resources and the wst_app setting.
 */
package com.norvavel.exo.lib.model.local.entity

import com.norvavel.cpp.app.em.EnumSex
import com.norvavel.cpp.app.em.EnumSide
import com.norvavel.cpp.lib.db.wst_app
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.utils.LetterUtil
import com.norvavel.exo.lib.di.letter_colors
import com.norvavel.exo.lib.model.data.HeadTo
import java.io.Serializable
import java.util.Date
import java.util.Locale

// 用户，患者信息
data class User(
      var uid:Long = 0,
      var loginId:Long = 0,
      var id:Long = 0,
      var headimgurl: String? = "",
      var name:String = "",
      var pinyin:String? = null, //中文和字母
      var initial:String = "", //字母，用于检索
      var initials:String? = "", //唯字母
      var diseaseId:String = "",
      var no:String? = "",
      var sex:Int = EnumSex.MALE.sex,
      var phone:String = "",
      var height:Float = 0f,
      var weight:Float = 0f,
      var side:Int = EnumSide.BOTH.side,
      var birthdate:Date? = null,
      var injuredate:Date? = null,
      var injuretype:String? = null,
      var injureother:String? = null,
      var selectTime:Date? = null,
      var address:String? = null,
      var force: Array<Float>? = null,
      var version:Int = 0,
      var hospital:String? = null,
      var department:String? = null,
      var syncKey:String? = null
):Serializable,HeadTo {

    /**
     * Falls back to initials when the name is blank, or to an empty string when initials is null;
     * for example, name " " with initials "ZS" gives "ZS".
     */
    private fun checkName():String {
        return if(name.isBlank()) {
            initials ?: ""
        } else name
    }

    /**
     * Mutates this object and returns it for chaining, and never overwrites pinyin or initial
     * values that are already set.
     */
    fun refreshPinyin():User {
        if(pinyin.isNullOrBlank()) {
            pinyin = LetterUtil.convertAndKeepLetters(checkName())
        }
        if(initial.isBlank()) {
            // Takes the first character of pinyin, or of initials when pinyin is empty; falls back
            // to "#" when both are null or empty.
            initial = (pinyin?.takeIf { it.isNotEmpty() }
                    ?: initials)?.take(1)?.takeIf { it.isNotEmpty() } ?: "#"
        }

        return this
    }


    /**
     * Locale.ROOT keeps the case mapping the same on every device locale.
     */
    fun initialU():String {
        return initial.uppercase(Locale.ROOT)
    }

    fun phoneTxt():String {

        return phone
    }

    fun age():String {
        return TimeUtil.getAge(birthdate)
    }

    override fun head():String {
        return headimgurl ?: ""
    }

    /**
     * Gives the uppercased first character of the fallback name, so "li" gives "L" and an empty
     * name gives "#".
     */
    override fun short():String {
        return (checkName().takeIf { x-> x.isNotEmpty() }?.substring(0,1) ?: "#").uppercase(Locale.ROOT)
    }

    override fun display():String {
        return checkName().takeIf { x-> x.isNotEmpty() } ?: ""
    }


    // 按 id、initials、phone、uid 的顺序取一个稳定的键来选背景色
    override fun resBg():Int {
        var value:Any? = if(id > 0) id else null
        if(value == null) {
            value = if (!initials.isNullOrBlank())
                initials
            else if (phone.isNotBlank()) phone
            else uid
        }

        // The chosen key's hash is multiplied by 35, made non-negative and reduced modulo the
        // palette size; for example, id 3 hashes to 3, giving 105, which would pick index 1 from
        // an 8-colour palette.
        return letter_colors[Math.abs(value.hashCode() * 35) % letter_colors.size]
    }


    /**
     * In spinner mode the name leads, and a name longer than 6 characters becomes its first 5 plus
     * "...", so "Alexander" gives "Alexa..."; otherwise diseaseId leads.
     */
    fun subText2(spinner:Boolean = false):String {
        val sub = StringBuilder()

        val cxt = YRApp.instance
        if(spinner) {
            checkName().takeIf { it.isNotBlank()}?.apply {
                if(length <= 6) {
                    sub.append(this)
                }
                else sub.append(subSequence(0,5)).append("...")
            }
        }
        else if(diseaseId.isNotBlank()) sub.append(diseaseId)

        // The " * " separator is added only after earlier text, so the first segment never starts
        // with it.
        if(sub.isNotBlank()) sub.append(" * ")
        if(sex == EnumSex.MALE.sex) sub.append(cxt.getString(R.string.male))
        if(sex == EnumSex.FEMALE.sex) sub.append(cxt.getString(R.string.female))

        if(birthdate != null) {
            if(sub.isNotBlank()) sub.append(" * ")
            sub.append(age())
            sub.append(cxt.getString(R.string.unit_y_o))
        }
        // The side segment is left out in spinner mode or when the wst_app flag is set.
        if(!cxt.mmkv.wst_app && !spinner) {
            if (sub.isNotBlank()) sub.append(" * ")
            if (side == EnumSide.LEFT.side) sub.append(cxt.getString(R.string.side_left))
            if (side == EnumSide.RIGHT.side) sub.append(cxt.getString(R.string.side_right))
            if (side == EnumSide.BOTH.side) sub.append(cxt.getString(R.string.side_both))
        }

        return sub.toString()
    }

    /**
     * Same as subText2 with spinner false, so diseaseId leads and side is included.
     */
    fun subText():String {
        return subText2()
    }

    /**
     * Builds newline-separated "label：value" lines using a full-width colon, for name, gender,
     * side and age in that order.
     */
    fun confirmText():String {
        val sub = StringBuilder()

        val cxt = YRApp.instance
        if(name.isNotBlank()) sub.append("${cxt.getString(R.string.name)}：$name")
        if(sub.isNotBlank()) sub.append("\n")
        if(sex == EnumSex.MALE.sex) sub.append("${cxt.getString(R.string.gender)}：${cxt.getString(R.string.male)}")
        if(sex == EnumSex.FEMALE.sex) sub.append("${cxt.getString(R.string.gender)}：${cxt.getString(R.string.female)}")

        if(sub.isNotBlank()) sub.append("\n")
        // The side line depends only on wst_app here, since this method has no spinner mode.
        if(!cxt.mmkv.wst_app) {
            if (side == EnumSide.LEFT.side) sub.append("${cxt.getString(R.string.side)}：${cxt.getString(R.string.side_left)}")
            if (side == EnumSide.RIGHT.side) sub.append("${cxt.getString(R.string.side)}：${cxt.getString(R.string.side_right)}")
            if (side == EnumSide.BOTH.side) sub.append("${cxt.getString(R.string.side)}：${cxt.getString(R.string.side_both)}")
        }

        if(birthdate != null) {
            if(sub.isNotBlank()) sub.append("\n")
            sub.append(cxt.getString(R.string.age))
            sub.append("：")
            sub.append(age())
            sub.append(cxt.getString(R.string.unit_y_o))
        }

        return sub.toString()
    }


}
