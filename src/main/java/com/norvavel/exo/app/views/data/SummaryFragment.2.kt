package com.norvavel.exo.app.views.data

import android.view.View
import com.github.mikephil.charting.charts.BarChart
import com.norvavel.cpp.lib.db.summaryDisSlide
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.lib.view.chart.FillLineChart
import com.norvavel.cpp.lib.view.chart.StdChart
import com.norvavel.exo.R
import com.norvavel.exo.app.chart.ChartConfigs
import com.norvavel.exo.databinding.FragmentSummaryBinding

class SummaryFragment : BaseFragment<FragmentSummaryBinding>(), ClickPresenter,
    ItemClickPresenter {

    override fun initView() {
        mBinding.itemPresenter = this
        mBinding.presenter = this
        mBinding.vm = vm
        vm.getEndDay()
        setupCharts()
        // Each new session array first reapplies the fill settings and then reloads the data, so
        // the load sees the current options. This order should be kept when adding steps here.
        vm.dataSessionArray.observe(viewLifecycleOwner) {
            setFillConfView(it)
            loadSessionData()
        }
    }

    private fun setupCharts() {
        // The array mixes BarChart, StdChart and FillLineChart. The loop only touches noDataText
        // and visibility, which all of them share as chart views.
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
            // findViewById returns null when the id is not in the inflated layout. The safe call
            // skips such a chart instead of crashing, so a layout can leave out any of these
            // charts.
            it?.apply {
                // An empty string hides MPAndroidChart's default no-data message while a chart
                // waits for the session data.
                noDataText = ""
                visibility = View.VISIBLE
            }
        }
        // Styling is applied per chart type, unlike the loop above. These calls use no safe call,
        // so a chart id missing from the layout would fail here even though the loop tolerates it.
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

        ChartConfigs.configSummaryStdChart(requireView().findViewById<StdChart>(R.id.chart_step_height))
        ChartConfigs.configSummaryStdChart(requireView().findViewById<StdChart>(R.id.chart_step_length))
        // The angle, force and mi deviation charts pass true. Step height and step length keep the
        // default.
        ChartConfigs.configSummaryStdChart(requireView().findViewById<StdChart>(R.id.chart_ankle_angle_std), true)
        ChartConfigs.configSummaryStdChart(requireView().findViewById<StdChart>(R.id.chart_instep_angle_std), true)
        ChartConfigs.configSummaryStdChart(requireView().findViewById<StdChart>(R.id.chart_calf_angle_std), true)

        ChartConfigs.configSummaryStdChart(requireView().findViewById<StdChart>(R.id.chart_assistive_force_std), true)
        ChartConfigs.configSummaryStdChart(requireView().findViewById<StdChart>(R.id.chart_mi_std), true)

        ChartConfigs.configSummaryFillLineChart(requireView().findViewById<FillLineChart>(R.id.chart_ankle_angle))
        ChartConfigs.configSummaryFillLineChart(requireView().findViewById<FillLineChart>(R.id.chart_instep_angle))
        ChartConfigs.configSummaryFillLineChart(requireView().findViewById<FillLineChart>(R.id.chart_calf_angle))
        ChartConfigs.configSummaryFillLineChart(requireView().findViewById<FillLineChart>(R.id.chart_assistive_force))
        ChartConfigs.configSummaryFillLineChart(requireView().findViewById<FillLineChart>(R.id.chart_mi))

        // Persist the selected key as the summary distance slide
        vm.key.observe(viewLifecycleOwner) {
            // Every value of key is written through setSummaryDisSlide. That includes the value
            // set just below, once the observer is active.
            vm.mmkv.summaryDisSlide = it
        }
        set(vm.key, "")
        // Each checkbox and switch is restored from dataChartConfig, so the panels reopen with the
        // options saved for them. This happens before any session data arrives through the
        // observer in initView.
        mBinding.vStepStandard.cxbL.setChecked(vm.dataChartConfig.summaryStandardSlideLeft())
        mBinding.vStepStandard.cxbR.setChecked(vm.dataChartConfig.summaryStandardSlideRight())


        mBinding.vStandingPhase.cxbL.setChecked(vm.dataChartConfig.summaryStandingPhaseSideLeft())
        mBinding.vStandingPhase.cxbR.setChecked(vm.dataChartConfig.summaryStandingPhaseSideRight())
        mBinding.vStepHeight.cxbL.setChecked(vm.dataChartConfig.summaryStepHeightSideLeft())
        mBinding.vStepHeight.cxbR.setChecked(vm.dataChartConfig.summaryStepHeightSideRight())

        mBinding.vStepLength.cxbL.setChecked(vm.dataChartConfig.summaryStepLengthSideLeft())
        mBinding.vStepLength.cxbR.setChecked(vm.dataChartConfig.summaryStepLengthSideRight())


        mBinding.vAnkleAngle.cxbL.setChecked(vm.dataChartConfig.summaryAnkleFillSideLeft())
        mBinding.vAnkleAngle.cxbR.setChecked(vm.dataChartConfig.summaryAnkleFillSideRight())
        mBinding.vAnkleAngle.cxbOne.setChecked(vm.dataChartConfig.summaryAnkleFillTrainingOne())
        mBinding.vAnkleAngle.cxbTwo.setChecked(vm.dataChartConfig.summaryAnkleFillTrainingTwo())
        // Only the ankle angle panel forces vTwo visible. The other fill panels keep whatever
        // visibility the layout gives it.
        mBinding.vAnkleAngle.vTwo.visibility = View.VISIBLE
        // swOne restores the standard curve setting and swTwo restores the reference curve
        // setting. This follows the same pattern in every fill panel.
        mBinding.vAnkleAngle.swOne.setChecked(vm.dataChartConfig.summaryAnkleFillStandard())
        mBinding.vAnkleAngle.swTwo.setChecked(vm.dataChartConfig.summaryAnkleFillReference())

        mBinding.vAnkleAngleStd.cxbL.setChecked(vm.dataChartConfig.summaryAnkleSideLeft())
        mBinding.vAnkleAngleStd.cxbR.setChecked(vm.dataChartConfig.summaryAnkleSideRight())

        mBinding.vCalfAngle.cxbL.setChecked(vm.dataChartConfig.summaryCalfFillSideLeft())
        mBinding.vCalfAngle.cxbR.setChecked(vm.dataChartConfig.summaryCalfFillSideRight())
        mBinding.vCalfAngle.cxbOne.setChecked(vm.dataChartConfig.summaryCalfFillTrainingOne())
        mBinding.vCalfAngle.cxbTwo.setChecked(vm.dataChartConfig.summaryCalfFillTrainingTwo())
        mBinding.vCalfAngle.swOne.setChecked(vm.dataChartConfig.summaryCalfFillStandard())
        mBinding.vCalfAngle.swTwo.setChecked(vm.dataChartConfig.summaryCalfFillReference())

        mBinding.vCalfAngleStd.cxbL.setChecked(vm.dataChartConfig.summaryCalfSideLeft())
        mBinding.vCalfAngleStd.cxbR.setChecked(vm.dataChartConfig.summaryCalfSideRight())

        mBinding.vInstepAngle.cxbL.setChecked(vm.dataChartConfig.summaryFeetFillSideLeft())
        mBinding.vInstepAngle.cxbR.setChecked(vm.dataChartConfig.summaryFeetFillSideRight())
        mBinding.vInstepAngle.cxbOne.setChecked(vm.dataChartConfig.summaryFeetFillTrainingOne())
        mBinding.vInstepAngle.cxbTwo.setChecked(vm.dataChartConfig.summaryFeetFillTrainingTwo())
        mBinding.vInstepAngle.swOne.setChecked(vm.dataChartConfig.summaryFeetFillStandard())
        mBinding.vInstepAngle.swTwo.setChecked(vm.dataChartConfig.summaryFeetFillReference())

        mBinding.vInstepAngleStd.cxbL.setChecked(vm.dataChartConfig.summaryFeetSideLeft())
        mBinding.vInstepAngleStd.cxbR.setChecked(vm.dataChartConfig.summaryFeetSideRight())

        mBinding.vAssistiveForce.cxbL.setChecked(vm.dataChartConfig.summaryForceFillSideLeft())
        mBinding.vAssistiveForce.cxbR.setChecked(vm.dataChartConfig.summaryForceFillSideRight())
        mBinding.vAssistiveForce.cxbOne.setChecked(vm.dataChartConfig.summaryForceFillTrainingOne())
        mBinding.vAssistiveForce.cxbTwo.setChecked(vm.dataChartConfig.summaryForceFillTrainingTwo())
        mBinding.vAssistiveForce.swOne.setChecked(vm.dataChartConfig.summaryForceFillStandard())
        mBinding.vAssistiveForce.swTwo.setChecked(vm.dataChartConfig.summaryForceFillReference())

        mBinding.vAssistiveForceStd.cxbL.setChecked(vm.dataChartConfig.summaryForceSideLeft())
        mBinding.vAssistiveForceStd.cxbR.setChecked(vm.dataChartConfig.summaryForceSideRight())

        // The mi panels reuse the L and R checkboxes for the 0 and 1 series instead of left and
        // right sides.
        mBinding.vMi.cxbL.setChecked(vm.dataChartConfig.summaryMiFill0())
        mBinding.vMi.cxbR.setChecked(vm.dataChartConfig.summaryMiFill1())
        mBinding.vMi.cxbOne.setChecked(vm.dataChartConfig.summaryMiFillTrainingOne())
        mBinding.vMi.cxbTwo.setChecked(vm.dataChartConfig.summaryMiFillTrainingTwo())
        mBinding.vMi.swOne.setChecked(vm.dataChartConfig.summaryMiFillStandard())
        mBinding.vMi.swTwo.setChecked(vm.dataChartConfig.summaryMiFillReference())

        mBinding.vMiStd.cxbL.setChecked(vm.dataChartConfig.summaryMi0())
        mBinding.vMiStd.cxbR.setChecked(vm.dataChartConfig.summaryMi1())
    }

}
