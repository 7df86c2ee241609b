/*
 * Maps device serial numbers and advertised BLE names to model and size labels, compares dotted
 * version strings, expands OBD error bitmasks into numeric codes, and writes two protobuf error
 * records as JSON strings. bleNameToModelFull checks and strips a name prefix, then passes the
 * rest to mbSnToModelFull, which joins mbSnToModel and mbSnToSize. Input that does not match
 * yields an empty string rather than an error.
 */
package com.norvavel.exo.app.utils

import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.exo.YRApp
import org.json.JSONObject

object YrUtils {
    /**
     * Keys are two-character codes for AA–AD serials, read from characters 2–3, and
     * three-character prefixes for RA serials.
     */
    private val sizeCodeMap = mapOf(
        "01" to "XXXS",
        "02" to "XXS",
        "03" to "XS",
        "04" to "S",
        "05" to "M",
        "06" to "L",
        "RAS" to "S",
        "RAM" to "M",
        "RAL" to "L",
    )

    fun mbSnToModel(sn: String) = if (sn.length < 2) "" else when (sn.substring(0, 2)) {
        "AA" -> "Relink-ANK-1B"
        "AB" -> "Rego Health-ANK-1S"
        "AC" -> "Rego Health-ANK-1B"
        "AD" -> "Rego-ANK-1S"
        "RA" -> "Relink-ANK-1B"
        else -> ""
    }

    /**
     * For example, "AB05…" gives "M" and "RAL…" gives "L". An unknown code returns null from the
     * map, which the elvis operator turns into "".
     */
    fun mbSnToSize(sn: String) = if (sn.length < 4) "" else when (sn.substring(0, 2)) {
        "AA", "AB", "AC", "AD" -> sizeCodeMap[sn.substring(2, 4)]
        "RA" -> sizeCodeMap[sn.substring(0, 3)]
        else -> ""
    } ?: ""

    /**
     * The labels are joined with no separator, so "AB05" gives "Rego Health-ANK-1SM".
     */
    fun mbSnToModelFull(sn: String) =
        mbSnToModel(sn) + mbSnToSize(sn)

    /**
     * The bare name, in any case, returns the default name. Otherwise the name must start with the
     * prefix, ignoring case, and contain no colon.
     */
    fun bleNameToModelFull(name: String) =
        if (name.equals("norvavel", true)) {
            YRApp.relinkNameDef
        } else if (name.length < 4 || !name.startsWith("norvavel_", true) || name.contains(":")) {
            ""
        } else {
            mbSnToModelFull(name.substring("norvavel_".length))
        }

    /**
     * [version] <= [target]
     */
    fun compareVerLte(
        target: String,
        version: String,
    ): Boolean {
        return compareVersion(target, version) <= 0
    }

    /**
     * Returns a negative value if [version] is lower than [target], positive if higher, 0 if equal
     * or if either is null.
     */
    fun compareVersion(
        target: String?,
        version: String?,
    ): Int {
        if (version == null || target == null) {
            return 0
        }
        if (version == target) {
            return 0
        }
        // Trailing empty segments are dropped, so "1.2." splits into ["1","2"].
        val versionArr1 = version.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
        val arr2 = target.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
        val idx = Math.min(versionArr1.size, arr2.size)
        var diff = 0
        for (i in 0 until idx) {
            // A longer segment counts as higher before any character comparison, so "10" beats "9"
            // without parsing numbers.
            diff = versionArr1[i].length - arr2[i].length
            if (diff != 0) {
                break
            }
            diff = versionArr1[i].compareTo(arr2[i])
            if (diff != 0) {
                break
            }
        }

        diff = if (diff != 0) {
            diff
        } else {
            // When the shared segments are equal, the string with more segments is higher, e.g.
            // "1.2.1" vs "1.2" gives 1.
            versionArr1.size - arr2.size
        }
        return diff
    }

    /**
     * Each set bit j of codes[i] maps to error code i * 32 + j + 200.
     */
    fun getObdCodes(codes: Array<Int>): List<Int> {
        if (codes.isEmpty()) {
            return emptyList()
        }
        val res = mutableListOf<Int>()
        for (i in codes.indices) {
            // Words that are zero or negative are skipped before the bit scan.
            if (codes[i] <= 0) {
                continue
            }
            for (j in 0 until 32) {
                if (codes[i] and (1 shl j) != 0) {
                    // Example: codes [0, 5] sets bits 0 and 2 of word 1, giving 232 and 234.
                    res.add(i * 32 + j + 200)
                }
            }
        }
        return res
    }

    fun protoToString(proto: ProtoBufApi.ObdErrDescriptorPb) =
        JSONObject().apply {
            put("slot_idx", proto.slotIdx)
            put("err_code", proto.errCode)
            put("side", proto.side)
            put("timestamp", proto.timestamp)
            put("event_type", proto.eventType)
            put("event_id", proto.eventId)
        }.toString()

    fun protoToString(proto: ProtoBufApi.ObdErrDebugBundlePb) =
        JSONObject().apply {
            put("slot_idx", proto.slotIdx)
            put("n_debug_slots", proto.nDebugSlots)
            put("associated_event_id", proto.associatedEventId)
            put("debug_floats_count", proto.debugFloatsCount)
            put("debug_floats", proto.debugFloatsList)
            put("debug_uint16ts_count", proto.debugUint16TsCount)
            put("debug_uint16ts", proto.debugUint16TsList)
            put("debug_str", proto.debugStr)
        }.toString()
}
