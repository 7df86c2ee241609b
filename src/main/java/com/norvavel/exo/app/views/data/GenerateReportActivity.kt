/*
 * Builds an on-screen gait report for the current user's latest session, then exports it as a
 * one-page PDF and shares it. In onCreate, patient details are filled first, then the charts are
 * configured, and then the session metrics from the injected DataViewModel are read and turned
 * into chart entries with shared axis ranges. The Generate button asks for storage permissions and
 * draws the report container onto a PDF page in an RxJava pipeline. The saved path lands in
 * pdfFilePath, which shows the share icon; sharing sends the file as application/pdf through
 * ACTION_SEND. The mtime field is shared between the record-time label and the PDF file name.
 */
package com.norvavel.exo.app.views.data

import android.Manifest
import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.gyf.immersionbar.ImmersionBar
import com.norvavel.cpp.app.em.EnumInjureType
import com.norvavel.cpp.app.em.Gender
import com.norvavel.cpp.app.em.InjureType
import com.norvavel.cpp.lib.activity.XBaseActivity
import com.norvavel.cpp.lib.common.Side
import com.norvavel.cpp.lib.common.UnitResource
import com.norvavel.cpp.lib.db.summaryDisSlide
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.async
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.utils.DecimalPoint
import com.norvavel.cpp.lib.utils.FileUtil
import com.norvavel.cpp.lib.utils.MathUtil
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.cpp.lib.view.chart.FillEntry
import com.norvavel.cpp.lib.view.chart.FillLineChart
import com.norvavel.cpp.lib.view.chart.StdChart
import com.norvavel.cpp.lib.view.chart.StdEntry
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.chart.ChartConfigs
import com.norvavel.exo.app.chart.ReportChartData
import com.norvavel.exo.app.db.SessionMetricsDataType
import com.norvavel.exo.app.db.Statistics
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel
import com.norvavel.exo.app.views.data.viewmodel.SessionData
import com.norvavel.exo.databinding.ActivityGenerateReportBinding
import com.norvavel.exo.lib.base.BaseActivity
import com.norvavel.exo.lib.view.Watermark

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Date
import java.util.Random

import org.koin.android.ext.android.getKoin

/**
 * Report screen that shows the patient and session metrics and exports the rendered container as a
 * PDF; it also acts as the click presenter bound into the layout.
 */
class GenerateReportActivity : BaseActivity<ActivityGenerateReportBinding>(), ClickPresenter {

    companion object {
        /**
         * Simple class name, usable as a log tag.
         */
        val TAG: String = GenerateReportActivity::class.java.simpleName
    }

    override fun getLayoutId() = R.layout.activity_generate_report

    /**
     * Turns the base toolbar off before the base class applies the attributes, so the layout's own
     * buttons take its place.
     */
    override fun onInitToolbarAttribute(tba: XBaseActivity.BaseToolbarAttribute) {
        tba.mHasToolbar = false
        super.onInitToolbarAttribute(tba)
    }


