package com.norvavel.exo.app.views.data

import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import com.norvavel.cpp.lib.activity.XBaseActivity
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.exo.R
import com.norvavel.exo.app.chart.ChartData
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel
import com.norvavel.exo.app.views.dialog.PopupTips
import com.norvavel.exo.databinding.FragmentSummaryBinding
import org.koin.android.ext.android.getKoin

class SummaryFragment : BaseFragment<FragmentSummaryBinding>(), ClickPresenter, ItemClickPresenter {
    companion object {
        const val TAG = "SummaryFragment"
    }

    /**
     * The view model comes from the Koin scope "DataViewScope", so that scope must already exist
     * when vm is first read, or the lookup fails.
     */
    private val vm: DataViewModel by getKoin().getScope("DataViewScope").inject()

    override fun onClick(v: View, item: Any) {
        // Adapter for item clicks: the item must be a Number (a chart id), otherwise the cast
        // throws ClassCastException.
        onClick(v, (item as Number).toInt())
    }

    override fun getLayoutId(): Int = R.layout.fragment_summary


    override fun onClick(v: View) {
        // The report button id comes from the com.norvavel.wst resources, not this module's R, so
        // both packages must keep that id.
        if (v.id == com.norvavel.wst.R.id.btn_generate_report) {
            XBaseActivity.launchAct(requireContext(), GenerateReportActivity::class.java)
        } else {
            // Popups default to START. The help icons that set END below get an END-aligned popup
            // instead.
            var gravity = Gravity.START
            // The numbers are tip indices handed to PopupTips. They are not in icon order (ankle
            // range is 12, force is 9), so match them to the tip table, not to position.
            val id = when (v.id) {
                R.id.ivWalingTimeHelp -> 0 // 行走时间
                R.id.ivWalkingSpeedHelp -> { // 行走速度
                    gravity = Gravity.END
                    1
                }
                R.id.ivBanlanceHelp -> 2 // 行走平衡性
                R.id.ivStepFreqHelp -> 3 // 行走步频
                R.id.ivStandingPhaseHelp -> { // 站立相时间
                    gravity = Gravity.END
                    4
                }
                R.id.ivStepLengthHelp -> 5// 步幅
                R.id.ivAnkleRangeHelp -> { // 踝关节角度
                    gravity = Gravity.END
                    12
                }
                R.id.ivForceHelp2 -> { // 助力力度
                    gravity = Gravity.END
                    9
                }
                R.id.ivStepStandardHelp -> 11 // 标准步频
                R.id.ivWalkingDistanceHelp -> 10 // 有效行走距离
                R.id.ivStepCountHelp -> 13 // 有效步数
                else -> null
            }
            // Clicks on any other view give null and show no popup.
            id?.let {
                PopupTips(v.context).show(v, gravity, it)
            }
        }
    }

