/*
 * Shows three line charts of device data, each with a drop-down where the user picks which series
 * it plots. The choice for each slot is saved in MMKV and mirrored in the cur1–cur3 LiveData,
 * which write it back into the drop-down text. When the connected device list includes an MI
 * product, the MI label is added to the shared option list and slot 0 switches to it if no chart
 * already shows it. Picking an item closes the drop-down, and the dismiss listener calls setChart,
 * which saves the name and reconfigures that slot's LineChartHelper. updateUiFunction then
 * refreshes all three charts from their data configs.
 */
package com.norvavel.wst.views.control

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.hwangjr.rxbus.RxBus
import com.norvavel.exo.BR
import com.tencent.mmkv.MMKV
import com.yr.lib.cli.data.ChatDataConfig
import com.yr.lib.cli.demo.Product
import com.yr.lib.cli.demo.YrClinometer
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.lib.adapter.AutoCompleteAdapter
import com.norvavel.cpp.lib.adapter.BindingViewHolder
import com.norvavel.cpp.lib.adapter.ItemDecorator
import com.norvavel.cpp.lib.db.wst_chart_one
import com.norvavel.cpp.lib.db.wst_chart_three
import com.norvavel.cpp.lib.db.wst_chart_two
import com.norvavel.cpp.lib.db.wst_peak_y
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.lib.utils.SystemUtil
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.chart.LineChartHelper
import com.norvavel.exo.app.events.EventControlChartSwitch
import com.norvavel.exo.app.views.control.UpdateUi
import com.norvavel.exo.databinding.AdapterSpinnerItemBinding
import com.norvavel.exo.databinding.WstFragmentChartBinding
import com.norvavel.wst.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * 控制2
 */

class ChartFragment : BaseFragment<WstFragmentChartBinding>(), UpdateUi {

    /**
     * Layout that holds the three charts and the three drop-down views tvDescription1–3.
     */
    override fun getLayoutId(): Int =
        R.layout.wst_fragment_chart

    /**
     * Registers with RxBus here and unregisters in onDetach, so the fragment receives bus events
     * only while it is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        RxBus.get().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        RxBus.get().unregister(this)
    }

    /**
     * Injected via Koin; holds the saved series name for each slot (wst_chart_one/two/three) and
     * the wst_peak_y limit value.
     */
    val mmkv by inject<MMKV>()

    /**
     * Created in configCharts and cleared and nulled in onDestroy, so every use goes through a
     * null-safe call.
     */
    internal var chartHelperOne: LineChartHelper? = null
    internal var chartHelperTwo: LineChartHelper? = null
    internal var chartHelperThree: LineChartHelper? = null

    /**
     * Current selection for each slot: written by setChart, pushed into the matching drop-down's
     * text, and bound into each list row as BR.cur.
     */
    private val cur1 = MutableLiveData<String>()
    private val cur2 = MutableLiveData<String>()
    private val cur3 = MutableLiveData<String>()

    /**
     * This option is added to or removed from charts at runtime, depending on whether an MI
     * product is connected.
     */
    private val miLabel by lazy {
        getString(R.string.data_back_muscle_signals)
    }
    private val miLabel2 by lazy {
        getString(R.string.data_mi2)
    }

