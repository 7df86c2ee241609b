/*
 * Abstract ViewModel base whose open lifecycle hook does nothing unless overridden.
 */
package com.norvavel.cpp.lib.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

abstract class YViewModel : ViewModel() {

    open fun observeLifecycle(owner: LifecycleOwner) {

    }


}
