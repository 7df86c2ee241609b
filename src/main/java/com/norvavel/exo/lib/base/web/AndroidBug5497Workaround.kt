/*
 * Resizes the first child of the activity's view with id root to fit the visible window while the
 * soft keyboard takes space, and restores it when the keyboard hides. The private constructor
 * registers a global layout listener. On each layout pass, the listener measures the visible frame
 * and rewrites the child's height only when that measurement changed.
 */
package com.norvavel.exo.lib.base.web

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import com.norvavel.exo.R
import kotlin.math.min

//用于处理webView在被键盘挤压问题
class AndroidBug5497Workaround private constructor(activity: Activity, hasTitle: Boolean?) {
    private val mChildOfContent: View
    private val root: FrameLayout
    private var usableHeightPrevious= 0
    private val frameLayoutParams: FrameLayout.LayoutParams
    val hasTitle=hasTitle

    init {
        root = activity.findViewById(R.id.root) //获取根布局，需要加一层父容器
        mChildOfContent =  root.getChildAt(0)
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
        // The cast requires the child to sit directly inside a FrameLayout.
        frameLayoutParams = mChildOfContent.layoutParams as FrameLayout.LayoutParams
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            // After the first pass, the baseline is the root's height: for example, root 2000 and
            // visible 1200 give a difference of 800, which is above 500, so the child is set to
            // 1200.
            var usableHeightSansKeyboard = root.height
            // On the first pass, the baseline never exceeds the visible height, so the difference
            // is at most zero and the child takes the baseline height.
            if(usableHeightPrevious==0){
                //初始化的话，和当前用户的高度作比较,取最小的为初始化高度
                //hasTitle为true 则说明已有标题高度，反之则没有
                usableHeightSansKeyboard = min(
                    if(hasTitle==false) usableHeightNow else usableHeightSansKeyboard,
                    usableHeightNow
                )
            }
            //和之前可用高度作比较，大的话作为键盘的高度
            val heightDifference: Int = usableHeightSansKeyboard - usableHeightNow
            //大于总高度的1/4，判断为键盘弹起，则内容要变化
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = usableHeightSansKeyboard
            }
            mChildOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    companion object {
        /**
         * The listener's lambda captures the new instance, so it stays reachable through the view
         * tree.
         */
        fun assistActivity(activity: Activity,hasTitle: Boolean?) {
            AndroidBug5497Workaround(activity,hasTitle)
        }
    }
}