    private var dataContainer = ExoData.getInstance().dataContainer
    /**
     * One list shared by all three drop-down adapters; it starts with three entries, so indexes
     * 0–2 always exist, and an MI entry can be appended.
     */
    private val charts by lazy {
        ObservableArrayList<String>().apply {
            add(getString(R.string.data_assist_force))
            add(getString(R.string.data_spine_angle))
            add(getString(R.string.data_scoliosis_angle))
        }
    }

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
        // Passing false to setText stops the AutoCompleteTextView from filtering its list by the
        // new text, so the full option list stays visible.
        cur1.observe(viewLifecycleOwner) {
            requireView().findViewById<MaterialAutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription1).setText(it, false)
        }
        cur2.observe(viewLifecycleOwner) {
            requireView().findViewById<AutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription2).setText(it, false)
        }
        cur3.observe(viewLifecycleOwner) {
            requireView().findViewById<AutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription3).setText(it, false)
        }

        // Runs on every change to the connected device list; the MI check only looks for an entry
        // whose product is Product.MI.
        YrClinometer.connected.observe(viewLifecycleOwner) {
            val mi = it?.firstOrNull { model ->
                model?.product == Product.MI
            }
            val hasMi = mi != null

            // Passes the whole connected list to each helper on the IO dispatcher, off the main
            // thread.
            lifecycleScope.launch(Dispatchers.IO) {
                chartHelperOne?.setConnected(it)
                chartHelperTwo?.setConnected(it)
                chartHelperThree?.setConnected(it)
            }

            // refresh is true only when the list and the connection state disagree: an MI device
            // is present but its label is missing, or the label is present but no MI device is.
            val refresh = if (hasMi) {
                !charts.contains(miLabel)
            } else {
                charts.contains(miLabel)
            }

            // Adding or removing an entry changes the row count, so each drop-down's height is
            // recomputed: with an MI device, 4 rows × hp_34 plus 4 dp.
            if (refresh) {
                if (hasMi) charts.add(miLabel) else charts.remove(miLabel)
                arrayOf(
                    requireView().findViewById<MaterialAutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription1),
                    requireView().findViewById<AutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription2),
                    requireView().findViewById<AutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription3),
                ).forEach { dropDownView ->
                    dropDownView.setDropDownHeight(dropDownView.resources.getDimensionPixelSize(R.dimen.hp_34) * charts.size + SystemUtil.dpToPx(dropDownView.context, 4))
                }
                // Moves slot 0 to the MI series only when none of the three charts already
                // describes it, so the same series is never forced onto a second chart.
                if (charts.contains(miLabel) && chartHelperOne?.description != miLabel && chartHelperTwo?.description != miLabel && chartHelperThree?.description != miLabel) {
                    setChart(0, miLabel, true)
                }
            }
        }

        // When connecting becomes true, charts that show a non-MI series are cleared, and a chart
        // showing the MI series keeps its values.
        YRApp.instance.connecting.observe(viewLifecycleOwner) {
            if (it) {
                if (chartHelperOne?.description != miLabel) chartHelperOne?.clearValues()
                if (chartHelperTwo?.description != miLabel) chartHelperTwo?.clearValues()
                if (chartHelperThree?.description != miLabel) chartHelperThree?.clearValues()
            }
        }

        // The drop-downs must be set up before configCharts, because configCharts looks up the
        // same views and calls setChart, which writes into them.
        setUpSelectView()
        configCharts()

        RxBus.get().post(EventControlChartSwitch(ChartFragment::class.java.simpleName))
    }

    /**
     * Does nothing when the helper is null. The config list and the colour list grow together, so
     * the right-hand colour is added only when a right config exists. The pair arrayOf(colorL,
     * colorR) is always passed with both colours.
     */
    private fun setConfig(init: Boolean, pos: Int, chartHelper: LineChartHelper?, configL: ChatDataConfig, configR: ChatDataConfig?, colorL: Int, colorR: Int, chartName: String) {
        if (chartHelper == null) {
            return
        }
        val config = ArrayList<ChatDataConfig>()
        val colors = ArrayList<Int>()
        config.add(configL)
        colors.add(colorL)
        configR?.let {
            config.add(it)
            colors.add(colorR)
        }

        // The helper calls run in lifecycleScope and are cancelled when the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch {
            chartHelper.setConfig(init, arrayOf(colorL, colorR), config, colors, chartName)
            chartHelper.setLimitConfig(arrayOf(mmkv.wst_peak_y))
        }
    }

    /**
     * Saves the name for slots 0–2 and updates their cur LiveData. Any other pos saves nothing and
     * falls back to chart one's helper.
     */
    private fun setChart(pos: Int, chartName: String, init: Boolean = false) {
        when (pos) {
            0 -> {
                mmkv.wst_chart_one = chartName
                cur1.set(chartName)
            }

            1 -> {
                mmkv.wst_chart_two = chartName
                cur2.set(chartName)
            }

            2 -> {
                mmkv.wst_chart_three = chartName
                cur3.set(chartName)
            }
        }

        val chartHelper = when (pos) {
            0 -> chartHelperOne
            1 -> chartHelperTwo
            2 -> chartHelperThree
            else -> chartHelperOne
        }
        val colorL = ContextCompat.getColor(requireContext(), R.color.color_leg_blue_opacity_100)
        val colorR = ContextCompat.getColor(requireContext(), R.color.color_leg_red_opacity_100)

        // Each known label maps to a key in wst data's mDataConfig, and any other name (the MI
        // labels included) uses UpSpineLoadCell. The !! means the map must contain these keys, or
        // this throws.
        val configL: ChatDataConfig = when (chartName) {
            getString(R.string.data_assist_force) -> {
                dataContainer.wstData.mDataConfig["UpSpineLoadCell"]!!
            }

            getString(R.string.data_spine_angle) -> {
                dataContainer.wstData.mDataConfig["UpSpineDegPitch"]!!
            }

            getString(R.string.data_scoliosis_angle) -> {
                dataContainer.wstData.mDataConfig["UpSpineDegRoll"]!!
            }

            else -> {
                dataContainer.wstData.mDataConfig["UpSpineLoadCell"]!!
            }
        }

        // Tags the left config with the MI device whose productIndex is 0, or else with the first
        // WST device. The identifier is left blank when no such device is connected.
        val isMi = chartName == miLabel || chartName == miLabel2
        val mi = YrClinometer.connected.value?.firstOrNull {
            it?.isMi == true && it.productIndex == 0
        }
        val wst = YrClinometer.connected.value?.firstOrNull {
            it?.isWst == true
        }
        configL.apply {
            if (isMi) {
                identifier = mi?.identifier ?: ""
                product = Product.MI.label
                position = 0
            } else {
                identifier = wst?.identifier ?: ""
                product = Product.WST.label
                position = 0
            }
        }

        // A second, right-hand series exists only for miLabel2. It comes from the second MI data
        // entry, so miData must hold at least two entries.
        val configR: ChatDataConfig? = when (chartName) {
            miLabel2 -> {
                dataContainer.miData[1].mDataConfig["emg-data-out"]!!
            }

            else -> null
        }

        val mi2 = YrClinometer.connected.value?.firstOrNull {
            it?.isMi == true && it.productIndex == 1
        }
        configR?.apply {
            if (isMi) {
                identifier = mi2?.identifier ?: ""
                product = Product.MI.label
                position = 1
            } else {
                identifier = wst?.identifier ?: ""
                product = Product.WST.label
                position = 1
            }
        }

        // The helper is reconfigured only when init is true, and setConfig then always receives
        // false as its own init flag.
        if (init) {
            setConfig(false, pos, chartHelper, configL, configR, colorL, colorR, chartName)
        }
    }

    /**
     * Sets up the three drop-downs in the same way. Each one opens on click, sizes itself to hp_34
     * per option plus 4 dp, and gets its own adapter over the shared charts list.
     */
    private fun setUpSelectView() {
        arrayOf(
            requireView().findViewById<MaterialAutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription1),
            requireView().findViewById<AutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription2),
            requireView().findViewById<AutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription3),
        ).forEach { dropDownView ->
            dropDownView.setOnClickListener {
                dropDownView.showDropDown()
            }

            dropDownView.setDropDownHeight(dropDownView.resources.getDimensionPixelSize(R.dimen.hp_34) * charts.size + SystemUtil.dpToPx(dropDownView.context, 4))

            // Matches the view against the three looked-up views to choose which cur LiveData its
            // rows should show as selected.
            val cur = when (dropDownView) {
                requireView().findViewById<MaterialAutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription1) -> cur1
                requireView().findViewById<AutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription2) -> cur2
                requireView().findViewById<AutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription3) -> cur3
                else -> null
            }

            val adapter = object : AutoCompleteAdapter<String>(dropDownView.context, R.layout.adapter_spinner_item, charts, viewLifecycleOwner) {
                override fun onBindViewHolder(
                    holder: BindingViewHolder<ViewDataBinding>,
                    position: Int,
                ) {
                    // data binding variable id of the current selection
                    holder.binding.setVariable(BR.cur, cur)
                    super.onBindViewHolder(holder, position)
                }
            }

            // Clicking a row writes its text without filtering and closes the list. Closing then
            // triggers the dismiss listener below, which applies the choice.
            adapter.itemPresenter = object : ItemClickPresenter<String> {
                override fun onClick(v: View, item: String) {
                    dropDownView.setText(item, false)
                    dropDownView.dismissDropDown()
                }
            }

            // Every row hides its ivBg view.
            adapter.itemDecorator = object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<ViewDataBinding>, position: Int, viewType: Int) {
                    val itemBinding = holder.binding
                    if (itemBinding is AdapterSpinnerItemBinding) {
                        itemBinding.ivBg.isVisible = false
                    }
                }
            }

            dropDownView.setAdapter(adapter)

            // Also runs when the list is closed without a pick. The text then still equals cur's
            // value, so setChart is skipped. A changed pick, for example from the spine angle to
            // the assist force on tvDescription2, calls setChart(1, item, true).
            dropDownView.setOnDismissListener {
                val txt = dropDownView.getText().toString()
                val index = charts.indexOf(txt)
                if (index >= 0) {
                    dropDownView.setListSelection(index)
                    val item = charts[index]
                    if (item != cur?.value) {
                        dropDownView.setText(txt, false)
                        setChart(
                            when (dropDownView) {
                                requireView().findViewById<AutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription2) -> 1
                                requireView().findViewById<AutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription3) -> 2
                                else -> 0
                            },
                            item,
                            true,
                        )
                    }
                }
            }
        }
    }

    private fun configCharts() {
        // Uses the saved name only if it is still in charts, and otherwise uses the default at
        // that index. For example, a saved MI label with no MI option in the list falls back to
        // charts[0].
        val one = charts.firstOrNull { it == mmkv.wst_chart_one } ?: charts[0]
        val two = charts.firstOrNull { it == mmkv.wst_chart_two } ?: charts[1]
        val three = charts.firstOrNull { it == mmkv.wst_chart_three } ?: charts[2]

        // Each helper gets its tag, its chart view, its starting series name and the drop-down
        // view that shows that name.
        chartHelperOne = LineChartHelper("chat_1", mBinding.chartLeg, one, requireView().findViewById<MaterialAutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription1))
        chartHelperTwo = LineChartHelper("chat_2", mBinding.chartLegImu, two, requireView().findViewById<AutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription2))
        chartHelperThree = LineChartHelper("chat_3", mBinding.chartGaitPercent, three, requireView().findViewById<AutoCompleteTextView>(com.norvavel.exo.R.id.tvDescription3))
        // Applies each slot's starting series, and passing init as true pushes the full config to
        // its helper.
        setChart(0, one, true)
        setChart(1, two, true)
        setChart(2, three, true)
    }

    /**
     * Called for each UI update. The timestamp argument is not used here, and the method always
     * returns 0.
     */
    override fun updateUiFunction(mLastTimestamp: Float): Int {
        chartHelperOne?.updateEntryFromDataConfig()
        chartHelperTwo?.updateEntryFromDataConfig()
        chartHelperThree?.updateEntryFromDataConfig()
        return 0
    }
}
