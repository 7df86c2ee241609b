/*
 * Builds a post-training report screen from stored data and lets the user attach a remark before
 * leaving. initView configures every chart, binds the layout and takes the TrainingData passed in
 * as "info". Given "trainingId", it starts getTrainingInfo, which reads the session segment, fills
 * the title and distance texts, then loads the matching metrics record and hands it to initData as
 * a SessionData. initData reads metrics for two sides (dataArray index 0 plotted at the left
 * label, 1 at the right) by fixed metric index, turns them into bar, std and fill-line entries
 * with shared y ranges, and pushes them into the charts through ReportChartData. The remark button
 * writes back to the same segment found through ssid and then returns via MainActivity.
 */
package com.norvavel.exo.app.views.control

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.async
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.lib.utils.DecimalPoint
import com.norvavel.cpp.lib.utils.MathUtil
import com.norvavel.cpp.lib.view.chart.FillEntry
import com.norvavel.cpp.lib.view.chart.FillLineChart
import com.norvavel.cpp.lib.view.chart.StdChart
import com.norvavel.cpp.lib.view.chart.StdEntry
import com.norvavel.exo.R
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.chart.ChartConfigs
import com.norvavel.exo.app.chart.ReportChartData
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.db.Statistics
import com.norvavel.exo.app.views.control.viewmodel.TrainingData
import com.norvavel.exo.app.views.data.Normality
import com.norvavel.exo.app.views.data.viewmodel.SessionData
import com.norvavel.exo.databinding.FragmentTrainingResultBinding
import io.reactivex.Observable
import org.koin.android.ext.android.inject

/**
 * Acts as its own ClickPresenter: initView sets the layout's presenter variable to this, so bound
 * click handlers land in onClick.
 */
class TrainingResultFragment : BaseFragment<FragmentTrainingResultBinding>(), ClickPresenter {
    override fun getLayoutId(): Int = R.layout.fragment_training_result
    override fun onClick(v: View) {
        // Only btnOk is handled, and its id comes from the com.norvavel.wst R class; any other
        // view id falls through without effect.
        when (v.id) {
            com.norvavel.wst.R.id.btnOk -> {
                doAddRemark()
            }
        }
    }

    override fun onResume() {
        // Registers the remark EditText with the host activity's input manager while the fragment
        // is resumed; when bAct is null nothing is registered.
        super.onResume()
        bAct?.registerEditTextInputManager(mBinding.et)
    }

    override fun onPause() {
        // Undoes the onResume registration, so the two calls stay paired across every resume/pause
        // cycle.
        super.onPause()
        bAct?.unRegisterEditTextInputManager(mBinding.et)
    }

    /**
     * Koin resolves the database lazily; the first access happens inside the Observable bodies
     * below.
     */
    private val db by inject<AppDatabase>()
    /**
     * Segment id taken from the trainingId argument; it stays 0 when the argument is absent, and
     * doAddRemark then looks up id 0.
     */
    private var ssid: Long = 0L
    /**
     * TrainingData bound to the layout; filled from the info argument and later updated with the
     * segment's trainingType.
     */
    private val training = MutableLiveData<TrainingData>()
    override fun initView() {
        // setupCharts uses requireView, so it needs the view to exist, and it must style the
        // charts before initData pushes data into them.
        setupCharts()
        mBinding.presenter = this
        mBinding.training = training
        // The info argument is stored before the load starts because getTrainingInfo only changes
        // trainingType on an existing value and skips the update when training is empty.
        arguments?.getSerializable("info")?.let {
            training.set(it as TrainingData)
        }
        arguments?.get("trainingId")?.let {
            // The argument is read as Any and converted through its string form, so both a Long
            // and a numeric String work; a non-numeric value throws NumberFormatException here.
            ssid = it.toString().toLong()
            getTrainingInfo(ssid)
        }
    }

