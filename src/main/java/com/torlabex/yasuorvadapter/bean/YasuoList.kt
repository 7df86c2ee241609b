package com.torlabex.yasuorvadapter.bean

import androidx.databinding.ObservableArrayList

/**
 * The list an adapter shows. Every add, set and remove is reported to the list's callbacks, so an
 * adapter built on it redraws only the rows that changed.
 */
open class YasuoList<T> : ObservableArrayList<T>()
