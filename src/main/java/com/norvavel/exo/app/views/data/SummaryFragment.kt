/*
 * Shows a side-by-side summary of up to two picked training sessions as bar charts, error-bar
 * (Std) charts and band-line charts, and lets the user switch each chart's series on and off.
 * initView binds this fragment as the layout's presenters, configures every chart once in
 * setupCharts and restores the header checkbox states from vm.dataChartConfig. It then observes
 * vm.dataSessionArray: each non-null emission first adjusts the per-session header rows in
 * setFillConfView, then loads the sessions' metrics, and initData turns the result into chart
 * entries. vm.dataChartConfig is the one record of which series are on: click handlers write it
 * and then reapply it, and initData reapplies it after every reload.
 */
package com.norvavel.exo.app.views.data

import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import androidx.navigation.fragment.findNavController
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
import com.github.mikephil.charting.charts.BarChart
import com.norvavel.cpp.lib.db.summaryDisSlide
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.view.chart.FillLineChart
import com.norvavel.cpp.lib.view.chart.StdChart
import com.norvavel.exo.app.chart.ChartConfigs
import com.google.android.material.button.MaterialButton
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.exo.app.views.data.model.DataSegmentSelect
import android.graphics.Paint
import com.norvavel.cpp.lib.utils.MathUtil
import com.norvavel.cpp.lib.view.chart.FillEntry
import com.norvavel.cpp.lib.view.chart.StdEntry
import com.norvavel.exo.app.views.data.viewmodel.SessionData

/**
 * Acts as both ClickPresenter and ItemClickPresenter<Any> for the bound layout. Plain clicks open
 * help bubbles or start GenerateReportActivity. Item clicks come from chart header controls, where
 * the item is compared against chart view ids in onClick(View, Int).
 */
class SummaryFragment : BaseFragment<FragmentSummaryBinding>(), ClickPresenter, ItemClickPresenter<Any> {
    companion object {
        const val TAG = "SummaryFragment"
    }

    /**
     * Resolved lazily through inject() from the Koin scope looked up by the id "DataViewScope".
     * That scope must already be open when vm is first read, which happens in initView; Koin's
     * getScope throws when no scope with that id exists.
     */
    private val vm: DataViewModel by getKoin().getScope("DataViewScope").inject()

    /**
     * Item clicks arrive typed as Any. The item must be a Number, or the cast throws
     * ClassCastException. It is narrowed with toInt() and handed to the Int overload, which treats
     * it as a chart view id.
     */
    override fun onClick(v: View, item: Any) {
        onClick(v, (item as Number).toInt())
    }

    override fun getLayoutId(): Int = R.layout.fragment_summary


    /**
     * Handles plain clicks. The report button starts GenerateReportActivity; nothing is passed
     * along. Each known help icon opens a PopupTips bubble anchored on the icon, with a tip number
     * and a side. Any other view id leaves id null, so nothing is shown.
     */
    override fun onClick(v: View) {
        // The report button id comes from the com.norvavel.wst resources, not this module's R, so
        // both packages must keep that id.
        if (v.id == com.norvavel.wst.R.id.btn_generate_report) {
            XBaseActivity.launchAct(requireContext(), GenerateReportActivity::class.java)
        } else {
            // Bubbles open toward START unless a branch below switches them to END. Only
            // ivWalkingSpeedHelp, ivStandingPhaseHelp, ivAnkleRangeHelp and ivForceHelp2 do that,
            // so changing an icon's side means editing its branch, not this default.
            var gravity = Gravity.START
            // The numbers are tip indexes passed straight to PopupTips.show and do not follow
            // layout order. For example, ivAnkleRangeHelp maps to 12 and ivForceHelp2 to 9, and 9
            // is also the number that the chart_assistive_force help icon passes in onClick(View,
            // Int).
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
            // Only a matched help icon reaches PopupTips. A new PopupTips is built from the
            // clicked view's context on every click, and the gravity chosen above is handed over
            // with the number.
            id?.let {
                PopupTips(v.context).show(v, gravity, it)
            }
        }
    }