    private fun getTrainingInfo(ssid: Long) {
        // The progress dialog opened here is dismissed in both the success and the error callback.
        showProgressDialog()
        Observable.create<SessionData> {
            // The lookup result is asserted non-null; a missing segment throws inside create,
            // which RxJava routes to the error callback, so the dialog still closes.
            val ss = db.sessionSegmentDao().findById(ssid)!!
            // View and LiveData updates go through runDelayed rather than running directly in the
            // Observable body; they reach views through requireView, so they depend on the view
            // still existing when the block runs.
            runDelayed({
                // duration is divided by 1000f; e.g. duration 360000 gives time 360f.
                val time = ss.duration / 1000f
                // The TrainingData is changed in place and then set again so LiveData observers
                // are notified.
                training.get()?.let { m ->
                    m.trainingType = ss.trainingType
                    training.set(m)
                }
                // trainingType 2 and 3 pick the two test-report titles and append the incomplete
                // suffix when the segment's type differs from its trainingType; any other value
                // uses the free-training title with no suffix.
                requireView().findViewById<TextView>(R.id.tvTitle).text =
                    when (ss.trainingType) {
                        2 -> {
                            getString(R.string.training_6minute_title_report) +
                                    if (ss.type != ss.trainingType) getString(R.string.incomplete_) else ""
                        }
                        3 -> {
                            getString(R.string.training_10mi_title_report) +
                                    if (ss.type != ss.trainingType) getString(R.string.incomplete_) else ""
                        }
                        else -> {
                            getString(R.string.training_free_title_report)
                        }
                    }
                // For a six-minute session tvMiPs shows the distance and tvTimeS shows distance
                // per second; e.g. distance 450 over 360 s shows 1.25.
                if (ss.isSixMinute()) {
                    requireView().findViewById<TextView>(R.id.tvMiPs).text =
                        MathUtil.decimalFormat(ss.distance)
                    requireView().findViewById<TextView>(R.id.tvTimeS).text =
                        MathUtil.decimalFormat(ss.distance / time)
                }
                // For a ten-mi session the fields swap roles: tvMiPs shows distance/time and
                // tvTimeS the elapsed seconds. If neither check matches, both texts keep their
                // layout values.
                if (ss.isTenMi()) {
                    requireView().findViewById<TextView>(R.id.tvMiPs).text =
                        MathUtil.decimalFormat(ss.distance / time)
                    requireView().findViewById<TextView>(R.id.tvTimeS).text =
                        MathUtil.decimalFormat(time)
                }
            })
            // The metrics record is found by the segment's sessionId and index, not by ssid.
            // Inside run, this is the record, wrapped in a SessionData whose two middle arguments
            // are null.
            db.sessionMetricsRecordDao()
                .findSessionMetricsRecordBySessionIdAndIndex(ss.sessionId, ss.index).run {
                    it.onNext(SessionData(this, null, null, sessionId))
                }
            // One item is emitted before completion, so initData runs once per load.
            it.onComplete()
        }
            .async()
            .bindLifeCycle(this)
            .subscribe({
                dismissProgressDialog()
                initData(it)
            }, {
                dismissProgressDialog()
                it.printStackTrace()
            })
    }

    private fun doAddRemark() {
        val remark = mBinding.et.text.toString()
        // An empty remark skips the database and just leaves the page; whitespace-only text is not
        // empty and is saved.
        if (remark.isEmpty()) {
            pageBack()
            return
        }
        showXProgressDialog()
        Observable.create<Boolean> {
            // The segment is read again by ssid instead of reusing the one from getTrainingInfo,
            // and only its remark changes before update.
            val ss = db.sessionSegmentDao().findById(ssid)!!
            ss.remark = remark
            db.sessionSegmentDao().update(ss)
            it.onNext(true)
        }
            .async()
            .bindLifeCycle(this)
            .subscribe({
                dismissXProgressDialog()
                pageBack()
            }, {
                dismissXProgressDialog()
                it.printStackTrace()
                // On failure the page stays open, and the exception message, when present, is
                // shown as a toast.
                it.message?.let { msg -> showToast(msg) }
            })
    }

    private fun pageBack() {
        // Leaving goes through MainActivity.submitPageFragment(null); under any other host
        // activity this does nothing.
        val act = activity
        if (act is MainActivity) {
            act.submitPageFragment(null)
        }
    }

