package com.norvavel.exo.app.third.wechat

import com.norvavel.cpp.lib.utils.EncryptUtil
import java.util.Random

object WxConf {
    const val APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * 获取加密参数 noncestr 的方法
     */
    fun getNonceStr() =
        EncryptUtil.md5Umeng("$APP_ID${Random(System.currentTimeMillis()).nextInt(10000)}${System.currentTimeMillis()}")

    /**
     * 获取加密参数 signature 的方法
     */
    fun getSignature(noncestr: String, timestamp: Long, sdk_ticket: String): String {
        // Keys are joined in alphabetical order with '&'. Reordering them or changing the
        // separator changes the SHA-1 result.
        val str = "appid=${APP_ID}&noncestr=${noncestr}&sdk_ticket=${sdk_ticket}&timestamp=${timestamp}"
        return EncryptUtil.sha1(str)
    }

}
