/*
 * Combines up to four board results into one update decision: whether any board is pending, the
 * order to flash them, whether the update is forced, and whether a finished update counts as
 * successful.
 */
package com.norvavel.exo.app.views.settings.viewmodel

data class VersionModel(
    //上次检查时间
    val lastUpdatedTime: Long = 0,
    val linkId:String = "",
    val mainBoard: VersionInfo? = null,
    val legBoard: VersionInfo? = null,
    val driverBoard: VersionInfo? = null,
    val bleBoard: VersionInfo? = null
) {

    /**
     * 这个方法使用前，一定要检查一下 lastUpdatedTime >0 否则时间间隔判断总会通过
     */
    fun needUpdate():Boolean{
        val interval=System.currentTimeMillis() - lastUpdatedTime
        //超过20S 确保检查完毕
        if(interval >= 20000) {
            // Boards are checked in the order main, leg, driver, ble, and the first pending one
            // returns true; a null board counts as nothing to do.
            if (mainBoard?.needUpdate() == true) {
                return true
            }
            if (legBoard?.needUpdate() == true) {
                return true
            }
            if (driverBoard?.needUpdate() == true) {
                return true
            }
            if (bleBoard?.needUpdate() == true) {
                return true
            }
        }
        return false
    }

    fun isUpdateSuccess():Boolean{
        // All three conditions must hold, with both ends of the range included; e.g. 30000 ms
        // since the last check passes, but 5000 ms does not.
        return (mainBoard != null
                && updates.isEmpty()
                &&(System.currentTimeMillis()- lastUpdatedTime) in 6000..120000)
    }

    /**
     * 获取待检查板子: 主板必须最后升级
     */
    val updates: ArrayList<VersionInfo> get() {
        val list=ArrayList<VersionInfo>()
        // A new list is built on each read, and this array order is the update order.
        arrayOf(legBoard,driverBoard,bleBoard,mainBoard)
            .forEach {
                if (it?.needUpdate() == true) {
                    list.add(it)
                }
            }
        return list
    }

    val isForce: Boolean get() {
        // Only the main and leg boards can force an update; the driver and ble flags are not read.
        if (mainBoard != null && mainBoard.forze) {
            return true
        }
        if (legBoard != null && legBoard.forze) {
            return true
        }
        return false
    }

    /** 服务器是否更新 */
    val isCheckedVersion: Boolean get() {
        return when (mainBoard?.status) {
            1,11 -> true
            else -> false
        }
    }

    /** 服务器检查是否失败 */
    val isCheckedFailed: Boolean get() {
        return mainBoard?.status == 12
    }
}
