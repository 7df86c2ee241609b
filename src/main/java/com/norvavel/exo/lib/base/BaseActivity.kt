/*
 * Gives every screen in this module the same status bar, navigation bar and toolbar styling when
 * it is created, and adds a toast helper that takes a string resource id.
 */
package com.norvavel.exo.lib.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.norvavel.cpp.lib.utils.CustomToast
import com.norvavel.exo.R

abstract class BaseActivity<VB : ViewDataBinding> : com.norvavel.cpp.lib.activity.BaseActivity<VB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate returns; init() applies all the settings configured in the
        // block.
        ImmersionBar.with(this).run {
            titleBar(mToolbar)
            statusBarColor(R.color.background)
            statusBarDarkFont(true, 0.6f)
            fitsSystemWindows(true)
            navigationBarColor(R.color.white)
        }.init()
    }

    override fun onResume() {
        super.onResume()
    }


    fun showToast(id: Int) {
        val text = getString(id)
        CustomToast.info(this, text)
    }
}
