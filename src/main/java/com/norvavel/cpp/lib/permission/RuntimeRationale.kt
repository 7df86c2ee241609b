/*
 * Implements the permission library's rationale callback without displaying anything and without
 * calling the executor.
 */
package com.norvavel.cpp.lib.permission

import android.content.Context
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor

class RuntimeRationale : Rationale<List<String>> {

    override fun showRationale(context: Context, permissions: List<String>, executor: RequestExecutor) {
        // No rationale is shown.
    }
}
