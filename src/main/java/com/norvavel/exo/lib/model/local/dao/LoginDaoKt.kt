/*
 * Holds query strings as compile-time constants, so they can be used as Room annotation arguments.
 */
@file:JvmName("LoginDaoKt")

package com.norvavel.exo.lib.model.local.dao

/**
 * The first %s is the new server value and the second is the old one.
 */
const val CHANGE_SCHEME_TO_HTTPS = "UPDATE login set server='%s' where server='%s'"

const val SELECT_BY_PAD_ID = "SELECT * FROM Login WHERE padId=:padId"

const val SELECT_BY_SERVER = "SELECT * FROM Login WHERE server=:server AND logout == 0 ORDER BY loginTime DESC LIMIT 1"
