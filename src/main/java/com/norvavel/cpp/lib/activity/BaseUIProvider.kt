/*
 * Holds one global BaseUIFactory subclass, null until assigned.
 */
package com.norvavel.cpp.lib.activity

object BaseUIProvider {
    var baseUIFactoryClass: Class<out BaseUIFactory>? = null
}
