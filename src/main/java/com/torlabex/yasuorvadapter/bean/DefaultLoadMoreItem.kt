/*
 * Plain holder of three LiveData; each starts with no value until something sets or posts one.
 */
package com.torlabex.yasuorvadapter.bean

import androidx.lifecycle.MutableLiveData

/**
 * The load-more row: its text, text colour and background (a colour int or a Drawable) are live,
 * so a bound row follows every change.
 */
class DefaultLoadMoreItem {
    val text = MutableLiveData<String>()
    val textColor = MutableLiveData<Int>()
    val bgColor = MutableLiveData<Any>()
}
