/*
 * Shows three line charts on one screen, each with a dropdown that picks which data series to plot
 * and a left/right check group that picks which side's series are drawn. configCharts restores the
 * saved choices from MMKV, builds one LineChartHelper per chart and calls setChart for each chart.
 * setChart maps the chosen label to a left and a right ChatDataConfig from ExoData's container,
 * tags them with connected device identifiers and wires the check group; setConfig then hands the
 * selected configs and colors to the helper and saves the side choice. Device-connection LiveData
 * adds or removes the MI option, RxBus force packages refresh the peak limits, and
 * updateUiFunction asks every helper to refresh its entries.
 */
package com.norvavel.exo.app.views.control

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.norvavel.exo.BR
import com.tencent.mmkv.MMKV
import com.yr.lib.cli.data.ChatDataConfig
import com.yr.lib.cli.demo.Product
import com.yr.lib.cli.demo.YrClinometer
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.events.EventForcePackage
import com.norvavel.cpp.lib.adapter.AutoCompleteAdapter
import com.norvavel.cpp.lib.adapter.BindingViewHolder
import com.norvavel.cpp.lib.adapter.ItemDecorator
import com.norvavel.cpp.lib.db.chartOneChecked
import com.norvavel.cpp.lib.db.chartThreeChecked
import com.norvavel.cpp.lib.db.chartTowChecked
import com.norvavel.cpp.lib.db.chart_one
import com.norvavel.cpp.lib.db.chart_three
import com.norvavel.cpp.lib.db.chart_two
import com.norvavel.cpp.lib.db.devPeakY
import com.norvavel.cpp.lib.db.devPeakY_L
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.lib.utils.SystemUtil
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.chart.LineChartHelper
import com.norvavel.exo.app.events.EventControlChartSwitch
import com.norvavel.exo.databinding.AdapterSpinnerItemBinding
import com.norvavel.exo.databinding.FragmentChartBinding
import com.norvavel.exo.lib.view.CustomCheckedTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Implements UpdateUi so updateUiFunction is called from outside to refresh all three charts on
 * each data update.
 */
