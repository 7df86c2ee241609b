/*
 * Owner kinds, each with an integer code: DEPT is 1, SALER is 2.
 */
package com.norvavel.go.server.model.em

enum class EnumOwnerType(val k: Int) {
    DEPT(1),
    SALER(2)
}
