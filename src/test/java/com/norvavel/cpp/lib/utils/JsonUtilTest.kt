/*
 * Parses one server response with the app's own Gson and reads its untyped data map through
 * JsonUtil's getters, both for values of each shape and for absent maps or keys.
 */
package com.norvavel.cpp.lib.utils

import com.google.gson.reflect.TypeToken
import com.norvavel.cpp.lib.helper.network.NetMgr
import com.norvavel.cpp.lib.model.data.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** JsonUtil on untyped server data as the app's Gson reads it (numbers as Double, nested maps, strings). */
class JsonUtilTest {
    private val response: BaseResponse<Any> = NetMgr.gson.fromJson(
        """{"code":1,"msg":"","data":{"padId":"P-7","type":2,"ownerId":9007199254740,"weight":"61.5",
           "register":true,"exist":0,"hospital":{"name":"North"},"department":null,
           "birthdate":"1990-04-01","injuredate":1700000000000}}""",
        object : TypeToken<BaseResponse<Any>>() {}.type
    )

    @Test
    fun readsTheServersMapShapes() {
        val d = response.data as Map<*, *>
        assertEquals(true, response.isSuccess)
        assertEquals("P-7", JsonUtil.getString(d, "padId", ""))
        assertEquals(2, JsonUtil.getInt(d, "type", 0))
        // The Double 2.0 reads as "2", without a decimal part.
        assertEquals("2", JsonUtil.getString(d, "type"))
        // The value is below 2^53, so the Double that Gson produced holds it exactly.
        assertEquals(9007199254740L, JsonUtil.getLong(d, "ownerId"))
        // A numeric string is parsed into a float.
        assertEquals(61.5f, JsonUtil.getFloat(d, "weight", 0f))
        assertEquals(true, JsonUtil.getBool(d, "register", false))
        // A numeric 0 reads as false.
        assertEquals(false, JsonUtil.getBool(d, "exist", true))
        assertEquals("North", JsonUtil.getString(d["hospital"], "name"))
        assertEquals(1700000000000L, JsonUtil.getDate(d, "injuredate")?.time)
        // Date.getYear counts from 1900, so 90 is the string's year minus 1900.
        assertEquals(90, JsonUtil.getDate(d, "birthdate")!!.year)
    }

    @Test
    fun aMissingMapOrKeyGivesTheDefault() {
        val d = response.data as Map<*, *>
        // department is JSON null, so there is no map and the null default comes back.
        assertNull(JsonUtil.getString(d["department"], "name"))
        assertEquals("", JsonUtil.getString(d, "padNo", ""))
        assertEquals(-1, JsonUtil.getInt(null, "type", -1))
        assertNull(JsonUtil.getBool(d, "forze"))
        assertNull(JsonUtil.getDate(d, "lastLogin"))
    }
}
