/*
 * Equality shortcuts that test which Product a value is.
 */
package com.yr.lib.cli.demo

/**
 * 是否为 [Product.RELINK]
 */
fun Product.isRelink() = (this == Product.RELINK)

fun Product.isMi() = (this == Product.MI)

fun Product.isWst() = (this == Product.WST)
