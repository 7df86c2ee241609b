/*
 * Registration roles, doctor or patient, with integer type codes.
 */
package com.norvavel.cpp.app.em

enum class EnumRegister(val type: Int) {
    DOCTOR(1),
    PATIENT(2),
}
