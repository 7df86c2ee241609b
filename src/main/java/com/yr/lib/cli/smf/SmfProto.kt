/*
 * Extension helpers turn SMF channel descriptors, summary pages and bundles into short labels or
 * JSON text, and build SmfDataConfig values from a label. The label from formatLabel feeds the
 * "emg_data" check in createSmfDataConfig. Each formatString builds a fresh JSONObject and returns
 * its text, so nothing is shared between calls.
 */
package com.yr.lib.cli.smf

import com.norvavel.cpp.app.data.SMF
import com.norvavel.cpp.app.data.SmfChannel
import org.json.JSONObject

fun SmfChannel.ChannelDesc.formatLabelOld(): String {
    return "${this.source.name}_${axis.name}_${value.name}"
}

private val lables = arrayOf("emg_data", "led_light_nums_", "max_emg_get", "led_light_nums", "fw_version", "hw_version")

/**
 * Prefixes are tried in array order and the first match wins: "led_light_nums_3" yields
 * "led_light_nums_", while plain "led_light_nums" skips that entry and matches the next one. A
 * name with no known prefix is returned whole.
 */
fun SmfChannel.ChannelDesc.formatLabel(): String {
    lables.forEach {
        if (this.name.startsWith(it)) {
            return it
        }
    }
    return this.name
}

/**
 * The third argument is 20 divided by size, so size 4 gives 5f. With size 0 the float division
 * gives Infinity, not an exception. Only "emg_data" gets the 1300 to 2900 pair; every other label
 * gets 0 to 0.00001.
 */
fun createSmfDataConfig(label: String, dataType: Int, size: Int = 1): SmfDataConfig {
    return SmfDataConfig(
            label,
            dataType,
            20f / size,
            if (label == "emg_data") 1300f else 0f,
            if (label == "emg_data") 2900f else 0.00001f,
            IntArray(size).apply {
                repeat(size) {
                    this[it] = -1
                }
            }
    )
}

fun SMF.SummaryPage.formatString() = JSONObject().also {
    it.put("valid", this.valid)
    it.put("n_getset_channels", this.nGetsetChannels)
    it.put("n_stream_channels", this.nStreamChannels)
    it.put("git_commit_hash", this.gitCommitHash)
    it.put("hw_version", this.hwVersion)
}.toString()

fun SmfChannel.ChannelDesc.formatString() = JSONObject().also {
    it.put("name", this.name)
    // Enum fields are written as plain strings shaped like objects, not as nested JSON objects.
    it.put("qualifier", "{ name: ${this.qualifier.name}, number: ${this.qualifier.number} }")
    it.put("location", "{ name: ${this.location.name}, number: ${this.location.number} }")
    it.put("source", "{ name: ${this.source.name}, number: ${this.source.number} }")
    it.put("value", "{ name: ${this.value.name}, number: ${this.value.number} }")
    it.put("axis", "{ name: ${this.axis.name}, number: ${this.axis.number} }")
    it.put("runtype", "{ name: ${this.runtype.name}, number: ${this.runtype.number} }")
    it.put("units", "{ name: ${this.units.name}, number: ${this.units.number} }")
    it.put("datatype", "{ name: ${this.datatype.name}, number: ${this.datatype.number} }")
    it.put("channeltype", "{ name: ${this.channeltype.name}, number: ${this.channeltype.number} }")
    it.put("direction", "{ name: ${this.direction.name}, number: ${this.direction.number} }")
    it.put("channel_id", this.channelId)
    it.put("type_url", this.typeUrl)
}.toString()

fun SMF.Bundle.formatString() = JSONObject().also {
    it.put("channel_ids", this.channelIdsList)
    it.put("f32_data", this.f32DataList)
    it.put("u32_data", this.u32DataList)
    it.put("s32_data", this.s32DataList)
    it.put("any_data", this.anyDataList)
    it.put("f32_channel_ids", this.f32ChannelIdsList)
    it.put("u32_channel_ids", this.u32ChannelIdsList)
    it.put("s32_channel_ids", this.s32ChannelIdsList)
    it.put("any_data_channel_ids", this.anyDataChannelIdsList)
    it.put("bundle_id", this.bundleId)
}.toString()
