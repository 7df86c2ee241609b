/*
 * Holds a mutable key string and value string; equality compares both.
 */
package com.norvavel.exo.app.views.adapter

data class KeyValueMetric(var mKey: String, var mValue: String)
