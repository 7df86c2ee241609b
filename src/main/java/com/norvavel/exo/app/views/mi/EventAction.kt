/*
 * Callback that takes an integer event code and an optional payload of any type.
 */
package com.norvavel.exo.app.views.mi

interface EventAction {
    fun action(event: Int, data: Any?)
}
