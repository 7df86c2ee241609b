package com.norvavel.exo.lib.base.web.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norvavel.cpp.lib.viewmodel.YViewModel

/**
 * Web页面公用ViewModel
 */
open class XWebViewModel: YViewModel(){
    //标题是否存在
    val hasTitle = MutableLiveData<Boolean>(true)
    //返回键是否存在
    val hasBack = MutableLiveData<Boolean>(true)
    //web页面是否首次加载成功
    val loaded = MutableLiveData<Boolean>(false)
}