    /**
     * Handles clicks from chart header controls, where item is the chart's view id. The header
     * help icon shows that chart's tip and returns. Series checkboxes flip their own state, write
     * the matching flag in vm.dataChartConfig, and reconfigure only that one chart from the stored
     * flags.
     */
    fun onClick(v: View, item: Int) {
        if (v.id == R.id.ivHelp) {
            // Only the four band-line charts have their own tip numbers here (6, 8, 7 and 9). Any
            // other chart id, including every bar and Std chart, falls back to 0, the same number
            // ivWalingTimeHelp uses in onClick(View). The bubble here always opens toward START.
            val id = when (item) {
                com.norvavel.wst.R.id.chart_ankle_angle -> 6
                com.norvavel.wst.R.id.chart_instep_angle -> 8
                com.norvavel.wst.R.id.chart_calf_angle -> 7
                com.norvavel.wst.R.id.chart_assistive_force -> 9
                else -> 0
            }
            PopupTips(v.context).show(v, Gravity.START, id)
            return
        }
        // Everything past the help icon must be a CheckedTextView; any other view type returns
        // without changing a flag or a chart.
        if (v !is CheckedTextView) {
            return
        }
        // CheckedTextView does not toggle itself when clicked. The state is flipped here and then
        // read back into check before any flag is written. Without the flip, the flag would
        // receive the old state and the checkbox would never change.
        v.isChecked = !v.isChecked
        val check = v.isChecked
        // Maps the control to a tag shared by all charts. cxbL and cxbR give "0" and "1", cxbOne
        // and cxbTwo give "f0" and "f1", and swOne and swTwo give "filled" and "reference". Any
        // other id returns before a flag or a chart is touched.
        val tag = when (v.id) {
            R.id.cxbL -> "0"
            R.id.cxbR -> "1"
            R.id.cxbOne -> "f0"
            R.id.cxbTwo -> "f1"
            R.id.swOne -> "filled"
            R.id.swTwo -> "reference"
            else -> return
        }
        // Dispatches on the chart id. Std and bar charts keep only two flags, so for them a tag
        // other than "0" or "1" changes no flag, but the chart is still reconfigured with its
        // current pair. Band-line charts keep six flags, one per tag. An unknown chart id does
        // nothing beyond the flipped checkbox.
        when (item) {
            // Each Std branch reads both side flags back from dataChartConfig after the write. The
            // chart is therefore configured from the stored pair, not from check alone. These
            // calls pass false where initData passes true for the same chart.
            com.norvavel.wst.R.id.chart_ankle_angle_std -> {
                if (tag == "0") {
                    vm.dataChartConfig.summaryAnkleSideLeft = check
                } else if (tag == "1") {
                    vm.dataChartConfig.summaryAnkleSideRight = check
                }
                ChartData.updateStdChartConfig(
                    requireView().findViewById(R.id.chart_ankle_angle_std),
                    false,
                    vm.dataChartConfig.summaryAnkleSideLeft,
                    vm.dataChartConfig.summaryAnkleSideRight
                )
            }
            com.norvavel.wst.R.id.chart_instep_angle_std -> {
                if (tag == "0") {
                    vm.dataChartConfig.summaryFeetSideLeft = check
                } else if (tag == "1") {
                    vm.dataChartConfig.summaryFeetSideRight = check
                }
                ChartData.updateStdChartConfig(
                    requireView().findViewById(R.id.chart_instep_angle_std),
                    false,
                    vm.dataChartConfig.summaryFeetSideLeft,
                    vm.dataChartConfig.summaryFeetSideRight
                )
            }
            com.norvavel.wst.R.id.chart_calf_angle_std -> {
                if (tag == "0") {
                    vm.dataChartConfig.summaryCalfSideLeft = check
                } else if (tag == "1") {
                    vm.dataChartConfig.summaryCalfSideRight = check
                }
                ChartData.updateStdChartConfig(
                    requireView().findViewById(R.id.chart_calf_angle_std),
                    false,
                    vm.dataChartConfig.summaryCalfSideLeft,
                    vm.dataChartConfig.summaryCalfSideRight
                )
            }
            com.norvavel.wst.R.id.chart_assistive_force_std -> {
                if (tag == "0") {
                    vm.dataChartConfig.summaryForceSideLeft = check
                } else if (tag == "1") {
                    vm.dataChartConfig.summaryForceSideRight = check
                }
                ChartData.updateStdChartConfig(
                    requireView().findViewById(R.id.chart_assistive_force_std),
                    false,
                    vm.dataChartConfig.summaryForceSideLeft,
                    vm.dataChartConfig.summaryForceSideRight
                )
            }
            // Band-line branches pass all six flags in this fixed order: side 0, side 1, training
            // one, training two, standard, reference. updateFillLineChartConfig takes them by
            // position, so the order must match its parameters here and in initData.
            com.norvavel.wst.R.id.chart_ankle_angle -> {
                when (tag) {
                    "0" -> vm.dataChartConfig.summaryAnkleFillSideLeft = check
                    "1" -> vm.dataChartConfig.summaryAnkleFillSideRight = check
                    "f0" -> vm.dataChartConfig.summaryAnkleFillTrainingOne = check
                    "f1" -> vm.dataChartConfig.summaryAnkleFillTrainingTwo = check
                    "filled" -> vm.dataChartConfig.summaryAnkleFillStandard = check
                    "reference" -> vm.dataChartConfig.summaryAnkleFillReference = check
                }
                ChartData.updateFillLineChartConfig(
                    requireView().findViewById(R.id.chart_ankle_angle),
                    true,
                    vm.dataChartConfig.summaryAnkleFillSideLeft,
                    vm.dataChartConfig.summaryAnkleFillSideRight,
                    vm.dataChartConfig.summaryAnkleFillTrainingOne,
                    vm.dataChartConfig.summaryAnkleFillTrainingTwo,
                    vm.dataChartConfig.summaryAnkleFillStandard,
                    vm.dataChartConfig.summaryAnkleFillReference,
                    )
            }
            com.norvavel.wst.R.id.chart_assistive_force -> {
                when (tag) {
                    "0" -> vm.dataChartConfig.summaryForceFillSideLeft = check
                    "1" -> vm.dataChartConfig.summaryForceFillSideRight = check
                    "f0" -> vm.dataChartConfig.summaryForceFillTrainingOne = check
                    "f1" -> vm.dataChartConfig.summaryForceFillTrainingTwo = check
                    "filled" -> vm.dataChartConfig.summaryForceFillStandard = check
                    "reference" -> vm.dataChartConfig.summaryForceFillReference = check
                }
                ChartData.updateFillLineChartConfig(
                    requireView().findViewById(R.id.chart_assistive_force),
                    true,
                    vm.dataChartConfig.summaryForceFillSideLeft,
                    vm.dataChartConfig.summaryForceFillSideRight,
                    vm.dataChartConfig.summaryForceFillTrainingOne,
                    vm.dataChartConfig.summaryForceFillTrainingTwo,
                    vm.dataChartConfig.summaryForceFillStandard,
                    vm.dataChartConfig.summaryForceFillReference,
                )
            }
            com.norvavel.wst.R.id.chart_calf_angle -> {
                when (tag) {
                    "0" -> vm.dataChartConfig.summaryCalfFillSideLeft = check
                    "1" -> vm.dataChartConfig.summaryCalfFillSideRight = check
                    "f0" -> vm.dataChartConfig.summaryCalfFillTrainingOne = check
                    "f1" -> vm.dataChartConfig.summaryCalfFillTrainingTwo = check
                    "filled" -> vm.dataChartConfig.summaryCalfFillStandard = check
                    "reference" -> vm.dataChartConfig.summaryCalfFillReference = check
                }
                ChartData.updateFillLineChartConfig(
                    requireView().findViewById(R.id.chart_calf_angle),
                    true,
                    vm.dataChartConfig.summaryCalfFillSideLeft,
                    vm.dataChartConfig.summaryCalfFillSideRight,
                    vm.dataChartConfig.summaryCalfFillTrainingOne,
                    vm.dataChartConfig.summaryCalfFillTrainingTwo,
                    vm.dataChartConfig.summaryCalfFillStandard,
                    vm.dataChartConfig.summaryCalfFillReference
                )
            }
            com.norvavel.wst.R.id.chart_instep_angle -> {
                when (tag) {
                    "0" -> vm.dataChartConfig.summaryFeetFillSideLeft = check
                    "1" -> vm.dataChartConfig.summaryFeetFillSideRight = check
                    "f0" -> vm.dataChartConfig.summaryFeetFillTrainingOne = check
                    "f1" -> vm.dataChartConfig.summaryFeetFillTrainingTwo = check
                    "filled" -> vm.dataChartConfig.summaryFeetFillStandard = check
                    "reference" -> vm.dataChartConfig.summaryFeetFillReference = check
                }
                ChartData.updateFillLineChartConfig(
                    requireView().findViewById(R.id.chart_instep_angle),
                    true,
                    vm.dataChartConfig.summaryFeetFillSideLeft,
                    vm.dataChartConfig.summaryFeetFillSideRight,
                    vm.dataChartConfig.summaryFeetFillTrainingOne,
                    vm.dataChartConfig.summaryFeetFillTrainingTwo,
                    vm.dataChartConfig.summaryFeetFillStandard,
                    vm.dataChartConfig.summaryFeetFillReference
                )
            }
            // The MI Std chart stores its pair in summaryMi0 and summaryMi1 rather than in
            // Side-named flags. setFillConfView relabels its two checkboxes "#1" and "#2".
            com.norvavel.wst.R.id.chart_mi_std -> {
                when (tag) {
                    "0" -> vm.dataChartConfig.summaryMi0 = check
                    "1" -> vm.dataChartConfig.summaryMi1 = check
                }
                ChartData.updateStdChartConfig(
                    requireView().findViewById(R.id.chart_mi_std),
                    false,
                    vm.dataChartConfig.summaryMi0,
                    vm.dataChartConfig.summaryMi1
                )
            }
            // For the MI band chart, tags "0" and "1" write summaryMiFill0 and summaryMiFill1.
            // setupCharts restores the same pair into vMi.cxbL and vMi.cxbR.
            com.norvavel.wst.R.id.chart_mi -> {
                when (tag) {
                    "0" -> vm.dataChartConfig.summaryMiFill0 = check
                    "1" -> vm.dataChartConfig.summaryMiFill1 = check
                    "f0" -> vm.dataChartConfig.summaryMiFillTrainingOne = check
                    "f1" -> vm.dataChartConfig.summaryMiFillTrainingTwo = check
                    "filled" -> vm.dataChartConfig.summaryMiFillStandard = check
                    "reference" -> vm.dataChartConfig.summaryMiFillReference = check
                }
                ChartData.updateFillLineChartConfig(
                    requireView().findViewById(R.id.chart_mi),
                    true,
                    vm.dataChartConfig.summaryMiFill0,
                    vm.dataChartConfig.summaryMiFill1,
                    vm.dataChartConfig.summaryMiFillTrainingOne,
                    vm.dataChartConfig.summaryMiFillTrainingTwo,
                    vm.dataChartConfig.summaryMiFillStandard,
                    vm.dataChartConfig.summaryMiFillReference
                )
            }
            // Step height and step length are Std charts that use a when instead of an if chain,
            // with the same effect: only "0" and "1" change a flag.
            com.norvavel.wst.R.id.chart_step_height -> {
                when (tag) {
                    "0" -> vm.dataChartConfig.summaryStepHeightSideLeft = check
                    "1" -> vm.dataChartConfig.summaryStepHeightSideRight = check
                }
                ChartData.updateStdChartConfig(
                    requireView().findViewById(R.id.chart_step_height),
                    false,
                    vm.dataChartConfig.summaryStepHeightSideLeft,
                    vm.dataChartConfig.summaryStepHeightSideRight
                )
            }
            com.norvavel.wst.R.id.chart_step_length -> {
                when (tag) {
                    "0" -> vm.dataChartConfig.summaryStepLengthSideLeft = check
                    "1" -> vm.dataChartConfig.summaryStepLengthSideRight = check
                }
                ChartData.updateStdChartConfig(
                    requireView().findViewById(R.id.chart_step_length),
                    false,
                    vm.dataChartConfig.summaryStepLengthSideLeft,
                    vm.dataChartConfig.summaryStepLengthSideRight
                )
            }
            // Step standard and standing phase are bar charts with side toggles, configured
            // through updateBarChartConfig with false and the two flags. The flag names read Slide
            // for step standard and Side for standing phase. setupCharts and initData must read
            // the same names.
            com.norvavel.wst.R.id.chart_step_standard -> {
                if (tag == "0") {
                    vm.dataChartConfig.summaryStandardSlideLeft = check
                } else if (tag == "1") {
                    vm.dataChartConfig.summaryStandardSlideRight = check
                }
                ChartData.updateBarChartConfig(
                    requireView().findViewById(R.id.chart_step_standard),
                    false,
                    vm.dataChartConfig.summaryStandardSlideLeft,
                    vm.dataChartConfig.summaryStandardSlideRight
                )
            }
            com.norvavel.wst.R.id.chart_standing_phase -> {
                if (tag == "0") {
                    vm.dataChartConfig.summaryStandingPhaseSideLeft = check
                } else if (tag == "1") {
                    vm.dataChartConfig.summaryStandingPhaseSideRight = check
                }
                ChartData.updateBarChartConfig(
                    requireView().findViewById(R.id.chart_standing_phase),
                    false,
                    vm.dataChartConfig.summaryStandingPhaseSideLeft,
                    vm.dataChartConfig.summaryStandingPhaseSideRight
                )
            }
        }
    }


    /**
     * Everything here goes through requireView() or mBinding, so it must run after the view
     * exists. Order matters: setupCharts configures the charts and restores the checkbox states
     * before the session observer is registered, so the first data that arrives lands on
     * configured charts.
     */
    override fun initView() {
        mBinding.itemPresenter = this
        mBinding.presenter = this
        mBinding.vm = vm
        // The replay of the picked sessions, the data graph's other page.
        mBinding.root.findViewById<View>(R.id.btn_replay)
            .setOnClickListener { findNavController().navigate(R.id.fragment_replay) }
        setupCharts()
        // The observer is tied to viewLifecycleOwner, and a null array is skipped. Each emission
        // repaints the header rows and then starts a new load. Two emissions in quick succession
        // can therefore start two loads, and each result calls initData.
        vm.dataSessionArray.observe(viewLifecycleOwner) {
            setFillConfView(it ?: return@observe)
            loadSessionData()
        }
    }