    /**
     * Routes clicks from the bound layout; the ClickPresenter default runs first, then the view id
     * picks cancel, generate or share.
     */
    override fun onClick(v: View) {
        super<ClickPresenter>.onClick(v)
        when(v.id) {
            R.id.btnCancel -> {
                finish()
            }
            R.id.btnGenerate -> {
                // Generation starts only after both storage permissions are granted; on denial a
                // toast is shown and no file is written.
                requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), granted = {
                    generateReport()
                }, denied = {
                    showToast(R.string.permission_title)
                })
            }
            R.id.ivShare -> {
                shareReport()
            }
        }
    }

    /**
     * Shows the progress dialog and runs PDF creation through an Observable; success and failure
     * both dismiss the dialog through their handlers. The surrounding catch only sees exceptions
     * thrown while the pipeline is being built, not errors inside it.
     */
    private fun generateReport() {
        try {
            showProgressDialog()
            // An exception thrown inside the create block reaches the error callback through
            // RxJava, so a failed second write ends in onReportFailed.
            val ob = Observable.create<String> {
                generateReportInBackground(it)
            }
            ob.async().bindLifeCycle(this).subscribe({
                onReportGenerated(it)
            }, {
                onReportFailed(it)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws the whole report container onto a single PDF page the size of the container in pixels,
     * writes it under FileUtil.pdfDir and emits the final path once. If the container has not been
     * laid out, its width and height are still zero.
     */
    private fun generateReportInBackground(it: ObservableEmitter<String>) {
        val pdfDocument = PdfDocument()
        val pageWidth = mBinding.container.width
        val pageHeight = mBinding.container.height
        val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        // The page canvas gets exactly what the container draws, including any watermark added in
        // onCreate.
        mBinding.container.draw(page.canvas)
        // The name is the current user's display text plus the session time in parentheses, with
        // every colon turned into a dot so the time's separators stay out of the file name;
        // requires a current user.
        val pdfFileName = (YRApp.instance.cur.value!!.display() + "(" + TimeUtil.formatDayTime(Date(mtime)) + ")").replace(":", ".")
        // The page must be finished before writeTo, or the document would hold an open page.
        pdfDocument.finishPage(page)
        var filePath = FileUtil.pdfDir + pdfFileName + ".pdf"
        //创建文件目录
        val pdfDir = File(FileUtil.pdfDir)
        var fos: OutputStream? = null
        val mkdir = pdfDir.parentFile
        // Creates the PDF directory and any missing parents before the first write.
        if (!pdfDir.exists()) {
            pdfDir.mkdirs()
        }
        try {
            val file = File(filePath)
            file.deleteOnExit()
            fos = FileOutputStream(file)//新建一个文件输出流，用于保存PDF文件
            pdfDocument.writeTo(fos)//将PDF的内容写入输出流，也就是生成PDF文件
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure of the first write, retries once under the same name with a random
            // 0–99 suffix, for example "Name(time)42.pdf"; an exception from this retry is not
            // caught here.
            filePath = FileUtil.pdfDir + pdfFileName + Random().nextInt(100) + ".pdf"
            val file = File(filePath)
            file.deleteOnExit()
            fos = FileOutputStream(file)//新建一个文件输出流，用于保存PDF文件
            pdfDocument.writeTo(fos)//将PDF的内容写入输出流，也就是生成PDF文件
        } finally {
            // Runs on both paths, so the document and the last opened stream are closed even when
            // the retry throws.
            pdfDocument.close()
            fos?.close()
        }
        // Emits the path that was actually written, which is the suffixed one when the retry ran.
        it.onNext(filePath)
        it.onComplete()
        return
    }

    /**
     * Null until a report has been saved in this activity; shareReport does nothing while it is
     * null.
     */
    private var pdfFilePath: String? = null
    /**
     * Stores the path for sharing and shows the share icon, so sharing is only offered after a
     * successful write.
     */
    private fun onReportGenerated(filePath: String) {
        pdfFilePath = filePath
        dismissProgressDialog()
        findViewById<ImageView>(R.id.ivShare).visibility = View.VISIBLE
        showToast(getString(R.string.success))
    }

    /**
     * Only closes the dialog and prints the trace; no path is stored and the share icon stays
     * hidden.
     */
    private fun onReportFailed(e: Throwable) {
        dismissProgressDialog()
        e.printStackTrace()
    }

    /**
     * View model from the Koin scope "DataViewScope", so that scope has to exist with the session
     * data before this activity reads vm.
     */
    private val vm: DataViewModel by getKoin().getScope("DataViewScope").inject()
    /*
        * 创建分享操作
        * */
    private fun shareReport() {
        // Returns quietly when no report has been generated yet.
        val path = pdfFilePath ?: return
        //得到分享文件的uri
        val uri = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // On API 22 and lower a plain file URI is used; newer versions get a content URI from
            // FileProvider.
            Uri.fromFile(File(path))
        } else {
            // The authority has to match a FileProvider declared with it, and the PDF directory
            // has to be among its configured paths, or getUriForFile throws.
            FileProvider.getUriForFile(this, "$packageName.ank_provider", File(path))
        }
        println("pdfFilePath: uri: " + uri + "\npath:" + uri.path)
        //指定分享文件
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "application/pdf"
        startActivity(intent)
    }

    /**
     * Set-up order matters: the presenter is bound before any click, patient info before charts,
     * and initView both configures the charts and loads data, which also sets mtime.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(true).autoStatusBarDarkModeEnable(true, 0.7F).init()
        // The address line is always hidden on this report.
        findViewById<TextView>(R.id.tvAddress).visibility = View.GONE
        mBinding.presenter = this
        setPatientInfo()
        initView()
        // Watermark rule: a user for whom isSaler() is true gets it only when hanWatermark()
        // returns true; any other user gets it only when deptId equals 1. Nothing happens without
        // a logged-in user.
        YRApp.instance.login.get()?.run {
            if(this.isSaler()) {
                if(hanWatermark()) {
                    showPrototypeWatermark()
                }
            } else {
                if(deptId == 1L) {
                    showPrototypeWatermark()
                }
            }
        }
    }

    private fun showPrototypeWatermark() {
        // Draws the prototype text seven times at minus 25 degrees over the container, so it also
        // ends up in the exported PDF.
        Watermark(mBinding.container).setTextColor(ContextCompat.getColor(this, R.color.water_mark_color)).setRotation(-25f).setNumber(7).show(getString(R.string.use_a_prototype))
    }

    /**
     * Shows today's date as the report date; charts must be configured before loadSessionData
     * fills them.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tvReportDate).text = getString(R.string.label_value_with_unit, getString(R.string.data_report_date), TimeUtil.textDay(Date()))
        setupCharts()
        loadSessionData()
    }

    /**
     * Fills the patient header from the current user, which must be non-null; each missing numeric
     * or date value is shown as "--".
     */
    private fun setPatientInfo() {
        val user = YRApp.instance.cur.value!!
        findViewById<TextView>(R.id.tvHospital).apply {
            // The logged-in account's hospital name wins over the one stored on the user.
            text = YRApp.instance.login.get()?.hospitalName ?: user.hospital
        }
        findViewById<TextView>(R.id.tvName).apply {
            text = user.display()
        }
        findViewById<TextView>(R.id.tvAge).apply {
            // The age gets the unit appended only when getAge returns non-blank text.
            text = TimeUtil.getAge(user.birthdate).takeIf { it.isNotBlank() }?.let { getString(R.string.value_with_unit, it, getString(R.string.unit_y_o)) } ?: "--"
        }
        findViewById<TextView>(R.id.tvSex).apply {
            text = Gender(this@GenerateReportActivity).get(user.sex)
        }
        findViewById<TextView>(R.id.tvInjuryType).apply {
            val inst = InjureType(this@GenerateReportActivity)
            val injure = inst.get(user.injuretype)
            // Writes the normalised injury type back onto the shared user object; it is the value
            // round-tripped through the InjureType lookup.
            user.injuretype = inst.to(injure)
            // For the OTHER type a non-empty free text is appended in parentheses, for example
            // "Other(text)"; an empty or null text adds nothing.
            val injureText = if(user.injuretype == EnumInjureType.OTHER.key) injure + (user.injureother?.takeIf { it.isNotEmpty() }?.let { "($it)" } ?: "") else injure
            text = injureText
        }
        findViewById<TextView>(R.id.tvHeight).apply {
            // Height is shown only when the rounded value is above zero; zero or negative shows
            // "--". Weight below follows the same rule.
            val height = MathUtil.decimalFloat(user.height).takeIf { it > 0 }
            text = if(height!=null) String.format(getString(R.string.value_with_unit), height.toString(), getString(R.string.unit_cm)) else "--"
        }
        findViewById<TextView>(R.id.tvSide).apply {
            text = Side(this@GenerateReportActivity).get(user.side)
        }
        findViewById<TextView>(R.id.tvInjuryDay).apply {
            text = TimeUtil.textDay(user.injuredate).takeIf { it.isNotBlank() } ?: "--"
        }
        findViewById<TextView>(R.id.tvWeight).apply {
            val weight = MathUtil.decimalFloat(user.weight).takeIf { it > 0 }
            text = if(weight!=null) String.format(getString(R.string.value_with_unit), weight.toString(), getString(R.string.unit_kg)) else "--"
        }
    }

    /**
     * Session time used for the record-time label and the PDF name; it starts as the creation time
     * and is replaced in initData when data is present.
     */
    private var mtime= System.currentTimeMillis()

    private fun loadSessionData() {
        // Pushes the relink flag into the binding; with no metrics the configured charts stay
        // empty and mtime keeps the creation time.
        mBinding.hasRelink = vm.hasRelink
        val metricsData = vm.metrics.value ?: return
        initData(metricsData)
    }

    /**
     * Clears each chart's no-data text and makes it visible, then applies the summary style that
     * matches its type: bar, std or fill-line.
     */
    private fun setupCharts() {
        val chartViews: Array<BarLineChartBase<*>?> = arrayOf(
            findViewById(R.id.chart_step_standard),
            findViewById(R.id.chart_step_length),
            findViewById(R.id.chart_ankle_range), // 踝关节活动范围
            findViewById(R.id.chart_ankle_angle_std), // 踝关节
            findViewById(R.id.chart_standing_phase), // 支撑时相
            findViewById(R.id.chart_assistive_force_std), // 助力
            findViewById(R.id.chart_ankle_angle), // 踝关节
            findViewById(R.id.chart_calf_angle), // 小腿角度
            findViewById(R.id.chart_calf_angle_std), // 小腿角度
            findViewById(R.id.chart_instep_angle), // 脚面角度
            findViewById(R.id.chart_instep_angle_std), // 脚面角度
            findViewById(R.id.chart_mi), // MI
            findViewById(R.id.chart_mi_std), // MI
            findViewById(R.id.chart_assistive_force), // 助力
        )
        // Null-safe, since a chart id might not be found in the layout.
        chartViews.forEach {
            it?.setNoDataText("")
            it?.setVisibility(View.VISIBLE)
        }
        val chartStep = findViewById<BarChart>(R.id.chart_step_standard)
        ChartConfigs.configSummaryBarChart(chartStep)

        val chartRange = findViewById<BarChart>(R.id.chart_ankle_range) // 踝关节活动范围
        ChartConfigs.configSummaryBarChart(chartRange)

        val chartLength = findViewById<StdChart>(R.id.chart_step_length)
        ChartConfigs.configSummaryStdChart(chartLength)

        val chartAnkle = findViewById<FillLineChart>(R.id.chart_ankle_angle) // 踝关节
        ChartConfigs.configSummaryFillLineChart(chartAnkle)

        val chartCalf = findViewById<FillLineChart>(R.id.chart_calf_angle) // 小腿角度
        ChartConfigs.configSummaryFillLineChart(chartCalf)

        val chartInstep = findViewById<FillLineChart>(R.id.chart_instep_angle) // 脚面角度
        ChartConfigs.configSummaryFillLineChart(chartInstep)

        val chartAnkleStd = findViewById<StdChart>(R.id.chart_ankle_angle_std) // 踝关节
        // The std charts here pass true where the step-length chart uses the default.
        ChartConfigs.configSummaryStdChart(chartAnkleStd, true)

        val chartMiStd = findViewById<StdChart>(R.id.chart_mi_std) // MI 标准
        ChartConfigs.configSummaryStdChart(chartMiStd, true)

        val chartMi = findViewById<FillLineChart>(R.id.chart_mi) // MI
        ChartConfigs.configSummaryFillLineChart(chartMi)

        val chartCalfStd = findViewById<StdChart>(R.id.chart_calf_angle_std)
        ChartConfigs.configSummaryStdChart(chartCalfStd, true)

        val chartInstepStd = findViewById<StdChart>(R.id.chart_instep_angle_std)//  脚面角度
        ChartConfigs.configSummaryStdChart(chartInstepStd, true)

        val chartPhase = findViewById<BarChart>(R.id.chart_standing_phase)//  支撑时相
        ChartConfigs.configSummaryBarChart(chartPhase)

        val chartForce = findViewById<FillLineChart>(R.id.chart_assistive_force)
        ChartConfigs.configSummaryFillLineChart(chartForce)

        val chartForceStd = findViewById<StdChart>(R.id.chart_assistive_force_std)
        ChartConfigs.configSummaryStdChart(chartForceStd, true)
        // Each new vm.key value is stored as summaryDisSlide in the view model's mmkv while this
        // activity is started.
        vm.key.observe(this) {
            setupChartsSummaryDisSlide(it)
        }
    }

    private fun setupChartsSummaryDisSlide(it: String) {
        vm.mmkv.summaryDisSlide = it
    }

    /**
     * Fills every text summary and chart from the first non-null session; an empty or all-null
     * array leaves the screen unchanged. dataArray is indexed by side (0 and 1), then by metric
     * position.
     */
    private fun initData(array: Array<SessionData?>) {
        val sessionData = array.firstOrNull { it != null } ?: return
        // A type of 1 takes most summary values from goSession instead of dataArray, and keeps the
        // bar charts unlabelled.
        val isRego = sessionData.type == 1
        // Metric 27 of side 0 counts as present only when hasData() is true; it then shows the MI
        // block with "#1" and "#2" instead of left and right.
        val multiple = sessionData.metricsData?.dataArray?.firstOrNull()?.getOrNull(27)?.let {
            if(it.hasData()) it else null
        } != null
        if(multiple) {
            mBinding.vBodyMi.visibility = View.VISIBLE
            mBinding.vMi.findViewById<TextView>(R.id.tvLeft).text = "#1"
            mBinding.vMi.findViewById<TextView>(R.id.tvRight).text = "#2"
        }
        // Uses startTime when it is positive, otherwise falls back to sessionId.
        mtime = sessionData.startTime.takeIf { it > 0 } ?: sessionData.sessionId
        val sid = 0
        // Seeds for the range trackers below, paired the other way round (min gets max) so the
        // first real value replaces them.
        val max = MathUtil.FLOAT.max
        val min = MathUtil.FLOAT.min
        val walkingDistance = if(isRego) {
            sessionData.goSession?.summTotalDistance?.let { MathUtil.decimalFloat(it) } ?: 0f
        } else
            sessionData.metricsData?.dataArray?.get(sid)?.get(11)?.let { MathUtil.decimalFloat(it.number) } ?: 0f
        val totalTime = sessionData.totalTime ?: 0L
        val velocity = if(isRego) {
            (sessionData.goSession?.summMeanVelocity ?: 0f)
        } else {// 步速
            // Non-type-1 speed prefers the stats mean of metric 10 and uses its number when the
            // mean is zero or missing.
            sessionData.metricsData?.dataArray?.get(sid)?.get(10)?.let { data -> data.stats?.mean?.toFloat().takeIf { it != 0F } ?: data.number } ?: 0f
        }
        val stepFreq = if(isRego) {// 步频
            // Frequency is 60 divided by the period, for example 60 / 1.2 = 50; a period of zero
            // or less gives 0 to avoid dividing by it.
            sessionData.goSession?.summMeanStridePeriod?.let { if(it <= 0) 0f else 60f / it } ?: 0f
        } else sessionData.metricsData?.dataArray?.get(sid)?.get(7)?.let { data -> data.stats?.mean?.toFloat().takeIf { it != 0F } ?: data.number }?.let { if(it <= 0) 0f else 60f / it } ?: 0f
        val symmetry = if(isRego) {// 平衡指数
            // Type-1 sessions always show the fixed value 80 here.
            80f
        } else {
            // Negative values are clamped to 0 before rounding.
            sessionData.metricsData?.dataArray?.get(sid)?.get(23)?.let { MathUtil.decimalFloat(maxOf(0f, it.number)) } ?: 0f
        }
        val unit = UnitResource(this)
        findViewById<TextView>(R.id.tvRecordTime).text = getString(R.string.label_value_with_unit, getString(R.string.data_training_time), TimeUtil.formatDayTime2(Date(mtime))) + "     " + getString(R.string.label_value_with_unit, getString(R.string.data_training_time_lenght), TimeUtil.getTimeLength(totalTime, unit.get(UnitResource.UNIT_TIME_D), unit.get(UnitResource.UNIT_TIME_H), unit.get(UnitResource.UNIT_TIME_M), unit.get(UnitResource.UNIT_TIME_S)))
        findViewById<TextView>(R.id.tvDistance)?.text = getString(R.string.label_value_with_unit, getString(R.string.data_walking_distance), walkingDistance.toString() + getString(R.string.unit_m))
        findViewById<TextView>(R.id.tvVelocity)?.text = getString(R.string.label_value_with_unit, getString(R.string.data_walking_speed), MathUtil.decimalFloat(velocity).toString() + getString(R.string.unit_m_per_s))
        findViewById<TextView>(R.id.tvFrequency)?.text = getString(R.string.label_value_with_unit, getString(R.string.data_step_frequency), MathUtil.decimalFloat(stepFreq, DecimalPoint.TWO).toString() + getString(R.string.unit_steps_per_minute))
        // A zero value is printed as the string "0" instead of the float text.
        findViewById<TextView>(R.id.tvBalance)?.text = getString(R.string.label_value_with_unit,getString(R.string.data_balance), (symmetry.takeIf { it != 0F } ?: "0").toString())

        // Two slots, one per side; type 1 fills only slot 0, from index 1 of gaitNormality,
        // clamped at 0, or -1000000000 when missing.
        val normality = arrayOfNulls<Float>(2).apply {
            if(isRego) {
                this[0] = sessionData.goSession?.gaitNormality?.getOrNull(1)?.let { maxOf(0F, it) } ?: -1000000000F
            } else {
                for (sl in 0 until 2) {
                    this[sl] = sessionData.metricsData?.dataArray?.get(sl)?.get(24)?.let { maxOf(0F, it.number) }
                }
            }
        }
        // Type 1 gets a single empty slot; otherwise each side's stats mean is kept only when
        // positive, else null.
        val standingPhase = if(isRego) {
            arrayOfNulls<Float>(1)
        } else arrayOfNulls<Float>(2).apply {
            for (sl in 0 until 2) {
                this[sl] = sessionData.metricsData?.dataArray?.get(sl)?.get(12)?.stats?.mean?.toFloat()?.takeIf { it > 0 }
            }
        }
        // Only type 1 has a value; otherwise the single bar is null.
        val ankleRange = arrayOf(if(isRego) sessionData.goSession?.summMeanAnkleRangeOfMotion else null)
        val stepLength = if(isRego) {
            // Type 1 draws one bar at x 2.3 without error bounds.
            arrayOf<StdEntry?>(sessionData.goSession?.summMeanStrideLength?.let { StdEntry(2.3f, 0f, it, floatArrayOf()) })
        } else {
            // Side 0 sits at x 2 and side 1 at x 2.4, matching the xLabels keys set below.
            var x = 2f
            arrayOfNulls<StdEntry>(2).apply {
                for (sl in 0 until 2) {
                    this[sl] = sessionData.metricsData?.dataArray?.get(sl)?.get(8)?.stats?.let {
                        val mean = it.mean.toFloat()
                        val std = it.stdDev.toFloat()
                        // Bounds are mean ± std, for example mean 60 and std 5 give 55 to 65; a
                        // side without stats gets a zero entry with no bounds.
                        StdEntry(x, 0f, mean, floatArrayOf(mean - std, mean + std))
                    } ?: StdEntry(x, 0f, 0f, floatArrayOf())
                    if (sl == 0) x = 2.4f
                }
            }
        }
        // x positions of side 0 and side 1 in the peak/valley std charts, next to the xStdLabels
        // keys 1.6 and 2.
        val x1 = 1.61f
        val x2 = 1.99f

        // 左右两侧各取峰值、谷值的均值±标准差，两侧都没有数据时返回 null
        fun buildPeakValleyEntries(typeOf: (Int) -> SessionMetricsDataType?): Array<StdEntry?>? {
            var x = x1
            val entries = arrayOfNulls<StdEntry>(2)
            for (sl in 0 until 2) {
                // A side counts only when both peak and valley stats exist.
                entries[sl] = typeOf(sl)?.takeIf { it.peak != null && it.valley != null }?.let {
                    val peak = it.peak.mean.toFloat()
                    val pStd = it.peak.stdDev.toFloat()
                    val valley = it.valley.mean.toFloat()
                    val vStd = it.valley.stdDev.toFloat()
                    // The entry spans valley to peak, with four bounds in order: peak − std, peak
                    // + std, valley − std, valley + std.
                    StdEntry(x, valley, peak, floatArrayOf(peak - pStd, peak + pStd, valley - vStd, valley + vStd))
                }
                if (sl == 0) x = x2
            }
            // Returns null only when neither side has data, so each caller substitutes one
            // placeholder entry.
            return entries.takeIf { it[0] != null || it[1] != null }
        }

        // 按步态周期（最多 101 个点）生成均值±标准差曲线，onRange 回传该曲线的最大值和最小值；最大值等于最小值时视为无数据
        fun buildGaitCycleList(values: Array<Statistics>?, onRange: (Float, Float) -> Unit): List<FillEntry>? {
            // Turns up to 101 gait-cycle statistics into band points; a null array gives null and
            // skips the range callback.
            values ?: return null
            // Both bounds start at 0, so the reported range always includes zero; for means 2 and
            // −3 with std 1 the range is −4 to 3.
            var maxA = 0f
            var minA = 0f
            val ffillentrys = arrayListOf<FillEntry>()
            for (index in values.indices) {
                // Stops after index 100, so only points 0 to 100 are used.
                if (index > 100) break
                val value = values[index].mean.toFloat()
                val sd = values[index].stdDev.toFloat()
                maxA = maxA.coerceAtLeast(value + sd)
                minA = minA.coerceAtMost(value - sd)
                ffillentrys.add(FillEntry(index, value, value + sd, value - sd))
            }
            // The range is reported even when the list is then discarded, so it can still widen
            // the caller's shared range.
            onRange(maxA, minA)
            // Equal bounds, such as an empty array where both stay 0, are treated as no curve.
            return if (maxA != minA) ffillentrys else null
        }

        val ankleAngle = buildPeakValleyEntries { sessionData.metricsData?.dataArray?.get(it)?.get(3) }
            ?: arrayOf<StdEntry?>(StdEntry(1.8f, 0f, 0f, floatArrayOf()).apply { yLabel = "无" })
        val calfAngle = buildPeakValleyEntries { sessionData.metricsData?.dataArray?.get(it)?.get(19) }
            ?: arrayOf<StdEntry?>(StdEntry(1.8f, 0f, 0f, floatArrayOf()).apply { yLabel = "无" })
        val instepAngle = buildPeakValleyEntries { sessionData.metricsData?.dataArray?.get(it)?.get(20) }
            ?: arrayOf<StdEntry?>(StdEntry(1.8f, 0f, 0f, floatArrayOf()).apply { yLabel = "无" })

        // One shared y-range for all ankle curves and the ankle std chart, widened by each side's
        // callback and by the reference band.
        var (minAnkleAngles, maxAnkleAngles) = max to min
        val ankleAngles = arrayOf<List<FillEntry>?>(
            buildGaitCycleList(sessionData.metricsData?.dataArray?.get(0)?.get(3)?.gaitCycleValues) { maxA, minA ->
                maxAnkleAngles = maxAnkleAngles.coerceAtLeast(maxA)
                minAnkleAngles = minAnkleAngles.coerceAtMost(minA)
            },
            buildGaitCycleList(sessionData.metricsData?.dataArray?.get(1)?.get(3)?.gaitCycleValues) { maxA, minA ->
                maxAnkleAngles = maxAnkleAngles.coerceAtLeast(maxA)
                minAnkleAngles = minAnkleAngles.coerceAtMost(minA)
            },
            run {
                val ffillentrys = arrayListOf<FillEntry>()
                Normality.ankle_angle.forEachIndexed { index, angle ->
                    if (index > 100) return@forEachIndexed
                    val value = angle.toFloat()
                    val sd = Normality.ankle_std[index].toFloat()
                    maxAnkleAngles = maxAnkleAngles.coerceAtLeast(value + sd)
                    minAnkleAngles = minAnkleAngles.coerceAtMost(value - sd)
                    ffillentrys.add(FillEntry(index, value, value + sd, value - sd))
                }
                ffillentrys
            })
        var (minCalf, maxCalf) = max to min
        val calfAngles = arrayOf(
            buildGaitCycleList(sessionData.metricsData?.dataArray?.get(0)?.get(19)?.gaitCycleValues) { maxA, minA -> maxCalf = maxCalf.coerceAtLeast(maxA); minCalf = minCalf.coerceAtMost(minA) },
            buildGaitCycleList(sessionData.metricsData?.dataArray?.get(1)?.get(19)?.gaitCycleValues) { maxA, minA -> maxCalf = maxCalf.coerceAtLeast(maxA); minCalf = minCalf.coerceAtMost(minA) }
        )
        var (minInstep, maxInstep) = max to min
        val instepAngles = arrayOf(
                buildGaitCycleList(sessionData.metricsData?.dataArray?.get(0)?.get(20)?.gaitCycleValues) { maxA, minA -> maxInstep = maxInstep.coerceAtLeast(maxA); minInstep = minInstep.coerceAtMost(minA) },
                buildGaitCycleList(sessionData.metricsData?.dataArray?.get(1)?.get(20)?.gaitCycleValues) { maxA, minA -> maxInstep = maxInstep.coerceAtLeast(maxA); minInstep = minInstep.coerceAtMost(minA) }
        )

        var (minAssistiveForce, maxAssistiveForce) = max to min
        val assistiveForces = arrayOf(
            buildGaitCycleList(sessionData.metricsData?.dataArray?.get(0)?.get(15)?.gaitCycleValues) { maxA, minA -> maxAssistiveForce = maxAssistiveForce.coerceAtLeast(maxA); minAssistiveForce = minAssistiveForce.coerceAtMost(minA) },
            buildGaitCycleList(sessionData.metricsData?.dataArray?.get(1)?.get(15)?.gaitCycleValues) { maxA, minA -> maxAssistiveForce = maxAssistiveForce.coerceAtLeast(maxA); minAssistiveForce = minAssistiveForce.coerceAtMost(minA) }
        )
        val assistiveForce = buildPeakValleyEntries { sessionData.metricsData?.dataArray?.get(it)?.get(15) }
            ?: arrayOf<StdEntry?>(StdEntry(1.8f, 0f, 0f, floatArrayOf()).apply { yLabel = "无" })

        var (minMi, maxMi) = max to min
        val miList = arrayOf(
                buildGaitCycleList(sessionData.metricsData?.dataArray?.get(0)?.takeIf { it.size>27 }?.get(27)?.gaitCycleValues) { maxA, minA -> maxMi = maxMi.coerceAtLeast(maxA); minMi = minMi.coerceAtMost(minA) },
                buildGaitCycleList(sessionData.metricsData?.dataArray?.get(1)?.takeIf { it.size>27 }?.get(27)?.gaitCycleValues) { maxA, minA -> maxMi = maxMi.coerceAtLeast(maxA); minMi = minMi.coerceAtMost(minA) }
            )
        val miStdList = buildPeakValleyEntries { sessionData.metricsData?.dataArray?.get(it)?.takeIf { types -> types.size>27 }?.get(27) }
            ?: arrayOf<StdEntry?>(StdEntry(1.8f, 0f, 0f, floatArrayOf()).apply { yLabel = "无" })

        // 设置标签
        val xLabels = mutableMapOf<Float, String>()
        val xStdLabels = mutableMapOf<Float, String>()
        val left = getString(R.string.left)
        val right = getString(R.string.right)
        // Type-1 sessions get no side labels on these charts.
        if(!isRego) {
            xLabels[2f] = left
            xLabels[2.4f] = right
            xStdLabels[1.6f] = left
            xStdLabels[2f] = right
        }
        // A range left at its seed value means no callback ran; 0 to 1 is used instead so the axis
        // is still valid.
        if(minAnkleAngles==max) minAnkleAngles = 0f
        if(maxAnkleAngles==min) maxAnkleAngles = 1f
        if(minInstep==max) minInstep = 0f
        if(maxInstep==min) maxInstep = 1f
        if(minCalf==max) minCalf = 0f
        if(maxCalf==min) maxCalf = 1f
        if(minAssistiveForce==max) minAssistiveForce = 0f
        if(maxAssistiveForce==min) maxAssistiveForce = 1f

        // Each chart gets its data first and its config call after, one chart at a time.
        ReportChartData.updateBarChartData(findViewById<BarChart>(R.id.chart_step_standard), normality, false, 100f, xLabels)
        ReportChartData.updateBarChartConfig(findViewById<BarChart>(R.id.chart_step_standard))
        ReportChartData.updateBarChartData(findViewById<BarChart>(R.id.chart_standing_phase), standingPhase, true, 100f, xLabels)
        ReportChartData.updateBarChartConfig(findViewById<BarChart>(R.id.chart_standing_phase))
        ReportChartData.updateBarChartData(findViewById<BarChart>(R.id.chart_ankle_range), ankleRange, false, 0f, xLabels)
        ReportChartData.updateBarChartConfig(findViewById<BarChart>(R.id.chart_ankle_range))
        ReportChartData.initStdChartData(findViewById<StdChart>(R.id.chart_step_length), stepLength, 0f, 0f, xLabels)
        ReportChartData.updateStdChartConfig(findViewById<StdChart>(R.id.chart_step_length))
        ReportChartData.updateSummaryFillLineChart(findViewById<FillLineChart>(R.id.chart_ankle_angle), ankleAngles, minAnkleAngles, maxAnkleAngles)
        ReportChartData.updateFillLineChartConfig(findViewById<FillLineChart>(R.id.chart_ankle_angle))
        ReportChartData.initStdChartData(findViewById<StdChart>(R.id.chart_ankle_angle_std), ankleAngle, minAnkleAngles, maxAnkleAngles, xStdLabels)
        ReportChartData.updateStdChartConfig(findViewById<StdChart>(R.id.chart_ankle_angle_std))
        // The MI std chart uses its own "#1" and "#2" labels at the same x keys as xStdLabels.
        ReportChartData.initStdChartData(findViewById<StdChart>(R.id.chart_mi_std), miStdList, minMi, maxMi, mutableMapOf<Float, String>(1.6f to "#1", 2f to "#2"))
        ReportChartData.updateStdChartConfig(findViewById<StdChart>(R.id.chart_mi_std))
        // The MI curves and the MI std chart share the minMi and maxMi range.
        ReportChartData.updateSummaryFillLineChart(findViewById<FillLineChart>(R.id.chart_mi), miList,minMi,maxMi)
        ReportChartData.updateFillLineChartConfig(findViewById<FillLineChart>(R.id.chart_mi))
        ReportChartData.updateSummaryFillLineChart(findViewById<FillLineChart>(R.id.chart_calf_angle), calfAngles,minCalf, maxCalf)
        ReportChartData.updateFillLineChartConfig(findViewById<FillLineChart>(R.id.chart_calf_angle))
        ReportChartData.updateSummaryFillLineChart(findViewById<FillLineChart>(R.id.chart_instep_angle), instepAngles,minInstep, maxInstep)
        ReportChartData.updateFillLineChartConfig(findViewById<FillLineChart>(R.id.chart_instep_angle))
        ReportChartData.initStdChartData(findViewById<StdChart>(R.id.chart_calf_angle_std), calfAngle,minCalf, maxCalf, xStdLabels)
        ReportChartData.updateStdChartConfig(findViewById<StdChart>(R.id.chart_calf_angle_std))
        ReportChartData.initStdChartData(findViewById<StdChart>(R.id.chart_instep_angle_std), instepAngle,minInstep, maxInstep, xStdLabels)
        ReportChartData.updateStdChartConfig(findViewById<StdChart>(R.id.chart_instep_angle_std))
        ReportChartData.updateSummaryFillLineChart(findViewById<FillLineChart>(R.id.chart_assistive_force), assistiveForces,minAssistiveForce, maxAssistiveForce)
        ReportChartData.updateFillLineChartConfig(findViewById<FillLineChart>(R.id.chart_assistive_force))
        // The assistive force curves and std chart share one range, so their y-axes line up.
        ReportChartData.initStdChartData(findViewById<StdChart>(R.id.chart_assistive_force_std), assistiveForce,minAssistiveForce, maxAssistiveForce, xStdLabels)
        ReportChartData.updateStdChartConfig(findViewById<StdChart>(R.id.chart_assistive_force_std))
    }
}
