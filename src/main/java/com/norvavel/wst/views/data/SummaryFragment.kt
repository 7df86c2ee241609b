/*
 * Shows bar charts of force duration, peak force and mean force for up to two sessions held by the
 * scoped DataViewModel, and exports one session's raw rows to a CSV file. A change to
 * vm.dataSessionArray leads to loadSessionMetricsFromDb, whose result initData turns into
 * per-session bar values and x-axis label positions for the three charts. The export button asks
 * for storage permission, then wstExportReport reads rows on the IO dispatcher in windows of 500.
 * It reports start, progress, result or error through exportStatus, whose observer turns each
 * update into a toast, a progress dialog or a result dialog.
 */
package com.norvavel.wst.views.data

import android.Manifest
import android.view.Gravity
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.yr.lib.util.logv
import com.norvavel.cpp.lib.activity.BaseActivity
import com.norvavel.cpp.lib.db.summaryDisSlide
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.app.chart.ChartConfigs
import com.norvavel.exo.app.chart.ChartData.updateBarChartConfig
import com.norvavel.exo.app.chart.ChartData.updateBarChartData
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel
import com.norvavel.exo.app.views.data.viewmodel.SessionData
import com.norvavel.exo.app.views.dialog.PopupTips
import com.norvavel.exo.app.views.mi.FileUtil
import com.norvavel.exo.databinding.WstFragmentSummaryBinding
import com.norvavel.exo.lib.model.local.entity.exportHeader
import com.norvavel.wst.R

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Date

import kotlin.collections.filterNotNull
import kotlin.io.resolve
import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoin

class SummaryFragment : BaseFragment<WstFragmentSummaryBinding>(),
    ClickPresenter {
    companion object {
        const val TAG = "SummaryFragment"
    }

    /**
     * Resolved from the Koin scope named "DataViewScope", so this fragment works with the instance
     * that scope holds.
     */
    private val vm: DataViewModel by getKoin().getScope("DataViewScope").inject()


    override fun getLayoutId(): Int {
        return R.layout.wst_fragment_summary
    }

    /**
     * The export button is handled first and returns early; other ids may open a help popup.
     */
    override fun onClick(v: View) {
        if (R.id.btn_export_report == v.id) {
            (activity as BaseActivity<*>?)?.requestPermission(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                granted = {
                    wstExportReport()
                },
                denied = {
                    showToast(getString(R.string.permission_title))
                }
            )
            return
        }
        // Each help icon maps to a fixed number that PopupTips.show receives; any other id gives
        // null and no popup.
        val tips = when (v.id) {
            R.id.ivForceDurationHelp -> {
                14
            }
            R.id.ivForceMaxHelp -> {
                15
            }
            R.id.ivForceMeanHelp -> {
                16
            }
            else -> null
        }
        tips?.let {
            PopupTips(v.context).show(v, Gravity.START, it)
        }
    }

    /**
     * Charts are configured before the data observer is registered, so the first data load draws
     * into already configured charts.
     */
    override fun initView() {
        mBinding.presenter = this
        mBinding.vm = vm
        setupCharts()

        //数据源改变
        vm.dataSessionArray.observe(viewLifecycleOwner
        ) { _ ->
            loadSessionData()
        }
        // Null values are skipped; otherwise the status, progress and text of the Triple are
        // forwarded unchanged.
        exportStatus.observe(viewLifecycleOwner) {
            if (it != null) {
                showExportStatus(it.first, it.second, it.third)
            }
        }
    }

    /**
     * Holds (status, progress from 0 to 1, optional text): status 0 means a message only, 1 means
     * running or done, and -1 means failed.
     */
    private val exportStatus = MutableLiveData<Triple<Int, Float, String?>?>()
    private fun showExportStatus(status: Int, progress: Float, text: String? = null) {
        when (status) {
            0 -> {
                text?.let {
                    showToast(it)
                }
            }
            1, -1 -> {
                // While progress is below 1 the dialog shows the percentage, e.g. 0.42 becomes
                // 42%; reaching 1.0 closes it and opens the result dialog instead.
                if (progress < 1.0f) {
                    showProgressDialog("导出中...", "进度：${(progress * 100).toInt()}%")
                } else {
                    dismissProgressDialog()
                    // A failure status shows the error icon and the exception text if there is
                    // one; success shows a fixed message. Both dialogs have only an OK button.
                    YesOrNoDialog.Builder(requireContext())
                        .setIcon(if (status == -1) R.drawable.baseline_error_24 else R.drawable.ic_baseline_check_circle_24)
                        .setTitle(if (status == -1) "失败" else "成功")
                        .setMessage(if (status == -1) text ?: "导出失败" else "已成功导出数据" )
                        .setHasCancelBtn(false)
                        .setHasOkBtn(true)
                        .show(parentFragmentManager)
                }
            }
        }
    }

    private fun setupCharts() {
        val charts = arrayOf(
            mBinding.chartForceDuration,
            mBinding.chartForceMax, mBinding.chartForceAvg
        )
        charts.forEach {
            it.setNoDataText("")
            it.visibility = View.VISIBLE
            ChartConfigs.configSummaryBarChart(it)
        }
        // Each new key value is written to the summaryDisSlide setting; because this observer is
        // registered first, the reset on the next line is stored too once the view is active.
        vm.key.observe(viewLifecycleOwner) {
            vm.mmkv.summaryDisSlide = it
        }
        vm.key.set("")
    }

    /**
     * Errors are only printed, so a failed load leaves the charts as they were.
     */
    private fun loadSessionData() {
        vm.loadSessionMetricsFromDb()
            .bindLifeCycle(this)
            .subscribe(
                {
                    initData(it)
                }, {
                    it.printStackTrace()
                }
            )
    }

    //初始化数据
    private fun initData(metrics: Array<SessionData?>) {
        val ids = metrics.filterNotNull()
        // The export button is shown only when exactly one session is present, since export reads
        // a single report; visibility is written only when it changes.
        val btnExportVisibility = if (ids.size == 1) View.VISIBLE else View.INVISIBLE
        if (mBinding.btnExportReport.visibility != btnExportVisibility) {
            mBinding.btnExportReport.visibility = btnExportVisibility
        }
        val titleViews = arrayOf(mBinding.tvModeOne, mBinding.tvModeTwo)
        for (index in titleViews.indices) {
            val titleTv = titleViews[index]
            // Expects metrics to hold at least two entries; a session with no report or with a
            // type other than 0 or 1 hides its title.
            val modeType = metrics[index]?.wstReport?.type
            val title = if (modeType == 0) {
                titleTv.visibility = View.VISIBLE
                getString(
                    R.string.label_value_with_unit,
                    getString(R.string.data_tab_type_train) + "${index + 1}",
                    getString(R.string.wst_force_mode_one)
                )
            } else if (modeType == 1) {
                titleTv.visibility = View.VISIBLE
                getString(
                    R.string.label_value_with_unit,
                    getString(R.string.data_tab_type_train) + "${index + 1}",
                    getString(R.string.wst_force_mode_two)
                )
            } else {
                titleTv.visibility = View.GONE
                ""
            }
            titleTv.text = title
        }
        // Each chart gets one slot per session; a null slot (missing session or session type other
        // than 6) yields no bar for that position.
        val forceDurations = Array<Array<Float?>?>(2) { null }
        for (index in 0 until 2) {
            val metric = metrics[index]
            if (metric == null || metric.type != 6) {
                forceDurations[index] = null
                continue
            }
            val summary = metric.wstReport?.getReportSummary()
            forceDurations[index] =
                summary?.time?.let {
                    // Rounds to one decimal after dividing by 1000: time 12345 gives 123.45,
                    // rounded to 123, then 12.3.
                    val duration = (it / 100f).roundToInt() / 10f
                    arrayOf(duration)
                }
        }
        //平均值
        val forceMeans = Array<Array<Float?>?>(2) { null }
        for (index in 0 until 2) {
            val metric = metrics[index]
            if (metric == null || metric.type != 6) {
                forceMeans[index] = null
                continue
            }
            val summary = metric.wstReport?.getReportSummary()
            forceMeans[index] =
                summary?.mean?.let { arrayOf(it.toFloat()) }
        }
        //最大值
        val forceMaxs = Array<Array<Float?>?>(2) { null }
        for (index in 0 until 2) {
            val metric = metrics[index]
            if (metric == null || metric.type != 6) {
                forceMaxs[index] = null
                continue
            }
            val summary = metric.wstReport?.getReportSummary()
            forceMaxs[index] =
                summary?.max?.let { arrayOf(it.toFloat()) }
        }
        // Label positions depend on how many sessions exist: one session is centred (1.8, or 2.2
        // in the duration map), two sessions sit at 0.8 and 2.6 (1.0 and 3.2 in the duration map).
        val durationXAxisLabels = mutableMapOf<Float, String>()
        val xAxisLabels = mutableMapOf<Float, String>()
        metrics[0]?.let {
            val label = getString(R.string.data_tab_type_train) + "1"
            if (metrics[1] == null) {
                xAxisLabels[1.8f] = label
                durationXAxisLabels[2.2f] = label
            } else {
                xAxisLabels[0.8f] = label
                durationXAxisLabels[1.0f] = label
            }
        }
        metrics[1]?.let {
            val label = getString(R.string.data_tab_type_train) + "2"
            if (metrics[0] == null) {
                xAxisLabels[1.8f] = label
                durationXAxisLabels[2.2f] = label
            } else {
                xAxisLabels[2.6f] = label
                durationXAxisLabels[3.2f] = label
            }
        }
        // All three charts take their labels from durationXAxisLabels; each data update is
        // followed by a config update on the same chart.
        updateBarChartData(
            mBinding.chartForceDuration,
            forceDurations,
            xLabels = durationXAxisLabels
        )
        updateBarChartConfig(
            mBinding.chartForceDuration
        )

        updateBarChartData(
            mBinding.chartForceMax,
            forceMaxs,
            xLabels = durationXAxisLabels
        )
        updateBarChartConfig(
            mBinding.chartForceMax
        )

        updateBarChartData(
            mBinding.chartForceAvg,
            forceMeans,
            xLabels = durationXAxisLabels
        )

        updateBarChartConfig(
            mBinding.chartForceAvg
        )
    }

    private fun wstExportReport() {
        // The first non-null report in vm.metrics is exported; with no report the user gets a
        // no-data toast and nothing runs.
        val report =
            vm.metrics.value?.firstNotNullOfOrNull { it?.wstReport }
        if (report == null) {
            showToast(getString(R.string.no_data))
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val dao = vm.db.wstDao()
                val sessionId = report.wstSessionId
                val startIndex = report.startIndex
                val endIndex = report.endIndex
                // Indexes are inclusive, so a segment from 10 to 1209 holds 1200 rows and is read
                // in three windows.
                val count = endIndex - startIndex + 1
                val querySize = 500
                var start = startIndex
                // Rows are read in windows of 500. For example, start 10 gives end 509; a shorter
                // segment's window stops at its endIndex.
                var end = min(endIndex, start + (querySize - 1))
                // An empty or inverted range posts a status 0 message ("no data"), which the
                // observer shows as a toast, and stops before any file is created.
                if (count <= 0) {
                    exportStatus.set(Triple(0, 0.0f, "无数据"))
                    return@launch
                }
                val outDir: File =
                    FileUtil.getDownloadDir("NorvaVelWst", "export")
                // The file name is built from the session start time, so exporting the same
                // session again writes to the same name.
                val fileName =
                    TimeUtil.format(" yyyyMMddHHmmsss ", Date(report.startTime)) + ".csv"
                val outFile = outDir.resolve(fileName)
                val out = OutputStreamWriter(FileOutputStream(outFile), Charsets.UTF_8)
                out.write(exportHeader())
                var completed = 0
                exportStatus.set(Triple(1, 0.0f, null))
                // The loop ends once start moves past endIndex; the last window is cut at
                // endIndex, so no row past the segment is read.
                while (start <= endIndex) {
                    val results = dao.findBySessionId(sessionId, start, end)
                    var size = 0
                    results.forEach {
                        val line = it.exportData()
                        // Blank lines are not written, but they still count toward progress.
                        if (line.isNotBlank()) {
                            out.append(line)
                        }
                        size++
                        if (size % 100 == 0) {
                            // Progress is posted every 100 rows: at row 300 of the second window
                            // of 1200 rows, (500 + 300) / 1200 gives about 0.67.
                            exportStatus.set(Triple(1, (completed + size).toFloat() / count, null))
                        }
                    }
                    start = end + 1
                    end = min(endIndex, start + (querySize - 1))
                    // completed grows only after a whole window, so the progress ratio within a
                    // window adds the current size on top of it.
                    completed += results.size
                    logv(
                        TAG,
                        "count: [${count}, ${startIndex}, ${endIndex}] completed:${completed}, start:${start},end:${end},size:${size}"
                    )
                    // Flushing after each window writes every finished window to the file before
                    // the next query.
                    out.flush()
                }
                // Progress 1.0 with status 1 makes the observer close the progress dialog and show
                // the success dialog.
                exportStatus.set(Triple(1, 1.0f, null))
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
                // Progress is set to 1.0 so the observer goes straight to the failure dialog,
                // carrying the exception message.
                exportStatus.set(Triple(-1, 1.0f, e.message))
            } finally {
                // Runs on success and on failure, so the progress dialog is asked to close either
                // way.
                dismissProgressDialog()
            }
        }

    }

}