    /**
     * Configures every chart once per view: it blanks the no-data text, makes each chart visible,
     * applies the summary style for each chart kind, links vm.key to the stored summaryDisSlide,
     * and restores every header checkbox from vm.dataChartConfig. The restored flags must be the
     * same ones onClick(View, Int) and initData use, or a checkbox could show checked while its
     * series stays hidden.
     */
    private fun setupCharts() {
        arrayOf(
            requireView().findViewById<BarChart>(R.id.chart_walking_distance),
            requireView().findViewById<BarChart>(R.id.chart_walking_time),
            requireView().findViewById<BarChart>(R.id.chart_walking_speed),
            requireView().findViewById<BarChart>(R.id.chart_balance),
            requireView().findViewById<BarChart>(R.id.chart_step_freq),
            requireView().findViewById<BarChart>(R.id.chart_ankle_range),
            requireView().findViewById<BarChart>(R.id.chart_step_standard),
            requireView().findViewById<BarChart>(R.id.chart_standing_phase),
            requireView().findViewById<StdChart>(R.id.chart_step_height),
            requireView().findViewById<StdChart>(R.id.chart_step_length),
            requireView().findViewById<BarChart>(R.id.chart_step_count),
            requireView().findViewById<FillLineChart>(R.id.chart_ankle_angle),
            requireView().findViewById<StdChart>(R.id.chart_ankle_angle_std),

            requireView().findViewById<FillLineChart>(R.id.chart_calf_angle),
            requireView().findViewById<StdChart>(R.id.chart_calf_angle_std),

            requireView().findViewById<FillLineChart>(R.id.chart_instep_angle),
            requireView().findViewById<StdChart>(R.id.chart_instep_angle_std),


            requireView().findViewById<FillLineChart>(R.id.chart_assistive_force),
            requireView().findViewById<StdChart>(R.id.chart_assistive_force_std),

            requireView().findViewById<BarChart>(R.id.chart_assistive_force_std2),
            requireView().findViewById<FillLineChart>(R.id.chart_mi),
            requireView().findViewById<StdChart>(R.id.chart_mi_std),
        ).forEach {
            // findViewById returns null for an id that is not in the inflated layout, so each
            // chart is reached through ?. and a missing one is skipped. The empty noDataText keeps
            // a chart blank until data arrives, instead of showing the charting library's no-data
            // message.
            it?.apply {
                noDataText = ""
                visibility = View.VISIBLE
            }
        }
        // All bar charts share one summary style. chart_assistive_force_std2 is looked up as a
        // BarChart and is styled here, not with the Std charts below.
        ChartConfigs.configSummaryBarChart(requireView().findViewById<BarChart>(R.id.chart_walking_distance))
        ChartConfigs.configSummaryBarChart(requireView().findViewById<BarChart>(R.id.chart_walking_time))
        ChartConfigs.configSummaryBarChart(requireView().findViewById<BarChart>(R.id.chart_walking_speed))

        ChartConfigs.configSummaryBarChart(requireView().findViewById<BarChart>(R.id.chart_balance))
        ChartConfigs.configSummaryBarChart(requireView().findViewById<BarChart>(R.id.chart_step_freq))
        ChartConfigs.configSummaryBarChart(requireView().findViewById<BarChart>(R.id.chart_step_count))
        ChartConfigs.configSummaryBarChart(requireView().findViewById<BarChart>(R.id.chart_ankle_range))
        ChartConfigs.configSummaryBarChart(requireView().findViewById<BarChart>(R.id.chart_step_standard))
        ChartConfigs.configSummaryBarChart(requireView().findViewById<BarChart>(R.id.chart_standing_phase))
        ChartConfigs.configSummaryBarChart(requireView().findViewById<BarChart>(R.id.chart_assistive_force_std2))

        // The two step Std charts use the default form. The five peak/valley Std charts (ankle,
        // instep, calf, force and MI) pass true.
        ChartConfigs.configSummaryStdChart(requireView().findViewById<StdChart>(R.id.chart_step_height))
        ChartConfigs.configSummaryStdChart(requireView().findViewById<StdChart>(R.id.chart_step_length))
        ChartConfigs.configSummaryStdChart(requireView().findViewById<StdChart>(R.id.chart_ankle_angle_std), true)
        ChartConfigs.configSummaryStdChart(requireView().findViewById<StdChart>(R.id.chart_instep_angle_std), true)
        ChartConfigs.configSummaryStdChart(requireView().findViewById<StdChart>(R.id.chart_calf_angle_std), true)

        ChartConfigs.configSummaryStdChart(requireView().findViewById<StdChart>(R.id.chart_assistive_force_std), true)
        ChartConfigs.configSummaryStdChart(requireView().findViewById<StdChart>(R.id.chart_mi_std), true)

        // The five band-line charts get the same summary style. Their curves and Y range arrive
        // later through updateSummaryFillLineChart in initData.
        ChartConfigs.configSummaryFillLineChart(requireView().findViewById<FillLineChart>(R.id.chart_ankle_angle))
        ChartConfigs.configSummaryFillLineChart(requireView().findViewById<FillLineChart>(R.id.chart_instep_angle))
        ChartConfigs.configSummaryFillLineChart(requireView().findViewById<FillLineChart>(R.id.chart_calf_angle))
        ChartConfigs.configSummaryFillLineChart(requireView().findViewById<FillLineChart>(R.id.chart_assistive_force))
        ChartConfigs.configSummaryFillLineChart(requireView().findViewById<FillLineChart>(R.id.chart_mi))

        // Persist the selected key as the summary distance slide
        vm.key.observe(viewLifecycleOwner) {
            // Every value vm.key delivers while this view lives is written to
            // vm.mmkv.summaryDisSlide. The observer is registered before the reset on the next
            // line, which goes through the library's set extension.
            vm.mmkv.summaryDisSlide = it
        }
        vm.key.set("")
        // From here on, each header checkbox is set from the flag that onClick(View, Int) writes
        // for the same chart and tag. setChecked does not go through the click handler, so
        // restoring a state flips no flag.
        mBinding.vStepStandard.cxbL.setChecked(vm.dataChartConfig.summaryStandardSlideLeft)
        mBinding.vStepStandard.cxbR.setChecked(vm.dataChartConfig.summaryStandardSlideRight)


        mBinding.vStandingPhase.cxbL.setChecked(vm.dataChartConfig.summaryStandingPhaseSideLeft)
        mBinding.vStandingPhase.cxbR.setChecked(vm.dataChartConfig.summaryStandingPhaseSideRight)
        mBinding.vStepHeight.cxbL.setChecked(vm.dataChartConfig.summaryStepHeightSideLeft)
        mBinding.vStepHeight.cxbR.setChecked(vm.dataChartConfig.summaryStepHeightSideRight)

        mBinding.vStepLength.cxbL.setChecked(vm.dataChartConfig.summaryStepLengthSideLeft)
        mBinding.vStepLength.cxbR.setChecked(vm.dataChartConfig.summaryStepLengthSideRight)


        // Band-line headers restore all six flags. cxbL and cxbR hold tags "0" and "1", cxbOne and
        // cxbTwo hold "f0" and "f1", and swOne and swTwo hold "filled" and "reference", matching
        // onClick(View, Int).
        mBinding.vAnkleAngle.cxbL.setChecked(vm.dataChartConfig.summaryAnkleFillSideLeft)
        mBinding.vAnkleAngle.cxbR.setChecked(vm.dataChartConfig.summaryAnkleFillSideRight)
        mBinding.vAnkleAngle.cxbOne.setChecked(vm.dataChartConfig.summaryAnkleFillTrainingOne)
        mBinding.vAnkleAngle.cxbTwo.setChecked(vm.dataChartConfig.summaryAnkleFillTrainingTwo)
        // Only the ankle header's vTwo is made visible here. The other band-line headers keep the
        // visibility their layout gives vTwo.
        mBinding.vAnkleAngle.vTwo.visibility = View.VISIBLE
        mBinding.vAnkleAngle.swOne.setChecked(vm.dataChartConfig.summaryAnkleFillStandard)
        mBinding.vAnkleAngle.swTwo.setChecked(vm.dataChartConfig.summaryAnkleFillReference)

        // Each Std header below restores just its two side flags. These are separate from the fill
        // flags of the band-line chart for the same metric, so the two charts toggle
        // independently.
        mBinding.vAnkleAngleStd.cxbL.setChecked(vm.dataChartConfig.summaryAnkleSideLeft)
        mBinding.vAnkleAngleStd.cxbR.setChecked(vm.dataChartConfig.summaryAnkleSideRight)

        mBinding.vCalfAngle.cxbL.setChecked(vm.dataChartConfig.summaryCalfFillSideLeft)
        mBinding.vCalfAngle.cxbR.setChecked(vm.dataChartConfig.summaryCalfFillSideRight)
        mBinding.vCalfAngle.cxbOne.setChecked(vm.dataChartConfig.summaryCalfFillTrainingOne)
        mBinding.vCalfAngle.cxbTwo.setChecked(vm.dataChartConfig.summaryCalfFillTrainingTwo)
        mBinding.vCalfAngle.swOne.setChecked(vm.dataChartConfig.summaryCalfFillStandard)
        mBinding.vCalfAngle.swTwo.setChecked(vm.dataChartConfig.summaryCalfFillReference)

        mBinding.vCalfAngleStd.cxbL.setChecked(vm.dataChartConfig.summaryCalfSideLeft)
        mBinding.vCalfAngleStd.cxbR.setChecked(vm.dataChartConfig.summaryCalfSideRight)

        mBinding.vInstepAngle.cxbL.setChecked(vm.dataChartConfig.summaryFeetFillSideLeft)
        mBinding.vInstepAngle.cxbR.setChecked(vm.dataChartConfig.summaryFeetFillSideRight)
        mBinding.vInstepAngle.cxbOne.setChecked(vm.dataChartConfig.summaryFeetFillTrainingOne)
        mBinding.vInstepAngle.cxbTwo.setChecked(vm.dataChartConfig.summaryFeetFillTrainingTwo)
        mBinding.vInstepAngle.swOne.setChecked(vm.dataChartConfig.summaryFeetFillStandard)
        mBinding.vInstepAngle.swTwo.setChecked(vm.dataChartConfig.summaryFeetFillReference)

        mBinding.vInstepAngleStd.cxbL.setChecked(vm.dataChartConfig.summaryFeetSideLeft)
        mBinding.vInstepAngleStd.cxbR.setChecked(vm.dataChartConfig.summaryFeetSideRight)

        mBinding.vAssistiveForce.cxbL.setChecked(vm.dataChartConfig.summaryForceFillSideLeft)
        mBinding.vAssistiveForce.cxbR.setChecked(vm.dataChartConfig.summaryForceFillSideRight)
        mBinding.vAssistiveForce.cxbOne.setChecked(vm.dataChartConfig.summaryForceFillTrainingOne)
        mBinding.vAssistiveForce.cxbTwo.setChecked(vm.dataChartConfig.summaryForceFillTrainingTwo)
        mBinding.vAssistiveForce.swOne.setChecked(vm.dataChartConfig.summaryForceFillStandard)
        mBinding.vAssistiveForce.swTwo.setChecked(vm.dataChartConfig.summaryForceFillReference)

        mBinding.vAssistiveForceStd.cxbL.setChecked(vm.dataChartConfig.summaryForceSideLeft)
        mBinding.vAssistiveForceStd.cxbR.setChecked(vm.dataChartConfig.summaryForceSideRight)

        // The MI headers' cxbL and cxbR hold summaryMiFill0 and summaryMiFill1, and vMiStd holds
        // summaryMi0 and summaryMi1. These match the chart_mi and chart_mi_std branches.
        mBinding.vMi.cxbL.setChecked(vm.dataChartConfig.summaryMiFill0)
        mBinding.vMi.cxbR.setChecked(vm.dataChartConfig.summaryMiFill1)
        mBinding.vMi.cxbOne.setChecked(vm.dataChartConfig.summaryMiFillTrainingOne)
        mBinding.vMi.cxbTwo.setChecked(vm.dataChartConfig.summaryMiFillTrainingTwo)
        mBinding.vMi.swOne.setChecked(vm.dataChartConfig.summaryMiFillStandard)
        mBinding.vMi.swTwo.setChecked(vm.dataChartConfig.summaryMiFillReference)

        mBinding.vMiStd.cxbL.setChecked(vm.dataChartConfig.summaryMi0)
        mBinding.vMiStd.cxbR.setChecked(vm.dataChartConfig.summaryMi1)
    }