    private fun setupCharts() {
        // All fourteen charts get an empty no-data text and are made visible. Each is then styled
        // by the ChartConfigs call matching its class: BarChart, StdChart or FillLineChart.
        arrayOf<BarLineChartBase<*>?>(
            requireView().findViewById<BarChart>(R.id.chart_step_standard),
            requireView().findViewById<StdChart>(R.id.chart_step_length),
            requireView().findViewById<StdChart>(R.id.chart_step_height),
            requireView().findViewById<StdChart>(R.id.chart_ankle_angle_std),
            requireView().findViewById<BarChart>(R.id.chart_standing_phase),
            requireView().findViewById<StdChart>(R.id.chart_assistive_force_std),
            requireView().findViewById<FillLineChart>(R.id.chart_ankle_angle),
            requireView().findViewById<FillLineChart>(R.id.chart_calf_angle),
            requireView().findViewById<StdChart>(R.id.chart_calf_angle_std),
            requireView().findViewById<FillLineChart>(R.id.chart_instep_angle),
            requireView().findViewById<StdChart>(R.id.chart_instep_range_std),
            requireView().findViewById<FillLineChart>(R.id.chart_assistive_force),
            requireView().findViewById<FillLineChart>(R.id.chart_mi),
            requireView().findViewById<StdChart>(R.id.chart_mi_std),
        ).forEach {
            it?.noDataText = ""
            it?.isVisible = true
        }
        // Each lookup is repeated here, so a new chart needs both an entry in the array above and
        // a matching ChartConfigs call below.
        requireView().findViewById<BarChart>(R.id.chart_step_standard).apply {
            ChartConfigs.configSummaryBarChart(this)
        }
        requireView().findViewById<StdChart>(R.id.chart_step_height).apply {
            ChartConfigs.configSummaryStdChart(this)
        }
        requireView().findViewById<StdChart>(R.id.chart_step_length).apply {
            ChartConfigs.configSummaryStdChart(this)
        }
        requireView().findViewById<FillLineChart>(R.id.chart_ankle_angle).apply {
            ChartConfigs.configSummaryFillLineChart(this)
        }
        requireView().findViewById<StdChart>(R.id.chart_ankle_angle_std).apply {
            ChartConfigs.configSummaryStdChart(this)
        }
        requireView().findViewById<StdChart>(R.id.chart_mi_std).apply {
            ChartConfigs.configSummaryStdChart(this)
        }
        requireView().findViewById<FillLineChart>(R.id.chart_mi).apply {
            ChartConfigs.configSummaryFillLineChart(this)
        }
        requireView().findViewById<FillLineChart>(R.id.chart_calf_angle).apply {
            ChartConfigs.configSummaryFillLineChart(this)
        }
        requireView().findViewById<StdChart>(R.id.chart_calf_angle_std).apply {
            ChartConfigs.configSummaryStdChart(this)
        }
        requireView().findViewById<FillLineChart>(R.id.chart_instep_angle).apply {
            ChartConfigs.configSummaryFillLineChart(this)
        }
        requireView().findViewById<StdChart>(R.id.chart_instep_range_std).apply {
            ChartConfigs.configSummaryStdChart(this)
        }
        requireView().findViewById<BarChart>(R.id.chart_standing_phase).apply {
            ChartConfigs.configSummaryBarChart(this)
        }
        requireView().findViewById<FillLineChart>(R.id.chart_assistive_force).apply {
            ChartConfigs.configSummaryFillLineChart(this)
        }
        requireView().findViewById<StdChart>(R.id.chart_assistive_force_std).apply {
            ChartConfigs.configSummaryStdChart(this)
        }
    }

