/*
 * Converts patient records between the User entity, the PatientTo transfer object and string-keyed
 * maps. User.map and toPatient move data between the entity and the transfer object.
 * copyPatientToMap and copyMapToPatient move data between the entity and a map, using keys named
 * after the User fields. Where User needs a value and the source has null, fixed defaults such as
 * 0, 0f or an empty string are used.
 */
package com.norvavel.exo.lib.model.data

import com.norvavel.cpp.lib.utils.JsonUtil
import com.norvavel.exo.lib.model.local.entity.User
import java.util.Date

/**
 * Holds patient fields with nullable phone, height and weight; force is an array, so the generated
 * equals and hashCode compare it by reference, not by contents.
 */
data class PatientTo(var id: Long? = null,
                     var phone: String?,
                     var name: String,
                     var initials:String? = "",
                     var diseaseId:String? = "",
                     var sex: Int,
                     var height: Float?,
                     var weight: Float?,
                     val side: Int,
                     val birthdate: Date? = null,
                     var injuredate:Date? = null,
                     var injuretype:String? = null,
                     var injureother:String? = null,
                     val cid: Long? = null,
                     var padId:String? = null,
                     var hospital: String? = null,
                     var department: String? = null,
                     var address: String?= null,
                     var force: Array<Float>? = null,
)

fun User.map(padId:String):PatientTo {
    /**
     * Arguments are positional and must follow the constructor order; User.uid fills cid and the
     * padId argument fills padId.
     */
    return PatientTo(
        this.id, this.phone, this.name,
        this.initials, this.diseaseId, this.sex,
        this.height, this.weight, this.side,
        this.birthdate, this.injuredate, this.injuretype,
        this.injureother, this.uid, padId,this.hospital,
        this.department,this.address,this.force)
}

fun PatientTo.toPatient(uid: Long?, loginId: Long): User {
    return User().also { p ->
        p.uid = uid ?: 0
        p.id = this.id ?: 0
        p.loginId = loginId
        p.phone = this.phone ?: ""
        p.name = this.name
        p.sex = this.sex
        p.height = this.height ?: 0f
        p.weight = this.weight ?: 0f
        p.side = this.side
        p.birthdate = this.birthdate
        p.injuredate = this.injuredate
        p.injuretype = this.injuretype
        p.injureother = this.injureother
        p.address = this.address
        p.force = this.force
    }
}

fun copyPatientToMap(p: User, map: MutableMap<String, Any?>): MutableMap<String, Any?> {
    // Writes into the caller's map and returns that same map, overwriting entries that already use
    // these keys.
    return map.apply {
        put("id", p.id)
        put("headimgurl", p.headimgurl)
        put("name", p.name)
        put("pinyin", p.pinyin)
        put("initial", p.initial)
        put("initials", p.initials)
        put("diseaseId", p.diseaseId)
        put("sex", p.sex)
        put("phone", p.phone)
        put("height", p.height)
        put("weight", p.weight)
        put("side", p.side)
        put("birthdate", p.birthdate)
        put("injuredate", p.injuredate)
        put("injuretype", p.injuretype)
        put("injureother", p.injureother)
        put("address", p.address)
    }
}

fun copyMapToPatient(p: User, map: Map<String, Any?>?) {
    // The nullable map is passed straight to each JsonUtil getter; where a third argument is
    // given, it is the fallback for that field, such as 0 for id and sex or an empty string for
    // name.
    p.id = JsonUtil.getLong(map, "id", 0)
    p.headimgurl = JsonUtil.getString(map, "headimgurl", "")
    p.name = JsonUtil.getString(map, "name", "")
    p.pinyin = JsonUtil.getString(map, "pinyin", "")
    p.initial = JsonUtil.getString(map, "initial", "")
    p.initials = JsonUtil.getString(map, "initials", "")
    p.diseaseId = JsonUtil.getString(map, "diseaseId", "")
    p.sex = JsonUtil.getInt(map, "sex", 0)
    p.phone = JsonUtil.getString(map, "phone", "")
    p.weight = JsonUtil.getFloat(map, "weight", 0f)
    p.height = JsonUtil.getFloat(map, "height", 0f)
    p.side = JsonUtil.getInt(map, "side", 0)
    p.birthdate = JsonUtil.getDate(map, "birthdate")
    p.injuredate = JsonUtil.getDate(map, "injuredate")
    p.injuretype = JsonUtil.getString(map, "injuretype")
    p.injureother = JsonUtil.getString(map, "injureother")
    p.hospital = JsonUtil.getString(map,"hospital")
    p.department = JsonUtil.getString(map,"department")
    p.address = JsonUtil.getString(map,"address")
}
