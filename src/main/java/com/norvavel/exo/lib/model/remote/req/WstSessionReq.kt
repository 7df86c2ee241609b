package com.norvavel.exo.lib.model.remote.req

import java.io.Serializable

/**
 * Request for one step sequence. The id, mac and beginTime are fixed at construction, while the
 * counts, location, patient and endTime can change afterwards.
 */
data class WstSessionReq(

    /**
     * 步伐序列ID
     */
    val wstSessionId: Long= 0,
    /**
     * wst mac address
     */
    val mac: String="",
    /**
     * 序号
     */
    var count: Int=0,
    /**
     * 文件中步伐数
     */
    var dataCount: Int=0,
    /**
     * 上传序号
     */
    var uploadedCount: Int=0,
    /**
     * 地址属性
     */
    var lastLocation: String="",
    /**
     * patient id
     */
    var patientId: Long=0,
    /**
     * 序列开始时间
     */
    val beginTime: Long=0,
    /**
     * 同步时间
     */
    var endTime: Long=0,

    ) : Serializable