class ChartFragment : BaseFragment<FragmentChartBinding>(), UpdateUi {
    /**
     * Searches the fragment's root view; requireView throws outside the span between onCreateView
     * and onDestroyView, so every caller below runs only while the view exists.
     */
    private fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)
    /**
     * The three helpers are created in configCharts and nulled in onDestroy; every use goes
     * through ?. so calls before creation or after destruction do nothing.
     */
    var chartHelperOne: LineChartHelper? = null
    var chartHelperTwo: LineChartHelper? = null
    var chartHelperThree: LineChartHelper? = null
    /**
     * Injected by Koin; holds the saved chart labels, the saved side choices and the peak limits
     * read by setConfig and onEventForcePackage.
     */
    private val mmkv by inject<MMKV>()
    /**
     * cur1..cur3 hold the label plotted on charts one to three; initView mirrors them into the
     * dropdown text, and each adapter row binds one of them as BR.cur.
     */
    private val cur1 = MutableLiveData<String>()
    private val cur2 = MutableLiveData<String>()
    private val cur3 = MutableLiveData<String>()
    /**
     * Lazy because getString needs the fragment attached; the label is compared by value against
     * helper descriptions and dropdown text.
     */
    private val miLabel by lazy {
        getString(R.string.data_mi)
    }
    private val miLabel2 by lazy {
        getString(R.string.data_mi2)
    }
    override fun getLayoutId(): Int = R.layout.fragment_chart

    /**
     * Source of every ChatDataConfig that setChart looks up by label.
     */
    private var dataContainer = ExoData.getInstance().dataContainer

    /**
     * Options shared by all three dropdowns, in a fixed order: indexes 0–2 are refused on click
     * and drawn with ivBg, and configCharts uses indexes 3–5 (calf, ankle, instep) as defaults.
     * The MI label is appended only while an MI device is connected.
     */
    private val charts by lazy {
        ObservableArrayList<String>().apply {

            add(getString(R.string.data_hip_angle))
            add(getString(R.string.data_thigh_angle))
            add(getString(R.string.data_knee_angle))
            add(getString(R.string.data_calf_angle))
            add(getString(R.string.data_ankle_angle))
            add(getString(R.string.data_instep_angle))
            add(getString(R.string.force))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        RxBus.get().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        RxBus.get().unregister(this)
    }

    /**
     * Clears each helper's values and drops the reference, so later ?. calls become no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        chartHelperOne?.clearValues()
        chartHelperOne = null
        chartHelperTwo?.clearValues()
        chartHelperTwo = null
        chartHelperThree?.clearValues()
        chartHelperThree = null
    }

    override fun initView() {
        // The false argument keeps AutoCompleteTextView from filtering and reopening its list when
        // the text is set in code.
        cur1.observe(viewLifecycleOwner) {
            findViewById<AutoCompleteTextView>(R.id.tvDescription1).setText(it, false)
        }
        cur2.observe(viewLifecycleOwner) {
            findViewById<AutoCompleteTextView>(R.id.tvDescription2).setText(it, false)
        }
        cur3.observe(viewLifecycleOwner) {
            findViewById<AutoCompleteTextView>(R.id.tvDescription3).setText(it, false)
        }
        // hasMi is true when any connected model reports Product.MI; a null list gives false.
        YrClinometer.connected.observe(viewLifecycleOwner) {
            val hasMi = it?.any { model -> model?.product == Product.MI } == true
            // The helpers' connection state is updated on the IO dispatcher, off the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                chartHelperOne?.setConnected(it)
                chartHelperTwo?.setConnected(it)
                chartHelperThree?.setConnected(it)
            }
            // add returns true and remove returns true only when the list really changed, so
            // changed is false when the MI option is already in the right state.
            var changed = if (hasMi && !charts.contains(miLabel)) {
                charts.add(
                    miLabel
                )
            } else if (!hasMi && charts.contains(miLabel)) {
                charts.remove(
                    miLabel
                )
            } else {
                false
            }
            if (changed) {
                arrayOf(
                    findViewById<AutoCompleteTextView>(R.id.tvDescription1),
                    findViewById<AutoCompleteTextView>(R.id.tvDescription2),
                    findViewById<AutoCompleteTextView>(R.id.tvDescription3),
                ).forEach {
                    // Height fits every option plus 4dp, e.g. 7 options gives 7 × hp_34 + 4dp, and
                    // 8 after the MI label is added.
                    it.dropDownHeight =
                        charts.size * it.resources.getDimensionPixelSize(R.dimen.hp_34) + SystemUtil.dpToPx(
                            it.context, 4
                        )

                }
                // Runs only after the MI label was just added; if no chart already shows it, chart
                // one switches to it and applies at once. On removal nothing switches back.
                if (charts.contains(miLabel)) {
                    if (chartHelperOne?.description != miLabel) {
                        if (chartHelperTwo?.description != miLabel) {
                            if (chartHelperThree?.description != miLabel) {
                                setChart(0, miLabel, true)
                            }
                        }
                    }
                }
            }
        }
        // When a new connection starts, every chart except one showing the MI series is emptied.
        YRApp.instance.connecting.observe(viewLifecycleOwner) {
            if (it == true) {
                if (chartHelperOne?.description != miLabel) {
                    chartHelperOne?.clearValues()
                }
                if (chartHelperTwo?.description != miLabel) {
                    chartHelperTwo?.clearValues()
                }
                if (chartHelperThree?.description != miLabel) {
                    chartHelperThree?.clearValues()
                }
            }
        }
        // setUpSelectView must run before configCharts: adapters and dismiss handlers are
        // installed first, then helpers are created and setChart fills cur1..cur3. The switch
        // event carries this class's simple name.
        setUpSelectView()
        configCharts()
        RxBus.get().post(EventControlChartSwitch(ChartFragment::class.java.simpleName))
    }

    /**
     * For each force package, rebuilds the limit pair [devPeakY_L, devPeakY] from MMKV and applies
     * it to all three helpers on the main thread.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventForcePackage(event: EventForcePackage) {
        val config = arrayOf(mmkv.devPeakY_L, mmkv.devPeakY)
        chartHelperOne?.setLimitConfig(config)
        chartHelperTwo?.setLimitConfig(config)
        chartHelperThree?.setLimitConfig(config)
    }

    private fun setConfig(
        showLimit: Boolean,
        pos: Int,
        chartHelper: LineChartHelper?,
        checkGroup: View?,
        configL: ChatDataConfig,
        configR: ChatDataConfig,
        colorL: Int,
        colorR: Int,
        value: String
    ) {
        chartHelper?.apply {
            // A missing check view counts as unchecked.
            var left = checkGroup?.findViewById<CustomCheckedTextView>(R.id.check_left)?.isChecked
                ?: false
            var right =
                checkGroup?.findViewById<CustomCheckedTextView>(R.id.check_right)?.isChecked ?: false
            var isBoth = false
            // Both checked or both unchecked count as "both"; e.g. left=false, right=false gives
            // isBoth=true, so both series are drawn.
            when {
                left && right -> {
                    isBoth = true
                }

                left -> {

                }

                right -> {

                }

                else -> {
                    isBoth = true
                }
            }
            // Stores "both", "left" or "right" for the chart; a pos outside 0..2 is not saved.
            when (pos) {
                0 -> mmkv.chartOneChecked = if (isBoth) "both" else if (left) "left" else "right"
                1 -> mmkv.chartTowChecked = if (isBoth) "both" else if (left) "left" else "right"
                2 -> mmkv.chartThreeChecked = if (isBoth) "both" else if (left) "left" else "right"
            }

            // config and colors are parallel lists: colors[i] is the line color of config[i].
            var config = ArrayList<ChatDataConfig>()
            var colors = ArrayList<Int>()
            if (isBoth) {
                config.add(configL)
                config.add(configR)
                colors.add(colorL)
                colors.add(colorR)
            } else if (left) {
                config.add(configL)
                colors.add(colorL)
            } else {
                config.add(configR)
                colors.add(colorR)
            }
            // Both colors are always passed, plus the selected subset; the peak limits are
            // reapplied right after the new config.
            lifecycleScope.launch {
                this@apply.setConfig(
                    showLimit, arrayOf(colorL, colorR),
                    config,
                    colors, value
                )
                this@apply.setLimitConfig(arrayOf(mmkv.devPeakY_L, mmkv.devPeakY))
            }
        }

    }

    /**
     * Saves the label for the chart, resolves its configs and check group, and applies them now
     * only when update is true.
     */
    private fun setChart(pos: Int, value: String, update: Boolean = false) {
        // pos 0, 1 and 2 map to chart one, two and three; any other pos saves nothing but falls to
        // chart one's group and helper below.
        when (pos) {
            0 -> {
                mmkv.chart_one = value
                cur1.set(value)
            }

            1 -> {
                mmkv.chart_two = value
                cur2.set(value)
            }

            2 -> {
                mmkv.chart_three = value
                cur3.set(value)
            }
        }
        var checkGroup: View? = null
        when (pos) {
            1 -> {
                checkGroup = findViewById<View>(R.id.check_group2)
            }

            2 -> {
                checkGroup = findViewById<View>(R.id.check_group3)
            }

            else -> {
                checkGroup = findViewById<View>(R.id.check_group1)
            }
        }
        var chartHelper = when (pos) {
            1 -> {
                chartHelperTwo
            }

            2 -> {
                chartHelperThree
            }

            else -> {
                chartHelperOne
            }
        }
        val colorL = ContextCompat.getColor(requireContext(), R.color.color_leg_blue_opacity_100)
        val colorR = ContextCompat.getColor(requireContext(), R.color.color_leg_red_opacity_100)
        // Matches value against localized labels; an unmatched label falls back to "Gyro". The
        // cast throws if the chosen key is absent from its map, so every key here must exist in
        // its config map.
        val configL = when {
            value == miLabel -> {
                // miData[0] feeds the left slot and miData[1] feeds the right slot.
                dataContainer.miData[0].mDataConfig["emg-data"]
            }

            value == miLabel2 -> {
                dataContainer.miData[0].mDataConfig["emg-data-out"]
            }

            value == getString(R.string.accel) -> {
                dataContainer.legDataL.mDataConfig["Accel"]
            }

            value == getString(R.string.data_ankle_angle) -> {
                dataContainer.legDataL.mDataConfig["Ankle Angle"]
            }

            value == getString(R.string.data_hip_angle) -> {
                dataContainer.legDataL.mDataConfig["Hip Angle"]
            }

            value == getString(R.string.data_knee_angle) -> {
                dataContainer.legDataL.mDataConfig["Knee Angle"]
            }

            value == getString(R.string.data_thigh_angle) -> {
                dataContainer.legDataL.mDataConfig["Thigh Angle"]
            }

            value == getString(R.string.data_calf_angle) -> {
                dataContainer.legDataL.mDataConfig["Calf Angle"]
            }

            value == getString(R.string.data_instep_angle) -> {
                dataContainer.legDataL.mDataConfig["Instep Angle"]
            }

            value == getString(R.string.force) -> {
                dataContainer.legDataL.mDataConfig["Force"]
            }

            value == getString(R.string.gait_cycle) -> {
                dataContainer.legDataL.mDataConfig["Gait %"]
            }

            value == getString(R.string.data_average_speed) -> {
                dataContainer.legDataL.mDataConfig["Walk Velocity"]
            }

            value == getString(R.string.motor_position) -> {
                dataContainer.motorDataL.mDataConfig["motor_pos"]
            }

            value == getString(R.string.motor_velocity) -> {
                dataContainer.motorDataL.mDataConfig["motor_vel"]
            }

            value == getString(R.string.motor_current) -> {
                dataContainer.motorDataL.mDataConfig["motor_cur"]
            }

            value == getString(R.string.data_temp) -> {
                dataContainer.motorDataL.mDataConfig["motor_temp"]
            }

            else -> {
                dataContainer.legDataL.mDataConfig["Gyro"]
            }
        } as ChatDataConfig
        // Mutates the config object stored in dataContainer's map: MI series take the first
        // connected MI device with productIndex 0, other series the first Relink device, and an
        // empty identifier when none matches. position 0 marks the left slot.
        if (value == miLabel || value == miLabel2) {
            configL.apply {
                identifier = YrClinometer.connected.value?.firstOrNull { it?.isMi == true && it.productIndex == 0 }?.identifier ?: ""
                product = Product.MI.label
                position = 0
            }

        } else {
            configL.apply {
                identifier =
                    YrClinometer.connected.value?.firstOrNull { it?.isRelink == true }?.identifier ?: ""
                product = Product.RELINK.label
                position = 0
            }
        }

        val configR = when {
            value == miLabel -> {
                dataContainer.miData[1].mDataConfig["emg-data"]
            }

            value == miLabel2 -> {
                dataContainer.miData[1].mDataConfig["emg-data-out"]
            }

            value == getString(R.string.accel) -> {
                dataContainer.legDataR.mDataConfig["Accel"]
            }

            value == getString(R.string.data_ankle_angle) -> {
                dataContainer.legDataR.mDataConfig["Ankle Angle"]
            }

            value == getString(R.string.data_hip_angle) -> {
                dataContainer.legDataR.mDataConfig["Hip Angle"]
            }

            value == getString(R.string.data_knee_angle) -> {
                dataContainer.legDataR.mDataConfig["Knee Angle"]
            }

            value == getString(R.string.data_thigh_angle) -> {
                dataContainer.legDataR.mDataConfig["Thigh Angle"]
            }

            value == getString(R.string.data_calf_angle) -> {
                dataContainer.legDataR.mDataConfig["Calf Angle"]
            }

            value == getString(R.string.data_instep_angle) -> {
                dataContainer.legDataR.mDataConfig["Instep Angle"]
            }

            value == getString(R.string.force) -> {
                dataContainer.legDataR.mDataConfig["Force"]
            }

            value == getString(R.string.gait_cycle) -> {
                dataContainer.legDataR.mDataConfig["Gait %"]
            }

            value == getString(R.string.data_average_speed) -> {
                dataContainer.legDataR.mDataConfig["Walk Velocity"]
            }

            value == getString(R.string.motor_position) -> {
                dataContainer.motorDataR.mDataConfig["motor_pos"]
            }

            value == getString(R.string.motor_velocity) -> {
                dataContainer.motorDataR.mDataConfig["motor_vel"]
            }

            value == getString(R.string.motor_current) -> {
                dataContainer.motorDataR.mDataConfig["motor_cur"]
            }

            value == getString(R.string.data_temp) -> {
                dataContainer.motorDataR.mDataConfig["motor_temp"]
            }

            else -> {
                dataContainer.legDataR.mDataConfig["Gyro"]
            }
        } as ChatDataConfig

        // Right slot: MI uses the device with productIndex 1, while non-MI series reuse the same
        // first Relink device as the left slot, with position 1.
        if (value == miLabel || value == miLabel2) {
            configR.apply {
                identifier = YrClinometer.connected.value?.firstOrNull { it?.isMi == true && it.productIndex == 1 }?.identifier ?: ""
                product = Product.MI.label
                position = 1
            }
        } else {
            configR.apply {
                identifier =
                    YrClinometer.connected.value?.firstOrNull { it?.isRelink == true }?.identifier ?: ""
                product = Product.RELINK.label
                position = 1
            }
        }

        // If an uncheck leaves neither side checked, both are checked again, so at least one
        // series stays selected; the new state is then applied through setConfig.
        val listener = object : CustomCheckedTextView.OnCheckedChangeListener {
            override fun onCheckedChanged(ctv: CustomCheckedTextView?, isChecked: Boolean) {
                checkGroup?.let {
                    if (!isChecked){
                        val left = it.findViewById<CustomCheckedTextView>(R.id.check_left).isChecked
                        val right = it.findViewById<CustomCheckedTextView>(R.id.check_right).isChecked
                        if(!left && !right){
                            it.findViewById<CustomCheckedTextView>(R.id.check_left).isChecked = true
                            it.findViewById<CustomCheckedTextView>(R.id.check_right).isChecked = true
                        }
                    }
                    setConfig(
                        value == getString(R.string.force),
                        pos, chartHelper, checkGroup, configL, configR, colorL, colorR, value
                    )
                }
            }
        }
        // v.findViewById searches only v's subtree, so check_left must sit inside left_view and
        // check_right inside right_view for the toggle to work.
        val clickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.left_view -> {
                        v.findViewById<CustomCheckedTextView>(R.id.check_left).isChecked =
                            !v.findViewById<CustomCheckedTextView>(R.id.check_left).isChecked
                    }

                    R.id.right_view -> {
                        v.findViewById<CustomCheckedTextView>(R.id.check_right).isChecked =
                            !v.findViewById<CustomCheckedTextView>(R.id.check_right).isChecked
                    }
                }
            }
        }
        // Only the MI label gets the fixed device names; the second MI label keeps the side names.
        // Only the first swatch per side is colored and the other two are hidden.
        checkGroup?.apply {
            findViewById<CustomCheckedTextView>(R.id.check_left)?.text =
                if (value == miLabel) "WMAM #1" else getString(
                    R.string.side_left
                )
            findViewById<CustomCheckedTextView>(R.id.check_right)?.text =
                if (value == miLabel) "WMAM #2" else getString(
                    R.string.side_right
                )
            findViewById<ImageView>(R.id.color_left_1).setBackgroundColor(colorL)
            findViewById<ImageView>(R.id.color_left_2).visibility = View.GONE
            findViewById<ImageView>(R.id.color_left_3).visibility = View.GONE
            findViewById<ImageView>(R.id.color_right_1).setBackgroundColor(colorR)
            findViewById<ImageView>(R.id.color_right_2).visibility = View.GONE
            findViewById<ImageView>(R.id.color_right_3).visibility = View.GONE
        }
        // Listeners are replaced on every setChart call, so they always apply the latest label,
        // configs and colors.
        checkGroup?.apply {
            TextViewCompat.setCompoundDrawableTintList(
                findViewById(R.id.check_left), ColorStateList.valueOf(colorL)
            )
            TextViewCompat.setCompoundDrawableTintList(
                findViewById(R.id.check_right), ColorStateList.valueOf(colorR)
            )
            findViewById<CustomCheckedTextView>(R.id.check_left)?.setOnCheckedChangeListener(listener)
            findViewById<CustomCheckedTextView>(R.id.check_right)?.setOnCheckedChangeListener(
                listener
            )
            findViewById<ConstraintLayout>(R.id.left_view)?.setOnClickListener(clickListener)
            findViewById<ConstraintLayout>(R.id.right_view)?.setOnClickListener(clickListener)
            // With update false the selection is only saved and wired; the chart changes on the
            // next check toggle.
            if (update) {
                setConfig(
                    value == getString(R.string.force),
                    pos, chartHelper, checkGroup, configL, configR, colorL, colorR, value
                )
            }
        }

    }

    /**
     * Sets up the three dropdowns so that a confirmed choice reaches setChart through the dismiss
     * handler.
     */
    private fun setUpSelectView() {
        arrayOf(
            findViewById<AutoCompleteTextView>(R.id.tvDescription1),
            findViewById<AutoCompleteTextView>(R.id.tvDescription2),
            findViewById<AutoCompleteTextView>(R.id.tvDescription3),
        ).forEach { view ->
            view.setOnClickListener {
                view.showDropDown()
            }
            view.dropDownHeight =
                charts.size * view.resources.getDimensionPixelSize(R.dimen.hp_34) + SystemUtil.dpToPx(
                    view.context, 4
                )
            // Resolves which cur LiveData belongs to this dropdown; the adapter binds it to mark
            // the current row.
            var cur = when (view) {
                findViewById<AutoCompleteTextView>(R.id.tvDescription1) -> {
                    cur1
                }

                findViewById<AutoCompleteTextView>(R.id.tvDescription2) -> {
                    cur2
                }

                findViewById<AutoCompleteTextView>(R.id.tvDescription3) -> {
                    cur3
                }

                else -> {
                    null
                }
            }
            // Each adapter is built over the shared charts list, so adding or removing the MI
            // label affects all three dropdowns.
            val adapter = object : AutoCompleteAdapter<String>(
                view.context, R.layout.adapter_spinner_item, charts, viewLifecycleOwner
            ) {
                override fun onBindViewHolder(
                    holder: BindingViewHolder<ViewDataBinding>, position: Int
                ) {
                    // binding variable id of the current selection
                    holder.binding.setVariable(BR.cur, cur)
                    super.onBindViewHolder(holder, position)
                }
            }
            adapter.itemPresenter = (object : ItemClickPresenter<String> {
                override fun onClick(v: View, item: String) {
                    // The first three options only show a toast; any other choice sets the text
                    // and closes the list, and the dismiss handler applies it.
                    if (item == charts[0] || item == charts[1] || item == charts[2]) {
                        showToast(getString(R.string.no_data))
                    } else {
                        view.setText(item, false)
                        view.dismissDropDown()
                    }
                }
            })
            adapter.itemDecorator = (object : ItemDecorator {
                override fun decorator(
                    holder: BindingViewHolder<ViewDataBinding>, position: Int, viewType: Int
                ) {
                    val binding = holder.binding
                    if (binding is AdapterSpinnerItemBinding) {
                        // ivBg is shown on exactly the three refused options.
                        binding.ivBg.visibility = when (position) {
                            0 -> View.VISIBLE
                            1 -> View.VISIBLE
                            2 -> View.VISIBLE
                            else -> View.GONE
                        }
                    }
                }
            })
            view.setAdapter(adapter)
            // Runs on every dismiss, including a tap outside. Text not in charts is ignored, and
            // so is text equal to the current label; e.g. choosing Force in the second dropdown
            // while cur2 holds Ankle Angle calls setChart(1, Force, true).
            view.setOnDismissListener {
                val txt = view.text.toString()
                val idx = charts.indexOf(txt)
                if (idx >= 0) {
                    view.setListSelection(idx)
                    var s: String? = txt
                    if (txt == cur?.value) s = null
                    if (null != s) {
                        view.setText(s, false)
                        val pos = when (view) {
                            findViewById<AutoCompleteTextView>(R.id.tvDescription2) -> {
                                1
                            }

                            findViewById<AutoCompleteTextView>(R.id.tvDescription3) -> {
                                2
                            }

                            else -> {
                                0
                            }
                        }
                        setChart(pos, txt, true)
                    }
                }
            }
        }
    }

    /**
     * 配置Chart
     */
    private fun configCharts() {
        // A saved label missing from the current list, such as the MI label with no MI device
        // connected, is replaced by the default at index 3, 4 or 5.
        var chartOne: String? = mmkv.chart_one
        if (!charts.contains(chartOne)) chartOne = null
        if (null == chartOne) chartOne = charts[3]
        var chartTwo: String? = mmkv.chart_two
        if (!charts.contains(chartTwo)) chartTwo = null
        if (null == chartTwo) chartTwo = charts[4]
        var chartThree: String? = mmkv.chart_three
        if (charts.contains(chartThree)) {

        } else {
            chartThree = null
        }
        if (null == chartThree) chartThree = charts[5]
        // Binds each helper to its chart view and dropdown, starting with the restored label.
        chartHelperOne = LineChartHelper("chat_1",
            mBinding.chartLeg,
            chartOne,
            findViewById<AutoCompleteTextView>(R.id.tvDescription1))
        chartHelperTwo = LineChartHelper("chat_2",
            mBinding.chartLegImu,
            chartTwo,
            findViewById<AutoCompleteTextView>(R.id.tvDescription2))
        chartHelperThree = LineChartHelper("chat_3",
            mBinding.chartGaitPercent,
            chartThree,
            findViewById<AutoCompleteTextView>(R.id.tvDescription3))

        // spOne is read before setChart below runs setConfig, which overwrites chartOneChecked
        // with the check state at that moment; the posted block then restores the saved state.
        val spOne = mmkv.chartOneChecked
        findViewById<View>(R.id.check_group1).post {
            findViewById<View>(R.id.check_group1).findViewById<CustomCheckedTextView>(R.id.check_left).isChecked =
                spOne == "both" || spOne == "left"
            findViewById<View>(R.id.check_group1).findViewById<CustomCheckedTextView>(R.id.check_right).isChecked =
                spOne == "both" || spOne == "right"
        }

        val spTwo = mmkv.chartTowChecked
        findViewById<View>(R.id.check_group2).post {
            findViewById<View>(R.id.check_group2).findViewById<CustomCheckedTextView>(R.id.check_left).isChecked =
                spTwo == "both" || spTwo == "left"
            findViewById<View>(R.id.check_group2).findViewById<CustomCheckedTextView>(R.id.check_right).isChecked =
                spTwo == "both" || spTwo == "right"
        }

        val spThree = mmkv.chartThreeChecked
        findViewById<View>(R.id.check_group3).post {
            findViewById<View>(R.id.check_group3).findViewById<CustomCheckedTextView>(R.id.check_left).isChecked =
                spThree == "both" || spThree == "left"
            findViewById<View>(R.id.check_group3).findViewById<CustomCheckedTextView>(R.id.check_right).isChecked =
                spThree == "both" || spThree == "right"
        }

        // The fallbacks above make all three labels non-null; each chart is applied at once with
        // update true.
        setChart(0, chartOne!!, true)
        setChart(1, chartTwo!!, true)
        setChart(2, chartThree!!, true)
    }

    /**
     * Refreshes each helper from its data configs and always returns 0.
     */
    override fun updateUiFunction(mLastTimestamp: Float): Int {
        chartHelperOne?.updateEntryFromDataConfig()
        chartHelperTwo?.updateEntryFromDataConfig()
        chartHelperThree?.updateEntryFromDataConfig()
        return 0
    }


}
