/*
 * Login modes, account or SMS, with their integer type codes.
 */
package com.norvavel.cpp.app.em

enum class EnumLogin(val type: Int) {
    ACCOUNT(1),
    SMS(2),
}