    private fun initData(record: SessionData) {
        // The muscle-activity section is shown only when side 0 has more than 27 metrics and entry
        // 27 reports data; side 1 is not checked. chart_mi and chart_mi_std are filled later only
        // when this section is visible.
        val bodyData =
            record.metricsData?.dataArray?.takeIf { it.isNotEmpty() }?.get(0)?.takeIf { it.size > 27 }
        if (bodyData?.get(27)?.hasData() == true) {
            mBinding.vBodyMi.isVisible = true
            mBinding.vMi.findViewById<TextView>(R.id.tvLeft).text = "#1"
            mBinding.vMi.findViewById<TextView>(R.id.tvRight).text = "#2"
        }
        // The ankle range starts at the FLOAT.min/FLOAT.max pair, so later
        // coerceAtLeast/coerceAtMost calls take real values; the checks before charting test
        // whether the values were ever moved.
        var maxAnkle = MathUtil.FLOAT.min
        var minAnkle = MathUtil.FLOAT.max
        // Side 0 is plotted at x 1.69 and side 1 at 2.31, just beside the 1.7/2.3 label positions
        // used in xLabels.
        val xAt = { sl: Int -> if (sl == 0) 1.69f else 2.31f }

        // Each summary value falls back to 0 when the record, side 0 or the metric is missing.
        val walkingDistance = record.metricsData?.dataArray?.get(0)?.get(11)?.number
            ?.let { MathUtil.decimalFloat(it) } ?: 0f
        val velocity = record.metricsData?.dataArray?.get(0)?.get(10)
            ?.let { MathUtil.decimalFloat(it.stats?.mean?.toFloat() ?: it.number) } ?: 0f
        // The metric (stats mean if present, else number) is treated as seconds per step: 60 /
        // value, e.g. 1.2 gives 50 steps/min. Zero or negative values give 0 instead of dividing.
        val stepFreq = record.metricsData?.dataArray?.get(0)?.get(7)?.let {
            val value = it.stats?.mean?.toFloat() ?: it.number
            MathUtil.decimalFloat(if (value <= 0f) 0f else 60f / value)
        } ?: 0f
        val symmetry = record.metricsData?.dataArray?.get(0)?.get(23)
            ?.let { MathUtil.decimalFloat(it.number) } ?: 0f
        requireView().findViewById<TextView>(R.id.tvDistance)?.text =
            getString(
                R.string.label_value_with_unit,
                getString(R.string.data_walking_distance),
                MathUtil.decimalFormat(walkingDistance, DecimalPoint.TWO) + getString(R.string.unit_m)
            )
        requireView().findViewById<TextView>(R.id.tvVelocity)?.text =
            getString(
                R.string.label_value_with_unit,
                getString(R.string.data_walking_speed),
                MathUtil.decimalFormat(velocity, DecimalPoint.TWO) + getString(R.string.unit_m_per_s)
            )
        requireView().findViewById<TextView>(R.id.tvFrequency)?.text =
            getString(
                R.string.label_value_with_unit,
                getString(R.string.data_step_frequency),
                MathUtil.decimalFormat(stepFreq, DecimalPoint.TWO) + getString(R.string.unit_steps_per_minute)
            )
        // Balance is shown as a bare number with no unit string.
        requireView().findViewById<TextView>(R.id.tvBalance)?.text =
            getString(
                R.string.label_value_with_unit,
                getString(R.string.data_balance),
                MathUtil.decimalFormat(symmetry, DecimalPoint.TWO)
            )

        // Step standard keeps null for a missing side, and this nullable array goes straight to
        // the bar chart.
        val stepStandard = Array(2) { record.metricsData?.dataArray?.get(it)?.get(24)?.number }
        // 站立相时间均值
        val standPhase = Array(2) { record.metricsData?.dataArray?.get(it)?.get(12)?.stats?.mean?.toFloat() }
            .takeUnless { it[0] == null && it[1] == null } ?: arrayOf(-1e9f, null)
        // 步长
        val stepLength = Array<StdEntry?>(2) {
            val x = xAt(it)
            // Each side's step length becomes a bar from 0 to the mean with error range mean±std;
            // e.g. mean 0.6 and std 0.05 give 0.55..0.65. A missing side gets an all-zero entry at
            // its x.
            record.metricsData?.dataArray?.get(it)?.get(8)?.stats?.let {
                val mean = it.mean.toFloat()
                val std = it.stdDev.toFloat()
                StdEntry(x, 0f, mean, floatArrayOf(mean - std, mean + std))
            } ?: StdEntry(x, 0f, 0f, floatArrayOf(0f, 0f))
        }
        // 踝关节角度
        val ankleAngle = stdEntries(record, 3, xAt) ?: noDataEntries()
        // The ankle range merges both sides' curves and is then widened by the reference band.
        // gaitFill starts its own range at 0, so the result spans 0 whenever any side has curve
        // values.
        val ankleRes = gaitFillsOf(record, 3, maxAnkle, minAnkle)
        val ankleFills = ankleRes.first
        maxAnkle = ankleRes.second
        minAnkle = ankleRes.third
        val ankleNorm = mutableListOf<FillEntry>()
        // Reference curve: the first 101 points of Normality.ankle_angle with a band of ±ankle_std
        // at the same index, so ankle_std must cover every index used. It becomes the third series
        // after the two sides.
        Normality.ankle_angle.forEachIndexed { i, d ->
            if (i > 100) return@forEachIndexed
            val f = d.toFloat()
            val s = Normality.ankle_std[i].toFloat()
            maxAnkle = maxAnkle.coerceAtLeast(f + s)
            minAnkle = minAnkle.coerceAtMost(f - s)
            ankleNorm.add(FillEntry(i, f, f + s, f - s))
        }
        val ankleAngles = arrayOf<List<FillEntry>?>(ankleFills[0], ankleFills[1], ankleNorm)
        // 小腿关节角度
        val calfAngle = stdEntries(record, 19, xAt) ?: noDataEntries()
        // Calf, instep, force and muscle-activity ranges start from fresh FLOAT extremes; unlike
        // the ankle range, none of them gets a reference band.
        val calfRes = gaitFillsOf(record, 19, MathUtil.FLOAT.min, MathUtil.FLOAT.max)
        val calfAngles = calfRes.first
        var maxCalf = calfRes.second
        var minCalf = calfRes.third
        // 足背外翻角度
        val instepAngle = stdEntries(record, 20, xAt) ?: noDataEntries()
        val instepRes = gaitFillsOf(record, 20, MathUtil.FLOAT.min, MathUtil.FLOAT.max)
        val instepAngles = instepRes.first
        var maxInstep = instepRes.second
        var minInstep = instepRes.third
        // 助力扭矩
        val assistiveForce = stdEntries(record, 15, xAt) ?: noDataEntries()
        val forceRes = gaitFillsOf(record, 15, MathUtil.FLOAT.min, MathUtil.FLOAT.max)
        val assistiveForces = forceRes.first
        var maxForce = forceRes.second
        var minForce = forceRes.third
        // 肌肉活跃度
        val miStd = stdEntries(record, 27, xAt) ?: noDataEntries()
        val miRes = gaitFillsOf(record, 27, MathUtil.FLOAT.min, MathUtil.FLOAT.max)
        val miFill = miRes.first
        val maxMi = miRes.second
        val minMi = miRes.third

        // Label positions for left and right; the muscle-activity std chart uses its own #1/#2
        // map.
        val xLabels = linkedMapOf<Float, String>().apply {
            put(1.7f, getString(R.string.left))
            put(2.3f, getString(R.string.right))
        }
        // Any ankle, instep, calf or force bound still at its starting value falls back to 0 or 1,
        // so those charts receive a finite range when no side had curve data.
        if (minAnkle == MathUtil.FLOAT.max) minAnkle = 0f
        if (maxAnkle == MathUtil.FLOAT.min) maxAnkle = 1f
        if (minInstep == MathUtil.FLOAT.max) minInstep = 0f
        if (maxInstep == MathUtil.FLOAT.min) maxInstep = 1f
        if (minCalf == MathUtil.FLOAT.max) minCalf = 0f
        if (maxCalf == MathUtil.FLOAT.min) maxCalf = 1f
        if (minForce == MathUtil.FLOAT.max) minForce = 0f
        if (maxForce == MathUtil.FLOAT.min) maxForce = 1f

        // The two bar charts share 100f and xLabels and differ in the boolean flag, which is also
        // passed to the standing-phase config call.
        ReportChartData.updateBarChartData(
            requireView().findViewById<BarChart>(R.id.chart_step_standard),
            stepStandard,
            false,
            100f,
            xLabels
        )
        ReportChartData.updateBarChartConfig(requireView().findViewById<BarChart>(R.id.chart_step_standard))
        ReportChartData.updateBarChartData(
            requireView().findViewById<BarChart>(R.id.chart_standing_phase),
            standPhase,
            true,
            100f,
            xLabels
        )
        ReportChartData.updateBarChartConfig(
            requireView().findViewById<BarChart>(R.id.chart_standing_phase),
            true
        )
        // The step length std chart gets 0f, 0f as its range. The angle and force std charts reuse
        // the range of their fill-line chart, so both views of a metric share a y scale.
        ReportChartData.initStdChartData(
            requireView().findViewById<StdChart>(R.id.chart_step_length),
            stepLength,
            0f,
            0f,
            xLabels
        )
        ReportChartData.updateStdChartConfig(requireView().findViewById<StdChart>(R.id.chart_step_length))
        ReportChartData.updateSummaryFillLineChart(
            requireView().findViewById<FillLineChart>(R.id.chart_ankle_angle),
            ankleAngles,
            minAnkle,
            maxAnkle
        )
        ReportChartData.updateFillLineChartConfig(requireView().findViewById<FillLineChart>(R.id.chart_ankle_angle))
        ReportChartData.initStdChartData(
            requireView().findViewById<StdChart>(R.id.chart_ankle_angle_std),
            ankleAngle,
            minAnkle,
            maxAnkle,
            xLabels
        )
        ReportChartData.updateStdChartConfig(requireView().findViewById<StdChart>(R.id.chart_ankle_angle_std))
        // Both muscle-activity charts are filled only when vBodyMi was made visible at the top;
        // otherwise they keep only their setup styling.
        if (mBinding.vBodyMi.isVisible) {
            ReportChartData.initStdChartData(
                requireView().findViewById<StdChart>(R.id.chart_mi_std),
                miStd,
                minMi,
                maxMi,
                linkedMapOf<Float, String>().apply {
                    put(1.7f, "#1")
                    put(2.3f, "#2")
                }
            )
            ReportChartData.updateStdChartConfig(requireView().findViewById<StdChart>(R.id.chart_mi_std))
            ReportChartData.updateSummaryFillLineChart(
                requireView().findViewById<FillLineChart>(R.id.chart_mi),
                miFill,
                minMi,
                maxMi
            )
            ReportChartData.updateFillLineChartConfig(requireView().findViewById<FillLineChart>(R.id.chart_mi))
        }
        ReportChartData.updateSummaryFillLineChart(
            requireView().findViewById<FillLineChart>(R.id.chart_calf_angle),
            calfAngles,
            minCalf,
            maxCalf
        )
        ReportChartData.updateFillLineChartConfig(requireView().findViewById<FillLineChart>(R.id.chart_calf_angle))
        ReportChartData.initStdChartData(
            requireView().findViewById<StdChart>(R.id.chart_calf_angle_std),
            calfAngle,
            minCalf,
            maxCalf,
            xLabels
        )
        ReportChartData.updateStdChartConfig(requireView().findViewById<StdChart>(R.id.chart_calf_angle_std))
        ReportChartData.updateSummaryFillLineChart(
            requireView().findViewById<FillLineChart>(R.id.chart_instep_angle),
            instepAngles,
            minInstep,
            maxInstep
        )
        ReportChartData.updateFillLineChartConfig(requireView().findViewById<FillLineChart>(R.id.chart_instep_angle))
        ReportChartData.initStdChartData(
            requireView().findViewById<StdChart>(R.id.chart_instep_range_std),
            instepAngle,
            minInstep,
            maxInstep,
            xLabels
        )
        ReportChartData.updateStdChartConfig(requireView().findViewById<StdChart>(R.id.chart_instep_range_std))
        ReportChartData.updateSummaryFillLineChart(
            requireView().findViewById<FillLineChart>(R.id.chart_assistive_force),
            assistiveForces,
            minForce,
            maxForce
        )
        ReportChartData.updateFillLineChartConfig(requireView().findViewById<FillLineChart>(R.id.chart_assistive_force))
        ReportChartData.initStdChartData(
            requireView().findViewById<StdChart>(R.id.chart_assistive_force_std),
            assistiveForce,
            minForce,
            maxForce,
            xLabels
        )
        ReportChartData.updateStdChartConfig(requireView().findViewById<StdChart>(R.id.chart_assistive_force_std))
    }