    /**
     * 根据所选的两个数据段，切换报告按钮和各周期视图中两组数据的显示状态
     */
    private fun setFillConfView(array: Array<DataSegmentSelect>) {
        // The report button shows only when exactly one of the two selections has a segment. With
        // both set or both empty it is INVISIBLE, which keeps its space in the layout. For
        // example, (set, null) gives VISIBLE and (set, set) gives INVISIBLE. The array needs at
        // least two elements.
        val isVisible = (array[0].segment == null && array[1].segment != null) ||
                (array[0].segment != null && array[1].segment == null)
        val visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        // The button lookup uses ?., so a layout without btn_generate_report is skipped. The
        // visibility is written only when it differs from the current value. view!! throws if this
        // runs without a view.
        if (view!!.findViewById<MaterialButton>(R.id.btn_generate_report)
                ?.visibility != visibility
        ) {
            view!!.findViewById<MaterialButton>(R.id.btn_generate_report)
                ?.visibility = visibility
        }
        // The five band-line headers expose the same llOne/llTwo, cxbOne/cxbTwo, ll*1/ll*2 and
        // tv*1/tv*2 members, so one loop drives them all.
        val subViews = arrayOf(
            mBinding.vAnkleAngle, mBinding.vCalfAngle, mBinding.vInstepAngle,
            mBinding.vAssistiveForce, mBinding.vMi
        )
        // The MI headers' side checkboxes get fixed labels "#1" and "#2". These are set again on
        // every emission, not just once.
        mBinding.vMi.cxbL.text = "#1"
        mBinding.vMi.cxbR.text = "#2"
        mBinding.vMiStd.cxbL.text = "#1"
        mBinding.vMiStd.cxbR.text = "#2"
        for (view in subViews) {
            // Row one is GONE, taking no space, when the first selection's index is 0, and VISIBLE
            // otherwise. This test reads only index, so a row can show even when that selection's
            // segment is null. Its inner widgets are adjusted only while the row is visible.
            val isVisibleOne = array[0].index != 0
            val visibilityOne = if (isVisibleOne) View.VISIBLE else View.GONE
            if (view.llOne.visibility != visibilityOne) {
                view.llOne.visibility = visibilityOne
            }
            if (visibilityOne == View.VISIBLE) {
                // A first segment of type 5 disables cxbOne and swaps the llOne1/llOne2 groups
                // (INVISIBLE) for the tvOne1/tvOne2 texts (VISIBLE). Any other type, or a null
                // segment, reverses this. Because INVISIBLE is used instead of GONE, the row keeps
                // its height either way.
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

            // Row two applies the same rules to array[1]: its index controls whether the row
            // shows, and its segment type controls which inner widgets are active.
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
        // bindLifeCycle ties the subscription to this fragment's view so initData is not called
        // after it is gone (the replay replaces it in the data graph); errors are only printed.
        vm.loadSessionMetricsFromDb().bindLifeCycle(viewLifecycleOwner).subscribe({
            // Receives one nullable SessionData per selection. initData reads only elements 0 and
            // 1 of the array.
            initData(it)
        }, { it.printStackTrace() })
    }


    /**
     * Turns up to two SessionData entries into data for every chart, then reapplies each chart's
     * saved flags. A null element is an empty pick. A type 1 pick gives one summary value per
     * chart from goSession. Any other type reads metricsData.dataArray, whose elements 0 and 1 are
     * two groups, and whose inner index selects a metric slot. Gait-cycle and peak/valley data
     * come only from dataArray.
     */
    private fun initData(array: Array<SessionData?>) {
        // 无有效数据时的占位值
        val na = -1e9f

        // 按两次训练的类型及第 27 项是否有数据组合位掩码
        var mask = 0
        // Bits record each pick's kind: 0x100 or 0x1 for the first pick, 0x1000 or 0x10 for the
        // second, and no bit for a null pick or another type. Example: a type 0 first pick and a
        // type 1 second pick give 0x1 or 0x1000 = 0x1001.
        if (array[0]?.type == 1) {
            mask = mask or 0x100
        } else if (array[0]?.type == 0) {
            mask = mask or 0x1
        }
        if (array[1]?.type == 1) {
            mask = mask or 0x1000
        } else if (array[1]?.type == 0) {
            mask = mask or 0x10
        }

        // One more bit marks that slot 27 of group 0 has data. It is 0x10000 when the first pick
        // has it, otherwise 0x100000 when only the second does, and never both. The size check
        // keeps shorter slot arrays from throwing. Example: type 0 first pick with slot 27 data
        // and a null second gives 0x10001.
        if (array[0]?.metricsData?.dataArray?.firstOrNull()?.takeIf { it.size > 27 }?.get(27)?.hasData() == true) {
            mask = mask or 0x10000
        } else if (array[1]?.metricsData?.dataArray?.firstOrNull()?.takeIf { it.size > 27 }?.get(27)?.hasData() == true) {
            mask = mask or 0x100000
        }

        // mask starts from 0 on every run, so a reload replaces the previous value instead of
        // adding bits to it. It is published once, after all bits are set.
        vm.bitmask.set(mask)

        // 行走距离
        val statsSumData = arrayOfNulls<Array<Float?>>(2)
        // Each stats array holds one Float? array per pick, or null when the pick is null or lacks
        // the needed field. The bar chart receives both slots either way. Here a type 1 pick uses
        // summTotalDistance, and other picks use the number in slot 11 of group 0.
        for (i in statsSumData.indices) {
            statsSumData[i] = when (array[i]?.type) {
                1 -> {
                    array[i]?.goSession?.run {
                        summTotalDistance?.let { arrayOf<Float?>(it) }
                    }
                }
                else -> {
                    array[i]?.metricsData?.dataArray?.get(0)?.get(11)?.let { arrayOf<Float?>(it.number) }
                }
            }
        }

        // 行走时长
        val statsSumTime = arrayOfNulls<Array<Float?>>(2)
        // Both sources are divided by 60 before MathUtil.decimalFloat rounds them; for example,
        // 150 becomes 2.5 before rounding. A pick without the field gets null rather than 0.
        for (i in statsSumTime.indices) {
            statsSumTime[i] = when (array[i]?.type) {
                1 -> {
                    array[i]?.goSession?.run {
                        summTotalWalkingTime?.let {
                            arrayOf<Float?>(MathUtil.decimalFloat(it / 60f))
                        }
                    }
                }
                else -> {
                    array[i]?.metricsData?.dataArray?.get(0)?.get(0)?.let {
                        arrayOf<Float?>(MathUtil.decimalFloat(it.number / 60f))
                    }
                }
            }
        }

        // 平均速度
        val statsMeanData = arrayOfNulls<Array<Float?>>(2)
        for (i in statsSumData.indices) {
            statsMeanData[i] = when (array[i]?.type) {
                1 -> {
                    array[i]?.goSession?.run {
                        summMeanVelocity?.let { arrayOf<Float?>(it) }
                    }
                }
                else -> {
                    // 平均值为空或为 0 时取 number
                    array[i]?.metricsData?.dataArray?.get(0)?.get(10)?.let { type ->
                        val mean = type.stats?.mean?.toFloat().takeIf { it != 0f }
                        // When stats.mean is missing or exactly 0, the slot's number is used
                        // instead. A mean of 0.0 with number 1.1 gives 1.1, and a mean of 0.9
                        // gives 0.9 whatever number holds.
                        val velocity: Float = mean ?: type.number
                        arrayOf<Float?>(velocity)
                    }
                }
            }
        }

        // 平衡性
        val statsBalanceData = arrayOfNulls<Array<Float?>>(2)
        for (i in statsBalanceData.indices) {
            statsBalanceData[i] = when (array[i]?.type) {
                1 -> {
                    // A type 1 pick uses element 1 of gaitSymmetry, clamped at 0. A shorter array
                    // or a null element leaves the na placeholder, so the pick still yields a
                    // one-value array.
                    array[i]?.goSession?.let { session ->
                        var mean = na
                        session.gaitSymmetry?.let {
                            if (it.size >= 2) {
                                it[1]?.let {
                                    mean = Math.max(0f, it)
                                }
                            }
                        }
                        arrayOf<Float?>(mean)
                    }
                }
                else -> {
                    // Other picks use slot 23's number, clamped at 0, so -3 becomes 0. This chart
                    // later gets max = 100f.
                    array[i]?.metricsData?.dataArray?.get(0)?.get(23)?.let { arrayOf<Float?>(Math.max(0f, it.number)) }
                }
            }
        }

        // 步数
        val statsStepCount = arrayOfNulls<Array<Float?>>(2)
        // Step counts become Float so every bar series shares one element type. The type 1 branch
        // converts summStepsCount with toFloat().
        for (i in statsStepCount.indices) {
            statsStepCount[i] = when (array[i]?.type) {
                1 -> {
                    array[i]?.goSession?.run {
                        summStepsCount?.let { arrayOf<Float?>(it.toFloat()) }
                    }
                }
                else -> {
                    array[i]?.metricsData?.dataArray?.get(0)?.get(6)?.let { arrayOf<Float?>(it.number) }
                }
            }
        }

        // 步频
        val statsSumFreq = arrayOfNulls<Array<Float?>>(2)
        // Both sources are turned into 60 / value, and a value of 0 or less maps to 0 instead of
        // being divided; for example, 1.2 gives 50. The other branch prefers slot 7's stats.mean
        // and falls back to its number when the mean is missing or 0.
        for (i in statsSumFreq.indices) {
            statsSumFreq[i] = when (array[i]?.type) {
                1 -> {
                    array[i]?.goSession?.run {
                        summMeanStridePeriod?.let {
                            arrayOf<Float?>(
                                if (it <= 0f) {
                                    0f
                                } else {
                                    60f / it
                                }
                            )
                        }
                    }
                }
                else -> {
                    array[i]?.metricsData?.dataArray?.get(0)?.get(7)?.let { type ->
                        val mean = type.stats?.mean?.toFloat().takeIf { it != 0f } ?: type.number
                        arrayOf<Float?>(
                            if (mean <= 0) {
                                0f
                            } else {
                                60f / mean
                            }
                        )
                    }
                }
            }
        }

        // 踝关节活动范围
        val statsMeanFreq = arrayOfNulls<Array<Float?>>(2)
        // Only type 1 picks carry a real value here, from summMeanAnkleRangeOfMotion. Any other
        // pick with a dataArray gets the na placeholder, and a pick with neither gets null.
        for (i in statsMeanFreq.indices) {
            statsMeanFreq[i] = when (array[i]?.type) {
                1 -> {
                    array[i]?.goSession?.run {
                        summMeanAnkleRangeOfMotion?.let { arrayOf<Float?>(it) }
                    }
                }
                else -> {
                    array[i]?.metricsData?.dataArray?.let { arrayOf<Float?>(na) }
                }
            }
        }

        // 助力力度
        val statsMeanForce = arrayOfNulls<Array<Float?>>(2)
        // Same split for the mean assistance force bar: summMeanAssistanceForce for type 1 picks,
        // and the na placeholder for any other pick with a dataArray.
        for (i in statsMeanForce.indices) {
            statsMeanForce[i] = when (array[i]?.type) {
                1 -> {
                    array[i]?.goSession?.run {
                        summMeanAssistanceForce?.let { arrayOf<Float?>(it) }
                    }
                }
                else -> {
                    array[i]?.metricsData?.dataArray?.let { arrayOf<Float?>(na) }
                }
            }
        }

        // 步相差/步行目标偏离度
        val statsBalanceGaitData = arrayOfNulls<Array<Float?>>(2)
        // The shape differs by source. A type 1 pick gives one value: element 1 of gaitNormality,
        // clamped at 0, or na when absent. Other picks give two values, one per dataArray group,
        // each being slot 24's number clamped at 0, or null when the group or slot is missing.
        for (i in statsBalanceGaitData.indices) {
            statsBalanceGaitData[i] = when (array[i]?.type) {
                1 -> {
                    array[i]?.goSession?.let { session ->
                        var mean = na
                        session.gaitNormality?.let {
                            if (it.size >= 2) {
                                it[1]?.let {
                                    mean = Math.max(0f, it)
                                }
                            }
                        }
                        arrayOf<Float?>(mean)
                    }
                }
                else -> {
                    array[i]?.metricsData?.dataArray?.let {
                        arrayOfNulls<Float?>(2).apply {
                            for (index in 0 until 2) {
                                it[index]?.let {
                                    var number = it[24]?.number
                                    number = if (number == null) null else Math.max(0f, number)
                                    this[index] = number
                                }
                            }
                        }
                    }
                }
            }
        }

        // 站立相/站立相偏离度
        val statsBalanceStanceData = arrayOfNulls<Array<Float?>>(2)
        // A type 1 pick gets [na, null], and only when summTotalWalkingTime exists. Other picks
        // take slot 12's stats.mean per group, keeping only positive means; zero, negative or
        // missing means stay null.
        for (i in statsBalanceStanceData.indices) {
            statsBalanceStanceData[i] = when (array[i]?.type) {
                1 -> {
                    array[i]?.goSession?.let { session ->
                        session.summTotalWalkingTime?.let {
                            arrayOf<Float?>(na, null)
                        }
                    }
                }
                else -> {
                    // Inside this block, array names the local pair and shadows the method
                    // parameter. If neither group had a positive mean, the pair is replaced below
                    // by [na, null], the same placeholder type 1 picks get.
                    array[i]?.metricsData?.dataArray?.let { metricsData ->
                        val array = arrayOfNulls<Float?>(2)
                        for (index in 0 until 2) {
                            metricsData[index]?.let { metricsType ->
                                val data = metricsType[12]
                                array[index] =
                                    data?.stats?.mean?.toFloat()?.takeIf { it > 0f }
                            }
                        }

                        array.takeIf {
                            it[0] != null || it[1] != null
                        } ?: arrayOf<Float?>(na, null)
                    }
                }
            }
        }

        // 步高/步长
        val countData = array.count { it?.metricsData?.dataArray != null } // 含指标数据的训练数
        // Entries carry their own X positions. With two picks holding dataArray (countData 2),
        // pick i starts at 2.2*i and group index adds 0.38, plus 0.8 when both groups have slot 8
        // stats or 1 when only one does. Example: pick 1, group 1, both groups gives 2.2 + 0.38 +
        // 0.8 = 3.38. With countData 1, the 2.2*i term drops and 1.1 is added.
        val statsStepHeightData = arrayOfNulls<Array<StdEntry?>>(2)
        for (i in statsStepHeightData.indices) {
            statsStepHeightData[i] = when (array[i]?.type) {
                1 -> {
                    // A type 1 pick gives one entry with no error bars at 2.2*i + 1, plus 1.1 when
                    // countData is 1. countData counts picks with dataArray of any type, so a type
                    // 1 pick without one does not raise it.
                    array[i]?.goSession?.let { session ->
                        session.summMeanStrideLength?.let {
                            arrayOf<StdEntry?>(
                                StdEntry(
                                    (if (countData == 1) 0f else 2.2f) * i + 0f + 1f + (if (countData == 1) 1.1f else 0f),
                                    0f, it, floatArrayOf()
                                )
                            )
                        }
                    }
                }
                else -> {
                    // A group entry draws slot 8's mean with the range [mean - std, mean + std]. A
                    // group without stats stays null, and groupCount counts only the groups that
                    // have stats.
                    array[i]?.metricsData?.dataArray?.let { metricsData ->
                        val groupCount = metricsData.count { it[8]?.stats != null }
                        arrayOfNulls<StdEntry?>(2).apply {
                            for (index in 0 until 2) {
                                metricsData[index]?.let {
                                    it[8]?.stats?.let { sessionMetricsDateStats ->
                                        val mean = sessionMetricsDateStats.mean.toFloat()
                                        val std = sessionMetricsDateStats.stdDev.toFloat()
                                        this[index] = StdEntry(
                                            (if (countData == 1) 0f else 2.2f) * i + index * 0.38f + (if (groupCount == 1) 1f else 0.8f) + (if (countData == 1) 1.1f else 0f),
                                            0f,
                                            mean,
                                            floatArrayOf(mean - std, mean + std)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // These serve as sentinels. Every running max starts at minValue and every running min at
        // maxValue, so a range still equal to its sentinel after the loops means no curve fed it.
        // In that case the default range 0..1 is used further down.
        val maxValue = MathUtil.FLOAT.max
        val minValue = MathUtil.FLOAT.min

        //踝关节角度，第三组为标准曲线
        var totalMaxY = minValue
        var totalMinY = maxValue
        // Three slots. Picks 0 and 1 each get two group curves, and slot 2 holds the standard
        // curve in lists[0]. Type 1 picks and null picks give null curves.
        val statsAnkleGaitCycleData = arrayOfNulls<Array<List<FillEntry>?>>(3).apply {
            for (k in indices) {
                val lists = arrayOfNulls<List<FillEntry>>(2)
                if (k <= 1) {
                    for (index in 0 until 2) {
                        // Pick curves come from slot 3's gaitCycleValues and need at least 100
                        // points; shorter arrays give no curve. The other four band charts set no
                        // such minimum.
                        lists[index] = if (array[k]?.type == 1) null else
                            array[k]?.metricsData?.dataArray?.get(index)?.get(3)?.gaitCycleValues?.takeIf { it.size >= 100 }?.let { stats ->
                                var max = 0f
                                var min = 0f
                                val array = mutableListOf<FillEntry>()
                                for (value in stats.indices) {
                                    // At most 101 points, indices 0 through 100, are used, and
                                    // extra points are ignored. Each point's X is its index, its Y
                                    // is the mean, and its band is mean ± std.
                                    if (value > 100) break
                                    val stats1 = stats[value]
                                    val mean = stats1.mean.toFloat()
                                    val std = stats1.stdDev.toFloat()
                                    // max and min start at 0, so each curve's range always
                                    // includes 0. For example, a curve whose bands all lie between
                                    // 5 and 20 reports min 0 and max 20.
                                    max = max.coerceAtLeast(mean + std)
                                    min = min.coerceAtMost(mean - std)
                                    array.add(
                                        FillEntry(
                                            value,
                                            mean, //平均值
                                            mean + std, //双轨线上线
                                            mean - std //双轨线下线
                                        )
                                    )
                                }
                                // The range is merged into the shared ankle totals before the flat
                                // check. A curve is dropped only when max equals min; because both
                                // start at 0, that means every mean ± std was 0.
                                totalMaxY = totalMaxY.coerceAtLeast(max)
                                totalMinY = totalMinY.coerceAtMost(min)
                                array.takeUnless { max == min }
                            }
                    }
                } else {
                    // The standard curve reads Normality.ankle_angle and Normality.ankle_std at
                    // the same index, so ankle_std needs at least as many entries as the first 101
                    // of ankle_angle. Unlike pick curves, this curve is kept even when flat, and
                    // it widens the ankle range whenever ankle_angle is non-empty.
                    val array = mutableListOf<FillEntry>()
                    val angles = Normality.ankle_angle
                    for (value in angles.indices) {
                        if (value > 100) break
                        val mean = angles[value].toFloat()
                        val std = Normality.ankle_std[value].toFloat()
                        totalMaxY = totalMaxY.coerceAtLeast(mean + std)
                        totalMinY = totalMinY.coerceAtMost(mean - std)
                        array.add(FillEntry(value, mean, mean + std, mean - std))
                    }
                    lists[0] = array
                    lists[1] = null
                }
                this[k] = lists
            }
        }

        //足背角度
        var instepMaxY = minValue
        var instepMinY = maxValue
        // Instep curves follow the same steps using slot 20. A size check on the slot array
        // replaces the 100-point minimum, and there is no standard curve, so the array has two
        // slots. The range is tracked in instepMaxY and instepMinY, separate from the ankle range.
        val statsInstepGaitCycleData = arrayOfNulls<Array<List<FillEntry>?>>(2).apply {
            for (k in indices) {
                val lists = arrayOfNulls<List<FillEntry>>(2)
                for (index in 0 until 2) {
                    lists[index] = if (array[k]?.type == 1) null else
                        array[k]?.metricsData?.dataArray?.get(index)?.takeIf { it.size > 20 }?.get(20)?.gaitCycleValues?.let { stats ->
                            var max = 0f
                            var min = 0f
                            val array = mutableListOf<FillEntry>()
                            for (value in stats.indices) {
                                if (value > 100) break
                                val stats1 = stats[value]
                                val mean = stats1.mean.toFloat()
                                val std = stats1.stdDev.toFloat()
                                max = max.coerceAtLeast(mean + std)
                                min = min.coerceAtMost(mean - std)
                                array.add(FillEntry(value, mean, mean + std, mean - std))
                            }
                            instepMaxY = instepMaxY.coerceAtLeast(max)
                            instepMinY = instepMinY.coerceAtMost(min)
                            array.takeUnless { max == min }
                        }
                }
                this[k] = lists
            }
        }

        //小腿角度
        var calfMaxY = minValue
        var calfMinY = maxValue
        // Calf curves use slot 19 behind a size check. Their range is kept in calfMaxY and
        // calfMinY.
        val statsCalfGaitCycleData = arrayOfNulls<Array<List<FillEntry>?>>(2).apply {
            for (k in indices) {
                val lists = arrayOfNulls<List<FillEntry>>(2)
                for (index in 0 until 2) {
                    lists[index] = if (array[k]?.type == 1) null else
                        array[k]?.metricsData?.dataArray?.get(index)?.takeIf { it.size > 19 }?.get(19)?.gaitCycleValues?.let { stats ->
                            var max = 0f
                            var min = 0f
                            val array = mutableListOf<FillEntry>()
                            for (value in stats.indices) {
                                if (value > 100) break
                                val stats1 = stats[value]
                                val mean = stats1.mean.toFloat()
                                val std = stats1.stdDev.toFloat()
                                max = max.coerceAtLeast(mean + std)
                                min = min.coerceAtMost(mean - std)
                                array.add(FillEntry(value, mean, mean + std, mean - std))
                            }
                            calfMaxY = calfMaxY.coerceAtLeast(max)
                            calfMinY = calfMinY.coerceAtMost(min)
                            array.takeUnless { max == min }
                        }
                }
                this[k] = lists
            }
        }

        //助力力度
        var forceMaxY = minValue
        var forceMinY = maxValue
        // Force curves use slot 15 with no size check on the slot array. Their range is kept in
        // forceMaxY and forceMinY.
        val statsForceGaitCycleData = arrayOfNulls<Array<List<FillEntry>?>>(2).apply {
            for (k in indices) {
                val lists = arrayOfNulls<List<FillEntry>>(2)
                for (index in 0 until 2) {
                    lists[index] = if (array[k]?.type == 1) null else
                        array[k]?.metricsData?.dataArray?.get(index)?.get(15)?.gaitCycleValues?.let { stats ->
                            var max = 0f
                            var min = 0f
                            val array = mutableListOf<FillEntry>()
                            for (value in stats.indices) {
                                if (value > 100) break
                                val stats1 = stats[value]
                                val mean = stats1.mean.toFloat()
                                val std = stats1.stdDev.toFloat()
                                max = max.coerceAtLeast(mean + std)
                                min = min.coerceAtMost(mean - std)
                                array.add(FillEntry(value, mean, mean + std, mean - std))
                            }
                            forceMaxY = forceMaxY.coerceAtLeast(max)
                            forceMinY = forceMinY.coerceAtMost(min)
                            array.takeUnless { max == min }
                        }
                }
                this[k] = lists
            }
        }

        //MI
        var miMaxY = minValue
        var miMinY = maxValue
        // MI curves use slot 27 behind a size check. Their range is kept in miMaxY and miMinY.
        val statsMiGaitCycleData = arrayOfNulls<Array<List<FillEntry>?>>(2).apply {
            for (k in indices) {
                val lists = arrayOfNulls<List<FillEntry>>(2)
                for (index in 0 until 2) {
                    lists[index] = if (array[k]?.type == 1) null else
                        array[k]?.metricsData?.dataArray?.get(index)?.takeIf { it.size > 27 }?.get(27)?.gaitCycleValues?.let { stats ->
                            var max = 0f
                            var min = 0f
                            val array = mutableListOf<FillEntry>()
                            for (value in stats.indices) {
                                if (value > 100) break
                                val stats1 = stats[value]
                                val mean = stats1.mean.toFloat()
                                val std = stats1.stdDev.toFloat()
                                max = max.coerceAtLeast(mean + std)
                                min = min.coerceAtMost(mean - std)
                                array.add(FillEntry(value, mean, mean + std, mean - std))
                            }
                            miMaxY = miMaxY.coerceAtLeast(max)
                            miMinY = miMinY.coerceAtMost(min)
                            array.takeUnless { max == min }
                        }
                }
                this[k] = lists
            }
        }

        // 峰值/谷值图，无数据时显示“无”
        val stdCountData = array.count { it?.metricsData?.dataArray != null }

        //踝关节角度峰谷值
        val statsAnkleStdData = arrayOfNulls<Array<StdEntry?>>(2)
        // Peak/valley entries draw from valley to peak with four error values: peak minus std,
        // peak plus std, valley minus std, valley plus std. Positions use 1.8 per pick, 0.38 per
        // group, 0.62 when both groups qualify or 1 when one does, and 1 more when stdCountData is
        // 1. Example with two picks and both groups: pick 0 at 0.62 and 1.0, pick 1 at 2.42 and
        // 2.8.
        for (i in statsAnkleStdData.indices) {
            statsAnkleStdData[i] = when (array[i]?.type) {
                1 -> {
                    // This branch reads no peak data. A type 1 pick that has summTotalWalkingTime
                    // gets a single empty entry at 1.8*i + 0.8, plus 1 when stdCountData is 1,
                    // with a text label set through yLabel.
                    array[i]?.goSession?.summTotalWalkingTime?.let {
                        arrayOf<StdEntry?>(
                            StdEntry(
                                (if (stdCountData == 1) 0f else 1.8f) * i + 0f + 0.8f + (if (stdCountData == 1) 1f else 0f),
                                0f, 0f, floatArrayOf()
                            ).apply { yLabel = "无" }
                        )
                    }
                }
                else -> {
                    // groupCount counts the dataArray groups whose slot 3 has both a peak and a
                    // valley. When only group 0 qualifies, it lands at 1.0, where group 1 would
                    // sit in a pair.
                    array[i]?.metricsData?.dataArray?.let { metricsData ->
                        val groupCount = metricsData.count { types ->
                            types[3]?.takeIf { it.peak != null && it.valley != null } != null
                        }
                        // When neither group qualifies, the pair is replaced by the same labelled
                        // placeholder that type 1 picks get. Every pick with dataArray therefore
                        // puts one mark on the chart.
                        arrayOfNulls<StdEntry?>(2).apply {
                            for (index in 0 until 2) {
                                this[index] = metricsData[index]?.get(3)?.takeIf { it.peak != null && it.valley != null }?.let {
                                    val peak = it.peak.mean.toFloat()
                                    val pStd = it.peak.stdDev.toFloat()
                                    val valley = it.valley.mean.toFloat()
                                    val vStd = it.valley.stdDev.toFloat()
                                    StdEntry(
                                        (if (stdCountData == 1) 0f else 1.8f) * i + index * 0.38f + (if (groupCount == 1) 1f else 0.62f) + (if (stdCountData == 1) 1f else 0f),
                                        valley, peak,
                                        floatArrayOf(peak - pStd, peak + pStd, valley - vStd, valley + vStd)
                                    )
                                }
                            }
                        }.takeIf { it[0] != null || it[1] != null } ?: arrayOf<StdEntry?>(
                            StdEntry(
                                (if (stdCountData == 1) 0f else 1.8f) * i + 0f + 0.8f + (if (stdCountData == 1) 1f else 0f),
                                0f, 0f, floatArrayOf()
                            ).apply { yLabel = "无" }
                        )
                    }
                }
            }
        }

        //足背角度峰谷值
        val statsInstepStdData = arrayOfNulls<Array<StdEntry?>>(2)
        // Instep peaks and valleys come from slot 20, guarded by a size check in both the count
        // and the per-group read, with the same placement and fallback as the ankle chart.
        for (i in statsInstepStdData.indices) {
            statsInstepStdData[i] = when (array[i]?.type) {
                1 -> {
                    array[i]?.goSession?.summTotalWalkingTime?.let {
                        arrayOf<StdEntry?>(
                            StdEntry(
                                (if (stdCountData == 1) 0f else 1.8f) * i + 0f + 0.8f + (if (stdCountData == 1) 1f else 0f),
                                0f, 0f, floatArrayOf()
                            ).apply { yLabel = "无" }
                        )
                    }
                }
                else -> {
                    array[i]?.metricsData?.dataArray?.let { metricsData ->
                        val groupCount = metricsData.count { types ->
                            types.takeIf { it.size > 20 }?.get(20)?.takeIf { it.peak != null && it.valley != null } != null
                        }
                        arrayOfNulls<StdEntry?>(2).apply {
                            for (index in 0 until 2) {
                                this[index] = metricsData[index]?.takeIf { it.size > 20 }?.get(20)?.takeIf { it.peak != null && it.valley != null }?.let {
                                    val peak = it.peak.mean.toFloat()
                                    val pStd = it.peak.stdDev.toFloat()
                                    val valley = it.valley.mean.toFloat()
                                    val vStd = it.valley.stdDev.toFloat()
                                    StdEntry(
                                        (if (stdCountData == 1) 0f else 1.8f) * i + index * 0.38f + (if (groupCount == 1) 1f else 0.62f) + (if (stdCountData == 1) 1f else 0f),
                                        valley, peak,
                                        floatArrayOf(peak - pStd, peak + pStd, valley - vStd, valley + vStd)
                                    )
                                }
                            }
                        }.takeIf { it[0] != null || it[1] != null } ?: arrayOf<StdEntry?>(
                            StdEntry(
                                (if (stdCountData == 1) 0f else 1.8f) * i + 0f + 0.8f + (if (stdCountData == 1) 1f else 0f),
                                0f, 0f, floatArrayOf()
                            ).apply { yLabel = "无" }
                        )
                    }
                }
            }
        }

        //小腿角度峰谷值
        val statsCalfStdData = arrayOfNulls<Array<StdEntry?>>(2)
        // Calf peaks and valleys come from slot 19, with the same size guard, placement and
        // fallback.
        for (i in statsCalfStdData.indices) {
            statsCalfStdData[i] = when (array[i]?.type) {
                1 -> {
                    array[i]?.goSession?.summTotalWalkingTime?.let {
                        arrayOf<StdEntry?>(
                            StdEntry(
                                (if (stdCountData == 1) 0f else 1.8f) * i + 0f + 0.8f + (if (stdCountData == 1) 1f else 0f),
                                0f, 0f, floatArrayOf()
                            ).apply { yLabel = "无" }
                        )
                    }
                }
                else -> {
                    array[i]?.metricsData?.dataArray?.let { metricsData ->
                        val groupCount = metricsData.count { types ->
                            types.takeIf { it.size > 19 }?.get(19)?.takeIf { it.peak != null && it.valley != null } != null
                        }
                        arrayOfNulls<StdEntry?>(2).apply {
                            for (index in 0 until 2) {
                                this[index] = metricsData[index]?.takeIf { it.size > 19 }?.get(19)?.takeIf { it.peak != null && it.valley != null }?.let {
                                    val peak = it.peak.mean.toFloat()
                                    val pStd = it.peak.stdDev.toFloat()
                                    val valley = it.valley.mean.toFloat()
                                    val vStd = it.valley.stdDev.toFloat()
                                    StdEntry(
                                        (if (stdCountData == 1) 0f else 1.8f) * i + index * 0.38f + (if (groupCount == 1) 1f else 0.62f) + (if (stdCountData == 1) 1f else 0f),
                                        valley, peak,
                                        floatArrayOf(peak - pStd, peak + pStd, valley - vStd, valley + vStd)
                                    )
                                }
                            }
                        }.takeIf { it[0] != null || it[1] != null } ?: arrayOf<StdEntry?>(
                            StdEntry(
                                (if (stdCountData == 1) 0f else 1.8f) * i + 0f + 0.8f + (if (stdCountData == 1) 1f else 0f),
                                0f, 0f, floatArrayOf()
                            ).apply { yLabel = "无" }
                        )
                    }
                }
            }
        }

        //助力力度峰谷值
        val statsForceStdData = arrayOfNulls<Array<StdEntry?>>(2)
        // Force peaks and valleys come from slot 15 without a size guard.
        for (i in statsForceStdData.indices) {
            statsForceStdData[i] = when (array[i]?.type) {
                1 -> {
                    // A type 1 pick needs summMeanAssistanceForce rather than
                    // summTotalWalkingTime. It shows that mean as the entry's value with no range,
                    // and its label is centred through valAlign instead of carrying a text label.
                    array[i]?.goSession?.summMeanAssistanceForce?.let {
                        arrayOf<StdEntry?>(
                            StdEntry(
                                (if (stdCountData == 1) 0f else 1.8f) * i + 0f + 0.8f + (if (stdCountData == 1) 1f else 0f),
                                0f, it, floatArrayOf()
                            ).apply { valAlign = Paint.Align.CENTER }
                        )
                    }
                }
                else -> {
                    array[i]?.metricsData?.dataArray?.let { metricsData ->
                        val groupCount = metricsData.count { types ->
                            types[15]?.takeIf { it.peak != null && it.valley != null } != null
                        }
                        arrayOfNulls<StdEntry?>(2).apply {
                            for (index in 0 until 2) {
                                this[index] = metricsData[index]?.get(15)?.takeIf { it.peak != null && it.valley != null }?.let {
                                    val peak = it.peak.mean.toFloat()
                                    val pStd = it.peak.stdDev.toFloat()
                                    val valley = it.valley.mean.toFloat()
                                    val vStd = it.valley.stdDev.toFloat()
                                    StdEntry(
                                        (if (stdCountData == 1) 0f else 1.8f) * i + index * 0.38f + (if (groupCount == 1) 1f else 0.62f) + (if (stdCountData == 1) 1f else 0f),
                                        valley, peak,
                                        floatArrayOf(peak - pStd, peak + pStd, valley - vStd, valley + vStd)
                                    )
                                }
                            }
                        }.takeIf { it[0] != null || it[1] != null } ?: arrayOf<StdEntry?>(
                            StdEntry(
                                (if (stdCountData == 1) 0f else 1.8f) * i + 0f + 0.8f + (if (stdCountData == 1) 1f else 0f),
                                0f, 0f, floatArrayOf()
                            ).apply { yLabel = "无" }
                        )
                    }
                }
            }
        }

        //MI峰谷值
        val statsMiStdData = arrayOfNulls<Array<StdEntry?>>(2)
        // MI peaks and valleys come from slot 27 behind a size guard, with the same placement and
        // fallback as the other peak/valley charts.
        for (i in statsMiStdData.indices) {
            statsMiStdData[i] = when (array[i]?.type) {
                1 -> {
                    array[i]?.goSession?.summTotalWalkingTime?.let {
                        arrayOf<StdEntry?>(
                            StdEntry(
                                (if (stdCountData == 1) 0f else 1.8f) * i + 0f + 0.8f + (if (stdCountData == 1) 1f else 0f),
                                0f, 0f, floatArrayOf()
                            ).apply { yLabel = "无" }
                        )
                    }
                }
                else -> {
                    array[i]?.metricsData?.dataArray?.let { metricsData ->
                        val groupCount = metricsData.count { types ->
                            types.takeIf { it.size > 27 }?.get(27)?.takeIf { it.peak != null && it.valley != null } != null
                        }
                        arrayOfNulls<StdEntry?>(2).apply {
                            for (index in 0 until 2) {
                                this[index] = metricsData[index]?.takeIf { it.size > 27 }?.get(27)?.takeIf { it.peak != null && it.valley != null }?.let {
                                    val peak = it.peak.mean.toFloat()
                                    val pStd = it.peak.stdDev.toFloat()
                                    val valley = it.valley.mean.toFloat()
                                    val vStd = it.valley.stdDev.toFloat()
                                    StdEntry(
                                        (if (stdCountData == 1) 0f else 1.8f) * i + index * 0.38f + (if (groupCount == 1) 1f else 0.62f) + (if (stdCountData == 1) 1f else 0f),
                                        valley, peak,
                                        floatArrayOf(peak - pStd, peak + pStd, valley - vStd, valley + vStd)
                                    )
                                }
                            }
                        }.takeIf { it[0] != null || it[1] != null } ?: arrayOf<StdEntry?>(
                            StdEntry(
                                (if (stdCountData == 1) 0f else 1.8f) * i + 0f + 0.8f + (if (stdCountData == 1) 1f else 0f),
                                0f, 0f, floatArrayOf()
                            ).apply { yLabel = "无" }
                        )
                    }
                }
            }
        }

        // xTitle feeds the bar and step charts, and xLabels feeds the peak/valley charts. Both map
        // an X position to the R.string.data_tab_type_train text followed by 1 or 2. LinkedHashMap
        // keeps insertion order, so the first pick's entry comes before the second's.
        val xTitle = LinkedHashMap<Float, String>()
        val xLabels = LinkedHashMap<Float, String>()

        array[0]?.let {
            var train = "${getString(R.string.data_tab_type_train)}1"
            // The layout depends on whether the other pick is null, not on whether either pick has
            // data. With both picks present, titles sit at 1 and 3.2 and labels at 0.8 and 2.6.
            // With one pick, they sit at 2.2 and 1.8, whichever pick it is.
            if (array[1] == null) {
                // With one pick the peak/valley pair sits at 1.62 and 2.0 (0 + 0.62 + 1, plus
                // 0.38), so the label at 1.8 falls near its middle. With two picks, 0.8 and 2.6
                // sit near the middles of 0.62..1.0 and 2.42..2.8.
                xLabels[1.8f] = train
                xTitle[2.2f] = train
            } else {
                xLabels[0.8f] = train
                xTitle[1f] = train
            }
        }

        array[1]?.let {
            var train = "${getString(R.string.data_tab_type_train)}2"
            if (array[0] == null) {
                xLabels[1.8f] = train
                xTitle[2.2f] = train
            } else {
                xLabels[2.6f] = train
                xTitle[3.2f] = train
            }
        }

        //0、行走距离
        ChartData.updateBarChartData(
            getView()!!.findViewById<BarChart>(R.id.chart_walking_distance),
            statsSumData,
            xLabels = xTitle
        )
        // Each bar chart gets its data first and its config second. Calls without flags use the
        // default config; only the two toggleable bars further down pass true and their saved side
        // flags.
        ChartData.updateBarChartConfig(getView()!!.findViewById<BarChart>(R.id.chart_walking_distance))
        //1、行走时长
        ChartData.updateBarChartData(
            getView()!!.findViewById<BarChart>(R.id.chart_walking_time),
            statsSumTime,
            xLabels = xTitle
        )
        ChartData.updateBarChartConfig(getView()!!.findViewById<BarChart>(R.id.chart_walking_time))
        //2、平均速度
        ChartData.updateBarChartData(
            getView()!!.findViewById<BarChart>(R.id.chart_walking_speed),
            statsMeanData,
            xLabels = xTitle
        )
        ChartData.updateBarChartConfig(getView()!!.findViewById<BarChart>(R.id.chart_walking_speed))
        //3、左右平衡
        ChartData.updateBarChartData(getView()!!.findViewById<BarChart>(R.id.chart_balance), statsBalanceData,
            max = 100f,
            xLabels = xTitle
        )
        // The balance data above was passed with max = 100f, as step standard is below. The other
        // bars leave max at its default.
        ChartData.updateBarChartConfig(getView()!!.findViewById<BarChart>(R.id.chart_balance))
        //4、步频
        ChartData.updateBarChartData(
            getView()!!.findViewById<BarChart>(R.id.chart_step_freq),
            statsSumFreq,
            xLabels = xTitle
        )
        ChartData.updateBarChartConfig(getView()!!.findViewById<BarChart>(R.id.chart_step_freq))
        //5、踝关节活动范围
        ChartData.updateBarChartData(
            getView()!!.findViewById<BarChart>(R.id.chart_ankle_range),
            statsMeanFreq,
            xLabels = xTitle
        )
        ChartData.updateBarChartConfig(getView()!!.findViewById<BarChart>(R.id.chart_ankle_range))
        //6、助力力度平均值
        ChartData.updateBarChartData(
            getView()!!.findViewById<BarChart>(R.id.chart_assistive_force_std2),
            statsMeanForce,
            xLabels = xTitle
        )
        ChartData.updateBarChartConfig(getView()!!.findViewById<BarChart>(R.id.chart_assistive_force_std2))
        //7、步数
        ChartData.updateBarChartData(
            getView()!!.findViewById<BarChart>(R.id.chart_step_count),
            statsStepCount,
            xLabels = xTitle
        )
        ChartData.updateBarChartConfig(getView()!!.findViewById<BarChart>(R.id.chart_step_count))
        //8、步相差/步行偏移度
        ChartData.updateBarChartData(getView()!!.findViewById<BarChart>(R.id.chart_step_standard), statsBalanceGaitData,
            max = 100f,
            xLabels = xTitle
        )
        // Step standard and standing phase reapply their saved side flags right after the new
        // data. They pass true here where the click handler passes false.
        ChartData.updateBarChartConfig(getView()!!.findViewById<BarChart>(R.id.chart_step_standard), true, vm.dataChartConfig.summaryStandardSlideLeft, vm.dataChartConfig.summaryStandardSlideRight)
        //9、站立相
        ChartData.updateBarChartData(getView()!!.findViewById<BarChart>(R.id.chart_standing_phase), statsBalanceStanceData,
            true,
            100f,
            xTitle
        )
        // Standing phase is the only bar chart given positional arguments: true, then max 100f,
        // then xTitle. Its data holds [na, null] placeholders for type 1 picks and for picks
        // without positive means.
        ChartData.updateBarChartConfig(getView()!!.findViewById<BarChart>(R.id.chart_standing_phase), true, vm.dataChartConfig.summaryStandingPhaseSideLeft, vm.dataChartConfig.summaryStandingPhaseSideRight)
        //10、步高 (no step-height metric is recorded: the chart gets empty data, not the step lengths)
        ChartData.initStdChartData(getView()!!.findViewById<StdChart>(R.id.chart_step_height), arrayOfNulls(2), xLabels = xTitle)
        // Step height still gets its flags applied even though its data is two nulls, so its
        // checkboxes keep reconfiguring the empty chart.
        ChartData.updateStdChartConfig(getView()!!.findViewById<StdChart>(R.id.chart_step_height), true, vm.dataChartConfig.summaryStepHeightSideLeft, vm.dataChartConfig.summaryStepHeightSideRight)
        //11、步长
        ChartData.initStdChartData(getView()!!.findViewById<StdChart>(R.id.chart_step_length), statsStepHeightData, xLabels = xTitle)
        // Step length takes statsStepHeightData, whose entries carry their own X positions. With
        // two picks they sit near the xTitle keys: 0.8 to 1.18 around 1, and 3.0 to 3.38 around
        // 3.2.
        ChartData.updateStdChartConfig(getView()!!.findViewById<StdChart>(R.id.chart_step_length), true, vm.dataChartConfig.summaryStepLengthSideLeft, vm.dataChartConfig.summaryStepLengthSideRight)

        // 未取到范围时使用默认范围 0~1
        val minAnkle = if (totalMinY == maxValue) 0f else totalMinY
        // Each metric's range is handed to both its band-line chart and its peak/valley chart, so
        // the two share one Y scale. Example: if no instep curve was built, instepMinY is still
        // maxValue and both instep charts get 0..1. The ankle range uses the standard curve even
        // when no pick has ankle curves.
        val maxAnkle = if (totalMaxY == minValue) 1f else totalMaxY
        val minInstep = if (instepMinY == maxValue) 0f else instepMinY
        val maxInstep = if (instepMaxY == minValue) 1f else instepMaxY
        val minCalf = if (calfMinY == maxValue) 0f else calfMinY
        val maxCalf = if (calfMaxY == minValue) 1f else calfMaxY
        val minForce = if (forceMinY == maxValue) 0f else forceMinY
        val maxForce = if (forceMaxY == minValue) 1f else forceMaxY
        val minMi = if (miMinY == maxValue) 0f else miMinY
        val maxMi = if (miMaxY == minValue) 1f else miMaxY

        //12、踝关节角度
        ChartData.updateSummaryFillLineChart(
            getView()!!.findViewById<FillLineChart>(R.id.chart_ankle_angle),
            statsAnkleGaitCycleData,
            minAnkle,
            maxAnkle
        )
        // Each band-line chart is redrawn with its new curves and then receives its six saved
        // flags, in the same order as in the click handler. Series switched off before a reload
        // stay off after it.
        ChartData.updateFillLineChartConfig(getView()!!.findViewById<FillLineChart>(R.id.chart_ankle_angle), true, vm.dataChartConfig.summaryAnkleFillSideLeft, vm.dataChartConfig.summaryAnkleFillSideRight, vm.dataChartConfig.summaryAnkleFillTrainingOne, vm.dataChartConfig.summaryAnkleFillTrainingTwo, vm.dataChartConfig.summaryAnkleFillStandard, vm.dataChartConfig.summaryAnkleFillReference)
        //13、足背角度
        ChartData.updateSummaryFillLineChart(
            getView()!!.findViewById<FillLineChart>(R.id.chart_instep_angle),
            statsInstepGaitCycleData,
            minInstep,
            maxInstep
        )
        ChartData.updateFillLineChartConfig(getView()!!.findViewById<FillLineChart>(R.id.chart_instep_angle), true, vm.dataChartConfig.summaryFeetFillSideLeft, vm.dataChartConfig.summaryFeetFillSideRight, vm.dataChartConfig.summaryFeetFillTrainingOne, vm.dataChartConfig.summaryFeetFillTrainingTwo, vm.dataChartConfig.summaryFeetFillStandard, vm.dataChartConfig.summaryFeetFillReference)
        //14、小腿角度
        ChartData.updateSummaryFillLineChart(
            getView()!!.findViewById<FillLineChart>(R.id.chart_calf_angle),
            statsCalfGaitCycleData,
            minCalf,
            maxCalf
        )
        ChartData.updateFillLineChartConfig(getView()!!.findViewById<FillLineChart>(R.id.chart_calf_angle), true, vm.dataChartConfig.summaryCalfFillSideLeft, vm.dataChartConfig.summaryCalfFillSideRight, vm.dataChartConfig.summaryCalfFillTrainingOne, vm.dataChartConfig.summaryCalfFillTrainingTwo, vm.dataChartConfig.summaryCalfFillStandard, vm.dataChartConfig.summaryCalfFillReference)
        //15、助力力度
        ChartData.updateSummaryFillLineChart(
            getView()!!.findViewById<FillLineChart>(R.id.chart_assistive_force),
            statsForceGaitCycleData,
            minForce,
            maxForce
        )
        ChartData.updateFillLineChartConfig(getView()!!.findViewById<FillLineChart>(R.id.chart_assistive_force), true, vm.dataChartConfig.summaryForceFillSideLeft, vm.dataChartConfig.summaryForceFillSideRight, vm.dataChartConfig.summaryForceFillTrainingOne, vm.dataChartConfig.summaryForceFillTrainingTwo, vm.dataChartConfig.summaryForceFillStandard, vm.dataChartConfig.summaryForceFillReference)
        //16、MI
        ChartData.updateSummaryFillLineChart(
            getView()!!.findViewById<FillLineChart>(R.id.chart_mi),
            statsMiGaitCycleData,
            minMi,
            maxMi
        )
        // The MI band chart's side flags are summaryMiFill0 and summaryMiFill1, the pair that tags
        // "0" and "1" write in onClick(View, Int).
        ChartData.updateFillLineChartConfig(getView()!!.findViewById<FillLineChart>(R.id.chart_mi), true, vm.dataChartConfig.summaryMiFill0, vm.dataChartConfig.summaryMiFill1, vm.dataChartConfig.summaryMiFillTrainingOne, vm.dataChartConfig.summaryMiFillTrainingTwo, vm.dataChartConfig.summaryMiFillStandard, vm.dataChartConfig.summaryMiFillReference)

        // Peak/valley charts get xLabels and the Y range of the band-line chart for the same
        // metric. That range comes from the gait-cycle curves, not from these peak and valley
        // values.
        ChartData.initStdChartData(
            getView()!!.findViewById<StdChart>(R.id.chart_ankle_angle_std),
            statsAnkleStdData,
            minAnkle,
            maxAnkle,
            xLabels
        )
        ChartData.updateStdChartConfig(getView()!!.findViewById<StdChart>(R.id.chart_ankle_angle_std), true, vm.dataChartConfig.summaryAnkleSideLeft, vm.dataChartConfig.summaryAnkleSideRight)
        ChartData.initStdChartData(
            getView()!!.findViewById<StdChart>(R.id.chart_instep_angle_std),
            statsInstepStdData,
            minInstep,
            maxInstep,
            xLabels
        )
        ChartData.updateStdChartConfig(getView()!!.findViewById<StdChart>(R.id.chart_instep_angle_std), true, vm.dataChartConfig.summaryFeetSideLeft, vm.dataChartConfig.summaryFeetSideRight)
        ChartData.initStdChartData(
            getView()!!.findViewById<StdChart>(R.id.chart_calf_angle_std),
            statsCalfStdData,
            minCalf,
            maxCalf,
            xLabels
        )
        ChartData.updateStdChartConfig(getView()!!.findViewById<StdChart>(R.id.chart_calf_angle_std), true, vm.dataChartConfig.summaryCalfSideLeft, vm.dataChartConfig.summaryCalfSideRight)
        ChartData.initStdChartData(
            getView()!!.findViewById<StdChart>(R.id.chart_assistive_force_std),
            statsForceStdData,
            minForce,
            maxForce,
            xLabels
        )
        ChartData.updateStdChartConfig(getView()!!.findViewById<StdChart>(R.id.chart_assistive_force_std), true, vm.dataChartConfig.summaryForceSideLeft, vm.dataChartConfig.summaryForceSideRight)
        ChartData.initStdChartData(
            getView()!!.findViewById<StdChart>(R.id.chart_mi_std),
            statsMiStdData,
            minMi,
            maxMi,
            xLabels
        )
        // The MI Std chart is configured last, with summaryMi0 and summaryMi1. The built arrays
        // are not kept after initData returns, so a later toggle changes only chart config, not
        // chart data.
        ChartData.updateStdChartConfig(getView()!!.findViewById<StdChart>(R.id.chart_mi_std), true, vm.dataChartConfig.summaryMi0, vm.dataChartConfig.summaryMi1)
    }
}