    /**
     * Handles clicks inside a chart card. item is the chart's resource id, and v is the control
     * that was pressed in that card.
     */
    fun onClick(v: View, item: Int) {
        if (v.id == R.id.ivHelp) {
            // Chart ids without their own tip fall back to tip 0.
            val id = when (item) {
                com.norvavel.wst.R.id.chart_ankle_angle -> 6
                com.norvavel.wst.R.id.chart_instep_angle -> 8
                com.norvavel.wst.R.id.chart_calf_angle -> 7
                com.norvavel.wst.R.id.chart_assistive_force -> 9
                else -> 0
            }
            PopupTips(v.context).show(v, Gravity.START, id)
            // The help icon is not a toggle, so stop here before the checked-state handling.
            return
        }
        // Only CheckedTextView controls carry a checked state to flip. Other views are ignored.
        if (v !is CheckedTextView) {
            return
        }
        // The box is toggled here, before the tag lookup, so a checked view with an unknown id
        // still flips state but updates no chart config.
        v.isChecked = !v.isChecked
        val check = v.isChecked
        // Tags map views to series: "0" and "1" are the two sides, "f0" and "f1" the two
        // trainings, "filled" the standard band and "reference" the reference line. Any other view
        // returns without touching the config.
        val tag = when (v.id) {
            R.id.cxbL -> "0"
            R.id.cxbR -> "1"
            R.id.cxbOne -> "f0"
            R.id.cxbTwo -> "f1"
            R.id.swOne -> "filled"
            R.id.swTwo -> "reference"
            else -> return
        }
        // Each branch writes the toggled flag to the config, then reads every flag back and
        // redraws the chart. The chart always reflects the full stored state, not just the one
        // change.
        when (item) {
            // Std charts only honour the side tags "0" and "1". Other tags still cause a redraw
            // with the config unchanged.
            com.norvavel.wst.R.id.chart_ankle_angle_std -> {
                if (tag == "0") {
                    vm.dataChartConfig.summaryAnkleSideLeft(check)
                } else if (tag == "1") {
                    vm.dataChartConfig.summaryAnkleSideRight(check)
                }
                // The false flag is passed to std and bar chart updates, and true to fill-line
                // charts.
                ChartData.updateStdChartConfig(
                    requireView().findViewById(R.id.chart_ankle_angle_std),
                    false,
                    vm.dataChartConfig.summaryAnkleSideLeft(),
                    vm.dataChartConfig.summaryAnkleSideRight()
                )
            }
            com.norvavel.wst.R.id.chart_instep_angle_std -> {
                if (tag == "0") {
                    vm.dataChartConfig.summaryFeetSideLeft(check)
                } else if (tag == "1") {
                    vm.dataChartConfig.summaryFeetSideRight(check)
                }
                ChartData.updateStdChartConfig(
                    requireView().findViewById(R.id.chart_instep_angle_std),
                    false,
                    vm.dataChartConfig.summaryFeetSideLeft(),
                    vm.dataChartConfig.summaryFeetSideRight()
                )
            }
            com.norvavel.wst.R.id.chart_calf_angle_std -> {
                if (tag == "0") {
                    vm.dataChartConfig.summaryCalfSideLeft(check)
                } else if (tag == "1") {
                    vm.dataChartConfig.summaryCalfSideRight(check)
                }
                ChartData.updateStdChartConfig(
                    requireView().findViewById(R.id.chart_calf_angle_std),
                    false,
                    vm.dataChartConfig.summaryCalfSideLeft(),
                    vm.dataChartConfig.summaryCalfSideRight()
                )
            }
            com.norvavel.wst.R.id.chart_assistive_force_std -> {
                if (tag == "0") {
                    vm.dataChartConfig.summaryForceSideLeft(check)
                } else if (tag == "1") {
                    vm.dataChartConfig.summaryForceSideRight(check)
                }
                ChartData.updateStdChartConfig(
                    requireView().findViewById(R.id.chart_assistive_force_std),
                    false,
                    vm.dataChartConfig.summaryForceSideLeft(),
                    vm.dataChartConfig.summaryForceSideRight()
                )
            }
            // Fill-line charts accept all six tags and pass the six flags in a fixed order: left,
            // right, training one, training two, standard, reference. That order must match the
            // updateFillLineChartConfig parameters.
            com.norvavel.wst.R.id.chart_ankle_angle -> {
                when (tag) {
                    "0" -> vm.dataChartConfig.summaryAnkleFillSideLeft(check)
                    "1" -> vm.dataChartConfig.summaryAnkleFillSideRight(check)
                    "f0" -> vm.dataChartConfig.summaryAnkleFillTrainingOne(check)
                    "f1" -> vm.dataChartConfig.summaryAnkleFillTrainingTwo(check)
                    "filled" -> vm.dataChartConfig.summaryAnkleFillStandard(check)
                    "reference" -> vm.dataChartConfig.summaryAnkleFillReference(check)
                }
                // requireView() throws if the fragment has no view, so these clicks must only
                // arrive while the view exists.
                ChartData.updateFillLineChartConfig(
                    requireView().findViewById(R.id.chart_ankle_angle),
                    true,
                    vm.dataChartConfig.summaryAnkleFillSideLeft(),
                    vm.dataChartConfig.summaryAnkleFillSideRight(),
                    vm.dataChartConfig.summaryAnkleFillTrainingOne(),
                    vm.dataChartConfig.summaryAnkleFillTrainingTwo(),
                    vm.dataChartConfig.summaryAnkleFillStandard(),
                    vm.dataChartConfig.summaryAnkleFillReference(),
                    )
            }
            com.norvavel.wst.R.id.chart_assistive_force -> {
                when (tag) {
                    "0" -> vm.dataChartConfig.summaryForceFillSideLeft(check)
                    "1" -> vm.dataChartConfig.summaryForceFillSideRight(check)
                    "f0" -> vm.dataChartConfig.summaryForceFillTrainingOne(check)
                    "f1" -> vm.dataChartConfig.summaryForceFillTrainingTwo(check)
                    "filled" -> vm.dataChartConfig.summaryForceFillStandard(check)
                    "reference" -> vm.dataChartConfig.summaryForceFillReference(check)
                }
                ChartData.updateFillLineChartConfig(
                    requireView().findViewById(R.id.chart_assistive_force),
                    true,
                    vm.dataChartConfig.summaryForceFillSideLeft(),
                    vm.dataChartConfig.summaryForceFillSideRight(),
                    vm.dataChartConfig.summaryForceFillTrainingOne(),
                    vm.dataChartConfig.summaryForceFillTrainingTwo(),
                    vm.dataChartConfig.summaryForceFillStandard(),
                    vm.dataChartConfig.summaryForceFillReference(),
                )
            }
            com.norvavel.wst.R.id.chart_calf_angle -> {
                when (tag) {
                    "0" -> vm.dataChartConfig.summaryCalfFillSideLeft(check)
                    "1" -> vm.dataChartConfig.summaryCalfFillSideRight(check)
                    "f0" -> vm.dataChartConfig.summaryCalfFillTrainingOne(check)
                    "f1" -> vm.dataChartConfig.summaryCalfFillTrainingTwo(check)
                    "filled" -> vm.dataChartConfig.summaryCalfFillStandard(check)
                    "reference" -> vm.dataChartConfig.summaryCalfFillReference(check)
                }
                ChartData.updateFillLineChartConfig(
                    requireView().findViewById(R.id.chart_calf_angle),
                    true,
                    vm.dataChartConfig.summaryCalfFillSideLeft(),
                    vm.dataChartConfig.summaryCalfFillSideRight(),
                    vm.dataChartConfig.summaryCalfFillTrainingOne(),
                    vm.dataChartConfig.summaryCalfFillTrainingTwo(),
                    vm.dataChartConfig.summaryCalfFillStandard(),
                    vm.dataChartConfig.summaryCalfFillReference()
                )
            }
            com.norvavel.wst.R.id.chart_instep_angle -> {
                when (tag) {
                    "0" -> vm.dataChartConfig.summaryFeetFillSideLeft(check)
                    "1" -> vm.dataChartConfig.summaryFeetFillSideRight(check)
                    "f0" -> vm.dataChartConfig.summaryFeetFillTrainingOne(check)
                    "f1" -> vm.dataChartConfig.summaryFeetFillTrainingTwo(check)
                    "filled" -> vm.dataChartConfig.summaryFeetFillStandard(check)
                    "reference" -> vm.dataChartConfig.summaryFeetFillReference(check)
                }
                ChartData.updateFillLineChartConfig(
                    requireView().findViewById(R.id.chart_instep_angle),
                    true,
                    vm.dataChartConfig.summaryFeetFillSideLeft(),
                    vm.dataChartConfig.summaryFeetFillSideRight(),
                    vm.dataChartConfig.summaryFeetFillTrainingOne(),
                    vm.dataChartConfig.summaryFeetFillTrainingTwo(),
                    vm.dataChartConfig.summaryFeetFillStandard(),
                    vm.dataChartConfig.summaryFeetFillReference()
                )
            }
            // The mi charts use numbered setters (Mi0/Mi1) for the "0"/"1" tags instead of the
            // SideLeft/SideRight names.
            com.norvavel.wst.R.id.chart_mi_std -> {
                when (tag) {
                    "0" -> vm.dataChartConfig.summaryMi0(check)
                    "1" -> vm.dataChartConfig.summaryMi1(check)
                }
                ChartData.updateStdChartConfig(
                    requireView().findViewById(R.id.chart_mi_std),
                    false,
                    vm.dataChartConfig.summaryMi0(),
                    vm.dataChartConfig.summaryMi1()
                )
            }
            com.norvavel.wst.R.id.chart_mi -> {
                when (tag) {
                    "0" -> vm.dataChartConfig.summaryMiFill0(check)
                    "1" -> vm.dataChartConfig.summaryMiFill1(check)
                    "f0" -> vm.dataChartConfig.summaryMiFillTrainingOne(check)
                    "f1" -> vm.dataChartConfig.summaryMiFillTrainingTwo(check)
                    "filled" -> vm.dataChartConfig.summaryMiFillStandard(check)
                    "reference" -> vm.dataChartConfig.summaryMiFillReference(check)
                }
                ChartData.updateFillLineChartConfig(
                    requireView().findViewById(R.id.chart_mi),
                    true,
                    vm.dataChartConfig.summaryMiFill0(),
                    vm.dataChartConfig.summaryMiFill1(),
                    vm.dataChartConfig.summaryMiFillTrainingOne(),
                    vm.dataChartConfig.summaryMiFillTrainingTwo(),
                    vm.dataChartConfig.summaryMiFillStandard(),
                    vm.dataChartConfig.summaryMiFillReference()
                )
            }
            com.norvavel.wst.R.id.chart_step_height -> {
                when (tag) {
                    "0" -> vm.dataChartConfig.summaryStepHeightSideLeft(check)
                    "1" -> vm.dataChartConfig.summaryStepHeightSideRight(check)
                }
                ChartData.updateStdChartConfig(
                    requireView().findViewById(R.id.chart_step_height),
                    false,
                    vm.dataChartConfig.summaryStepHeightSideLeft(),
                    vm.dataChartConfig.summaryStepHeightSideRight()
                )
            }
            com.norvavel.wst.R.id.chart_step_length -> {
                when (tag) {
                    "0" -> vm.dataChartConfig.summaryStepLengthSideLeft(check)
                    "1" -> vm.dataChartConfig.summaryStepLengthSideRight(check)
                }
                ChartData.updateStdChartConfig(
                    requireView().findViewById(R.id.chart_step_length),
                    false,
                    vm.dataChartConfig.summaryStepLengthSideLeft(),
                    vm.dataChartConfig.summaryStepLengthSideRight()
                )
            }
            // The step-standard and standing-phase charts are bar charts, so they are redrawn with
            // updateBarChartConfig. Only the side tags apply to them.
            com.norvavel.wst.R.id.chart_step_standard -> {
                if (tag == "0") {
                    vm.dataChartConfig.summaryStandardSlideLeft(check)
                } else if (tag == "1") {
                    vm.dataChartConfig.summaryStandardSlideRight(check)
                }
                ChartData.updateBarChartConfig(
                    requireView().findViewById(R.id.chart_step_standard),
                    false,
                    vm.dataChartConfig.summaryStandardSlideLeft(),
                    vm.dataChartConfig.summaryStandardSlideRight()
                )
            }
            com.norvavel.wst.R.id.chart_standing_phase -> {
                if (tag == "0") {
                    vm.dataChartConfig.summaryStandingPhaseSideLeft(check)
                } else if (tag == "1") {
                    vm.dataChartConfig.summaryStandingPhaseSideRight(check)
                }
                ChartData.updateBarChartConfig(
                    requireView().findViewById(R.id.chart_standing_phase),
                    false,
                    vm.dataChartConfig.summaryStandingPhaseSideLeft(),
                    vm.dataChartConfig.summaryStandingPhaseSideRight()
                )
            }
        }
    }
}