    /** 从 index 维度取到的峰谷 Statistics 构造 StdEntry；为空时返回 null */
    private fun peakValleyEntry(
        record: SessionData,
        index: Int,
        sl: Int,
        x: Float,
    ): StdEntry? {
        // The metric and both its peak and valley statistics must exist; any missing one yields
        // null for that side.
        val type = record.metricsData?.dataArray?.get(sl)?.get(index) ?: return null
        val peak = type.peak ?: return null
        val valley = type.valley ?: return null
        val peakMean = peak.mean.toFloat()
        val peakStd = peak.stdDev.toFloat()
        val valleyMean = valley.mean.toFloat()
        val valleyStd = valley.stdDev.toFloat()
        // The entry spans valley mean to peak mean with four bounds, peak±std then valley±std;
        // e.g. peak 20±2 and valley -5±1 give 18, 22, -6, -4.
        return StdEntry(x, valleyMean, peakMean, floatArrayOf(peakMean - peakStd, peakMean + peakStd, valleyMean - valleyStd, valleyMean + valleyStd))
    }

    /** 左右足两侧的峰谷 entries；两侧都没有数据时返回 null */
    private fun stdEntries(
        record: SessionData,
        index: Int,
        xAt: (Int) -> Float,
    ): Array<StdEntry?>? {
        // When only one side has data, the array is returned with a null slot for the other side.
        val entries = Array(2) { sl -> peakValleyEntry(record, index, sl, xAt(sl)) }
        return if (entries[0] == null && entries[1] == null) null else entries
    }

