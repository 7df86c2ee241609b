/*
 * Gives callers a RelinkInfo consumer that ignores every value, null included.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.exo.lib.model.data.RelinkInfo

class RelinkInfoSink {
    fun accept(info: RelinkInfo?) {
        // 不做任何处理
    }
}
