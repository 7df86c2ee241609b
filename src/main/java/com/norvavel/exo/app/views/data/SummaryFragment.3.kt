package com.norvavel.exo.app.views.data

import android.view.View
import com.google.android.material.button.MaterialButton
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.exo.R
import com.norvavel.exo.app.views.data.model.DataSegmentSelect
import com.norvavel.exo.databinding.FragmentSummaryBinding

class SummaryFragment : BaseFragment<FragmentSummaryBinding>(), ClickPresenter,
    ItemClickPresenter {


    /**
     * 根据所选的两个数据段，切换报告按钮和各周期视图中两组数据的显示状态
     */
    private fun setFillConfView(array: Array<DataSegmentSelect>) {
        // Exactly one of the two selected segments must be non-null for the report button to show;
        // both null or both set hides it.
        val isVisible = (array[0].segment == null && array[1].segment != null) ||
                (array[0].segment != null && array[1].segment == null)
        // INVISIBLE rather than GONE keeps the button's space in the layout, so toggling it does
        // not shift neighbouring views.
        val visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        // view!! throws if called before onCreateView or after onDestroyView, so this must run
        // only while the fragment's view exists.
        if (view!!.findViewById<MaterialButton>(R.id.btn_generate_report)
                ?.visibility != visibility
        ) {
            view!!.findViewById<MaterialButton>(R.id.btn_generate_report)
                ?.visibility = visibility
        }
        // vMiStd is not in this list, so only its checkbox labels are set here, not its
        // visibility.
        val subViews = arrayOf(
            mBinding.vAnkleAngle, mBinding.vCalfAngle, mBinding.vInstepAngle,
            mBinding.vAssistiveForce, mBinding.vMi
        )
        mBinding.vMi.cxbL.text = "#1"
        mBinding.vMi.cxbR.text = "#2"
        mBinding.vMiStd.cxbL.text = "#1"
        mBinding.vMiStd.cxbR.text = "#2"
        for (view in subViews) {
            // An index of 0 hides that group with GONE, removing its space; any other index shows
            // it.
            val isVisibleOne = array[0].index != 0
            val visibilityOne = if (isVisibleOne) View.VISIBLE else View.GONE
            if (view.llOne.visibility != visibilityOne) {
                view.llOne.visibility = visibilityOne
            }
            if (visibilityOne == View.VISIBLE) {
                // A segment of type 5 disables the checkbox and swaps the value rows for the text
                // views; a null segment falls to the else branch.
                if (array[0].segment?.type == 5) {
                    view.cxbOne.isEnabled = false
                    view.llOne1.visibility = View.INVISIBLE
                    view.llOne2.visibility = View.INVISIBLE
                    view.tvOne1.visibility = View.VISIBLE
                    view.tvOne2.visibility = View.VISIBLE
                } else {
                    view.cxbOne.isEnabled = true
                    view.llOne1.visibility = View.VISIBLE
                    view.llOne2.visibility = View.VISIBLE
                    view.tvOne1.visibility = View.INVISIBLE
                    view.tvOne2.visibility = View.INVISIBLE
                }
            }

            val isVisibleTwo = array[1].index != 0
            val visibilityTwo = if (isVisibleTwo) View.VISIBLE else View.GONE
            if (view.llTwo.visibility != visibilityTwo) {
                view.llTwo.visibility = visibilityTwo
            }
            if (visibilityTwo == View.VISIBLE) {
                if (array[1].segment?.type == 5) {
                    view.cxbTwo.isEnabled = false
                    view.llTwo1.visibility = View.INVISIBLE
                    view.llTwo2.visibility = View.INVISIBLE
                    view.tvTwo1.visibility = View.VISIBLE
                    view.tvTwo2.visibility = View.VISIBLE
                } else {
                    view.cxbTwo.isEnabled = true
                    view.llTwo1.visibility = View.VISIBLE
                    view.llTwo2.visibility = View.VISIBLE
                    view.tvTwo1.visibility = View.INVISIBLE
                    view.tvTwo2.visibility = View.INVISIBLE
                }
            }
        }
    }


    /**
     * 加载数据
     */

    private fun loadSessionData() {
        // bindLifeCycle ties the subscription to this fragment so initData is not called after it
        // is gone; errors are only printed.
        getVm().loadSessionMetricsFromDb().bindLifeCycle(this).subscribe({
            initData(it)
        }, { it.printStackTrace() })
    }


}