    /**
     * Placeholder when neither side has data: a single entry at x 2, between the two sides, with
     * zero values, no bounds and the label 无.
     */
    private fun noDataEntries(): Array<StdEntry?> =
        arrayOf(StdEntry(2f, 0f, 0f, floatArrayOf()).apply { yLabel = "无" })

    /** 步态周期均值/标准差构造折线填充 entries，并同步收集最大最小值 */
    private fun gaitFill(values: Array<Statistics>): Triple<List<FillEntry>?, Float, Float> {
        // The range starts at 0, not at extremes, so the returned max is never below 0 and min
        // never above 0; e.g. means 5..10 with std 1 give max 11 and min 0.
        var maxA = 0f
        var minA = 0f
        val list = ArrayList<FillEntry>()
        values.forEachIndexed { i, stats ->
            if (i > 100) return@forEachIndexed
            val mean = stats.mean.toFloat()
            val std = stats.stdDev.toFloat()
            maxA = maxA.coerceAtLeast(mean + std)
            minA = minA.coerceAtMost(mean - std)
            list.add(FillEntry(i, mean, mean + std, mean - std))
        }
        // The list is dropped when max equals min, which, given the 0 start, means values were
        // empty or every mean±std was 0. The 0,0 range is still returned and merged by the caller.
        return Triple(if (maxA == minA) null else list, maxA, minA)
    }

    /** 左右足两侧的步态折线 entries，并跨样本累积最大最小值 */
    private fun gaitFillsOf(
        record: SessionData,
        index: Int,
        initMax: Float,
        initMin: Float,
    ): Triple<Array<List<FillEntry>?>, Float, Float> {
        var maxV = initMax
        var minV = initMin
        // A side whose metric or gaitCycleValues is missing yields a null series and leaves the
        // running range untouched.
        val lists = Array(2) { sl ->
            val values = record.metricsData?.dataArray?.get(sl)?.get(index)?.gaitCycleValues
            if (values == null) {
                null
            } else {
                val fill = gaitFill(values)
                maxV = maxV.coerceAtLeast(fill.second)
                minV = minV.coerceAtMost(fill.third)
                fill.first
            }
        }
        // The returned range covers the initial values plus the gaitFill range of each side that
        // had values.
        return Triple(lists, maxV, minV)
    }
}
