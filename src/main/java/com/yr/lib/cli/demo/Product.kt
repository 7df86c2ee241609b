/*
 * Lists known device kinds, each with a label and a BLE name pattern, and answers per-kind
 * questions: whether a scanned name matches, whether it can auto-connect, and which kinds need the
 * SMF check or an MTU request.
 */
package com.yr.lib.cli.demo

enum class Product(val label: String, val bleName: String) {

    /**
     * 假使单个方法需要做唯一性比较，请使用 name 进行比较
     */
    RELINK("yr_relink", "NorvaVel"),
    /**
     * This prefix also matches names that start with "NorvaVel_AJ" or "NorvaVel_WST", so
     * REGO.checkName accepts MI and WST devices.
     */
    REGO("yr_rego", "NorvaVel_"),
    MI("yr_mi", "NorvaVel_AJ"),
    CLI("clinometer", ""),
    WST("yr_wst", "NorvaVel_WST"),

    /**
     * 未知
     */
    UNKNOWN("unknown", "");

    fun isReal(): Boolean {
        return this != UNKNOWN
    }

    fun checkName(name: String): Boolean {
        return when (this) {
            // RELINK needs an exact name match and the other named kinds a prefix match; CLI
            // accepts any name and UNKNOWN accepts none.
            RELINK -> name == bleName
            MI -> name.startsWith(bleName)
            REGO -> name.startsWith(bleName)
            CLI -> true
            WST -> name.startsWith(bleName)
            else -> false
        }
    }

    companion object {

        fun isCanAutoConnect(name: String): Boolean {
            // "NorvaVel" itself or any name such as "NorvaVel_WST1" qualifies.
            return RELINK.checkName(name) || WST.checkName(name)
        }

        fun isUnique(product: Product): Boolean {
            // MI and UNKNOWN are the only kinds that return false.
            return product == RELINK || product == WST || product == REGO || product == CLI
        }

        fun isReal(product: Product?): Boolean {
            if (product == null) {
                return false
            }
            return product.isReal()
        }

        fun isCheckSmf(product: Product?): Boolean {
            if (product == null) {
                // A null product is treated like UNKNOWN.
                return true
            }
            return product == MI || product == UNKNOWN
        }

        fun isRequestMtu(product: Product?): Boolean {
            if (product == null) {
                // As in isCheckSmf, null is treated like UNKNOWN and returns true.
                return true
            }
            return product == MI || product == UNKNOWN
        }
    }
}
