/*
 * Replays one or two recorded sessions in three line charts and a stick-figure surface, with a
 * seek bar and play and reset controls. A change in vm.dataSessionArray schedules loadReplayData,
 * which fetches per-row records (one item selected) or gait-cycle metrics (two selected). On
 * success, setData posts a 300 ms delayed runnable that feeds the chart helpers, sizes the seek
 * bar and fills the angles map keyed by rounded time. startTimer then ticks every 10 ms after a
 * one-second delay, and each tick posts player, which advances toX by 0.01, scrolls all three
 * charts and pushes the joint angles stored for that time to the stick model. The chart chosen for
 * each slot and the left/right choice for each chart and for the model are kept in vm.mmkv and
 * restored when the view is built.
 */
package com.norvavel.exo.app.views.data

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.streaming.DataContainer
import com.norvavel.cpp.app.views.DataConfig
import com.norvavel.cpp.lib.adapter.AutoCompleteAdapter
import com.norvavel.cpp.lib.adapter.BindingViewHolder
import com.norvavel.cpp.lib.adapter.ItemDecorator
import com.norvavel.cpp.lib.db.replayModelChecked
import com.norvavel.cpp.lib.db.replayOneChecked
import com.norvavel.cpp.lib.db.replayThreeChecked
import com.norvavel.cpp.lib.db.replayTwoChecked
import com.norvavel.cpp.lib.db.replay_chart_one
import com.norvavel.cpp.lib.db.replay_chart_three
import com.norvavel.cpp.lib.db.replay_chart_two
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.lib.utils.MathUtil
import com.norvavel.cpp.lib.utils.SystemUtil
import com.norvavel.cpp.lib.view.SurfaceView2D
import com.norvavel.cpp.lib.view.bubble.BubbleSeekBar
import com.norvavel.exo.BR
import com.norvavel.exo.R
import com.norvavel.exo.app.chart.ReplayLineChartHelper
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel
import com.norvavel.exo.databinding.AdapterSpinnerItemBinding
import com.norvavel.exo.databinding.DataSessionReplayContainerBinding
import com.norvavel.exo.lib.view.CustomCheckedTextView
import java.util.Timer
import java.util.TimerTask
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.roundToInt
import org.koin.android.ext.android.getKoin

/**
 * Implements ClickPresenter so the layout's play and reset buttons reach onClick through the
 * presenter variable set in initView.
 */
class ReplayFragment : BaseFragment<DataSessionReplayContainerBinding>(), ClickPresenter {
    /**
     * Chart labels in a fixed order that other code picks by index: 2, 3 and 4 are hip, thigh and
     * knee angle, and 5, 6 and 7 are calf, ankle and instep angle. Reordering it changes which
     * charts are offered, blocked and chosen by default.
     */
    lateinit var charts: Array<String>
    /**
     * One helper per chart view. Each is only assigned when its chart is found in initView, so any
     * use before that, or without that view, throws.
     */
    private lateinit var chartHelperOne: ReplayLineChartHelper
    private lateinit var chartHelperThree: ReplayLineChartHelper
    private lateinit var chartHelperTwo: ReplayLineChartHelper
    /**
     * Shared data container from ExoData, used here only as the source of each chart's DataConfig
     * in setChart.
     */
    private var dataContainer: DataContainer = ExoData.getInstance().dataContainer
    private var mSurfaceView: SurfaceView2D? = null
    /**
     * Which session the model shows: 1 when only slot 0 has data, 2 when only slot 1 has, 0
     * otherwise. Set in setMetrics and setRecord and passed to the surface view on resume and
     * start.
     */
    private var side = 0
    /**
     * The one repeating tick task; a non-null value means playback is scheduled, which startTimer
     * checks so a second task is never added.
     */
    private var task: TimerTask? = null
    private var timer: Timer? = null
    /**
     * Replay position on the charts' x axis, in the same units as timestampSecond for records;
     * player adds 0.01 per tick and a user seek sets it directly.
     */
    var toX = 0f
    /**
     * Current label per chart slot. setChart sets them, the observers in initView copy them into
     * the matching drop-down field, and each adapter row binds its slot's value.
     */
    private val cur1 = MutableLiveData<String>()
    private val cur2 = MutableLiveData<String>()
    private val cur3 = MutableLiveData<String>()

    override fun getLayoutId(): Int {
        return R.layout.data_session_replay_container
    }

    /**
     * Play toggles between stopping and starting the tick timer according to the playing flag.
     * Reset clears playing and moves toX to 0, then restarts, so playback begins again from the
     * start after startTimer's one-second delay.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_replay_play -> if (playing.get() == true) {
                stopTimer()
            } else {
                startTimer()
            }
            R.id.btn_replay_reset -> {
                playing.set(false)
                resetX()
                stopTimer()
                startTimer()
            }
        }
    }

    /**
     * Stopping here also pauses the surface view and cancels the tick task, so no further ticks
     * are scheduled while the fragment is paused.
     */
    override fun onPause() {
        stopTimer()
        super.onPause()
    }

    /**
     * Only the surface view is resumed here; playback waits for play, reset, a seek or new data.
     */
    override fun onResume() {
        super.onResume()
        // Not placing the surface on top of the window lets the other views in the layout draw
        // over it.
        mSurfaceView?.setZOrderOnTop(false)
        mSurfaceView?.resume(num, side)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Resets the scoped view model's records to two empty slots, empties the charts, cancels the
     * timer and drops the surface view. The try block also covers the case where a chart helper
     * was never assigned.
     */
    override fun onDetach() {
        super.onDetach()
        try {
            vm.records.set(arrayOfNulls(2))
            chartHelperOne.clearValues()
            chartHelperTwo.clearValues()
            chartHelperThree.clearValues()
            // A cancelled Timer cannot schedule again, so it is set to null and startTimer builds
            // a new one.
            timer?.let {
                timer?.cancel()
                timer = null
            }
            mSurfaceView?.pause()
            mSurfaceView = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the chart labels first, because setUpSelectView indexes into them. It then creates
     * one helper per chart view, sets up the three selectors, restores the stored left/right
     * choices and subscribes to session changes.
     */
    override fun initView() {
        mBinding.presenter = this
        mBinding.playing = playing
        // back to the summary, the data graph's start page
        mBinding.root.findViewById<View>(R.id.btn_replay_summary)
            .setOnClickListener { findNavController().navigateUp() }
        charts = arrayOf(
            getString(R.string.gyro),
            getString(R.string.accel),
            getString(R.string.data_hip_angle),
            getString(R.string.data_thigh_angle),
            getString(R.string.data_knee_angle),
            getString(R.string.data_calf_angle),
            getString(R.string.data_ankle_angle),
            getString(R.string.data_instep_angle),
            getString(R.string.force),
            getString(R.string.gait_cycle),
            getString(R.string.data_average_speed),
            getString(R.string.motor_position),
            getString(R.string.motor_velocity),
            getString(R.string.motor_current),
        )
        // setText with filter false writes the label without filtering the drop-down list by that
        // text.
        cur1.observe(viewLifecycleOwner) {
            view?.findViewById<MaterialAutoCompleteTextView>(R.id.tvDescription1)?.setText(it, false)
        }
        cur2.observe(viewLifecycleOwner) {
            view?.findViewById<MaterialAutoCompleteTextView>(R.id.tvDescription2)?.setText(it, false)
        }
        cur3.observe(viewLifecycleOwner) {
            view?.findViewById<MaterialAutoCompleteTextView>(R.id.tvDescription3)?.setText(it, false)
        }
        // Kept nullable because onDetach drops it, so every later call goes through a null check.
        mSurfaceView = mBinding.stickModel
        val lineChart = view?.findViewById<LineChart>(R.id.chart_1)
        if (lineChart != null) {
            chartHelperOne = ReplayLineChartHelper(lineChart, "chart_1")
        }
        val lineChart2 = view?.findViewById<LineChart>(R.id.chart_2)
        if (lineChart2 != null) {
            chartHelperTwo = ReplayLineChartHelper(lineChart2, "chart_2")
        }
        val lineChart3 = view?.findViewById<LineChart>(R.id.chart_3)
        if (lineChart3 != null) {
            chartHelperThree = ReplayLineChartHelper(lineChart3, "chart_3")
        }

        setUpSelectView()
        // Read after setUpSelectView, whose setConfig calls have already stored the boxes' state
        // at that moment. The posted block then applies this value to the boxes once the current
        // UI work has run.
        val spOne = vm.mmkv.replayOneChecked
        view?.findViewById<View>(R.id.check_group1)?.post {
            val left = view?.findViewById<View>(R.id.check_group1)?.findViewById<CustomCheckedTextView>(
                R.id.check_left
            )
            // The values "both", "left" and "right" map onto the two boxes; any other stored value
            // leaves both unchecked.
            left?.isChecked = spOne == "both" || spOne == "left"
            val right = view?.findViewById<View>(R.id.check_group1)?.findViewById<CustomCheckedTextView>(
                R.id.check_right
            )
            right?.isChecked = spOne == "both" || spOne == "right"
        }

        val spTwo = vm.mmkv.replayTwoChecked
        view?.findViewById<View>(R.id.check_group2)?.post {
            val left = view?.findViewById<View>(R.id.check_group2)?.findViewById<CustomCheckedTextView>(
                R.id.check_left
            )
            left?.isChecked = spTwo == "both" || spTwo == "left"
            val right = view?.findViewById<View>(R.id.check_group2)?.findViewById<CustomCheckedTextView>(
                R.id.check_right
            )
            right?.isChecked = spTwo == "both" || spTwo == "right"
        }
        val spThree = vm.mmkv.replayThreeChecked
        view?.findViewById<View>(R.id.check_group3)?.post {
            val left = view?.findViewById<View>(R.id.check_group3)?.findViewById<CustomCheckedTextView>(
                R.id.check_left
            )
            left?.isChecked = spThree == "both" || spThree == "left"
            val right = view?.findViewById<View>(R.id.check_group3)?.findViewById<CustomCheckedTextView>(
                R.id.check_right
            )
            right?.isChecked = spThree == "both" || spThree == "right"
        }

        // The model's own left/right group, restored inside its post from replayModelChecked and
        // driven by a CompoundButton listener rather than setChart.
        view?.findViewById<View>(R.id.check_group_surface)?.let { checkGroup ->
            checkGroup.post {
                val spOpen = vm.mmkv.replayModelChecked
                checkGroup.findViewById<CompoundButton>(R.id.check_left)?.isChecked = spOpen == "both" || spOpen == "left"
                checkGroup.findViewById<CompoundButton>(R.id.check_right)?.isChecked = spOpen == "both" || spOpen == "right"
            }
            // Computes a local side value, separate from the fragment's side field: 0 with both
            // boxes checked, 2 with left unchecked, otherwise 1. For example, left checked and
            // right unchecked keeps 1 and stores "left". The result is stored and given straight
            // to the surface view.
            val listener = CompoundButton.OnCheckedChangeListener { _, checked ->
                var side = 1
                val checkLeft = checkGroup.findViewById<CompoundButton>(R.id.check_left)
                val checkRight = checkGroup.findViewById<CompoundButton>(R.id.check_right)
                // Unchecking the last checked box checks both again, so the model always shows at
                // least one leg. Setting isChecked here re-enters this listener, and the outer
                // call then sees both boxes checked and stores "both".
                if (!checked && checkLeft?.isChecked == false && checkRight?.isChecked == false) {
                    checkLeft?.isChecked = true
                    checkRight?.isChecked = true
                }
                if (checkLeft?.isChecked == true && checkRight?.isChecked == true) {
                    side = 0
                } else if (checkLeft?.isChecked == false) {
                    side = 2
                }
                vm.mmkv.replayModelChecked = when (side) {
                    0 -> "both"
                    1 -> "left"
                    else -> "right"
                }
                mSurfaceView?.side = side
            }
            checkGroup.findViewById<CompoundButton>(R.id.check_left)?.setOnCheckedChangeListener(listener)
            checkGroup.findViewById<CompoundButton>(R.id.check_right)?.setOnCheckedChangeListener(listener)
        }
        // The sessions of the data page's slots are loaded once shown and again when they change.
        vm.dataSessionArray.observe(viewLifecycleOwner) {
            // Removing before posting collapses several changes within 300 ms into one
            // loadReplayData run.
            removeRun(runUi)
            runDelayed(runUi, 300)
        }
    }

    /**
     * Shows colour markers 1 and 2 for both sides in all four check groups; setChart calls it and
     * then hides marker 3 in its own group only.
     */
    private fun setCheckView() {
        val checkGroup1 = view?.findViewById<View>(R.id.check_group1)
        val checkGroup2 = view?.findViewById<View>(R.id.check_group2)
        val checkGroup3 = view?.findViewById<View>(R.id.check_group3)
        val checkGroupSurface = view?.findViewById<View>(R.id.check_group_surface)
        mutableListOf(checkGroup1, checkGroup2, checkGroup3, checkGroupSurface).forEach { view ->
            view?.let {
                it.findViewById<ImageView>(R.id.color_left_1)?.visibility = View.VISIBLE
                it.findViewById<ImageView>(R.id.color_left_2)?.visibility = View.VISIBLE
                it.findViewById<ImageView>(R.id.color_right_1)?.visibility = View.VISIBLE
                it.findViewById<ImageView>(R.id.color_right_2)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Resolved lazily from the Koin scope with id DataViewScope, so it is the instance held by
     * that scope rather than one owned by this fragment.
     */
    private val vm: DataViewModel by getKoin().getScope("DataViewScope").inject()

    /**
     * Builds the label list from vm.selectNum() and picks each slot's label: the stored one if it
     * is still in the list, otherwise a default. It applies each label with setChart and attaches
     * the adapter, click rules and dismiss handling. It runs again on every data load, replacing
     * adapters and listeners.
     */
    private fun setUpSelectView() {
        val num = vm.selectNum()
        val descriptions = listOf(
            view?.findViewById<MaterialAutoCompleteTextView>(R.id.tvDescription1),
            view?.findViewById<MaterialAutoCompleteTextView>(R.id.tvDescription2),
            view?.findViewById<MaterialAutoCompleteTextView>(R.id.tvDescription3),
        )
        val list = ObservableArrayList<String>()
        // With two items selected only charts 5, 6 and 7 are offered; otherwise all fourteen
        // labels are.
        if (num == 2) {
            arrayOf(5, 6, 7).forEach {
                list.add(charts[it])
            }
        } else {
            charts.forEach {
                list.add(it)
            }
        }
        val lastSelect1 = vm.mmkv.replay_chart_one
        // A stored label that is not in the current list, such as a full-list label after
        // switching to two items, falls back to the slot's default.
        val finalSelect1 = if (lastSelect1 != null && lastSelect1 in list) {
            lastSelect1
        } else {
            list[0]
        }
        setChart(0, finalSelect1)
        val lastSelect2 = vm.mmkv.replay_chart_two
        val finalSelect2 = if (lastSelect2 != null && lastSelect2 in list) {
            lastSelect2
        } else {
            list[1]
        }
        setChart(1, finalSelect2)
        val lastSelect3 = vm.mmkv.replay_chart_three
        val finalSelect3 = if (lastSelect3 != null && lastSelect3 in list) {
            lastSelect3
        } else {
            // With two items the third slot defaults to list[2] (instep angle); with the full list
            // it defaults to list[6] (ankle angle). Slots one and two default to calf and ankle
            // angle, or to gyro and accel.
            if (num == 2) list[2] else list[6]
        }
        setChart(2, finalSelect3)
        descriptions.forEach { view ->
            view!!.setOnClickListener {
                view.showDropDown()
            }
            // Sized so every row fits: for the full list, fourteen rows of hp_34 plus 4 dp.
            view.dropDownHeight = view.resources.getDimensionPixelSize(R.dimen.hp_34) * list.size+SystemUtil.dpToPx(view.context,4)
            val cur = when (view.id) {
                R.id.tvDescription1 -> {
                    cur1
                }
                R.id.tvDescription2 -> {
                    cur2
                }
                R.id.tvDescription3 -> {
                    cur3
                }
                else -> null
            }
            // Each field gets its own adapter so its rows can bind that slot's current label
            // through cur.
            val adapter = object : AutoCompleteAdapter<String>(
                view.context, R.layout.adapter_spinner_item, list, this@ReplayFragment
            ) {
                override fun onBindViewHolder(
                    holder: BindingViewHolder<ViewDataBinding>,
                    position: Int
                ) {
                    // binding variable holding the current selection
                    holder.binding.setVariable(BR.cur, cur)
                    super.onBindViewHolder(holder, position)
                }
            }
            adapter.itemPresenter = (object : ItemClickPresenter<String> {
                override fun onClick(v: View, item: String) {
                    // In the full list, hip, thigh and knee angle cannot be picked: a toast is
                    // shown and the field keeps its text. The decorator below marks the same rows,
                    // whose positions 2 to 4 equal their chart indexes in the full list.
                    if (num != 2) {
                        if (item == charts[2] || item == charts[3] || item == charts[4]) {
                            showToast(getString(R.string.no_data))
                            return
                        }
                    }
                    view.setText(item, false)
                    view.dismissDropDown()
                }
            })
            adapter.itemDecorator = (object : ItemDecorator {
                override fun decorator(
                    holder: BindingViewHolder<ViewDataBinding>, position: Int, viewType: Int
                ) {
                    val binding = holder.binding
                    if (binding is AdapterSpinnerItemBinding) {
                        binding.ivBg.visibility =
                            if (num != 2 && (position == 2 || position == 3 || position == 4)) View.VISIBLE else View.GONE
                    }
                }
            })
            view.setAdapter(adapter)
            // A selection takes effect on dismiss. The field text is looked up in the list and,
            // when found, highlighted and passed to setChart for the slot given by the field id.
            // Text not in the list is ignored.
            view.setOnDismissListener {
                val newStr = view.text.toString()
                val slot = when (view.id) {
                    R.id.tvDescription2 -> {
                        1
                    }
                    R.id.tvDescription3 -> {
                        2
                    }
                    else -> 0
                }
                val position = list.indexOf(newStr)
                if (position >= 0) {
                    view.setListSelection(position)
                    view.setText(newStr, false)
                    setChart(slot, newStr)
                }
            }
        }
    }

    /**
     * Stores the label for the slot, updates its LiveData, and finds the slot's check group and
     * chart helper. It then maps the label to a DataConfig, rewires the group's boxes and row
     * clicks, and applies the current left/right state through setConfig.
     */
    private fun setChart(slot: Int, label: String) {
        when (slot) {
            0 -> {
                vm.mmkv.replay_chart_one = label
                cur1.set(label)
            }
            1 -> {
                vm.mmkv.replay_chart_two = label
                cur2.set(label)
            }
            2 -> {
                vm.mmkv.replay_chart_three = label
                cur3.set(label)
            }
        }
        val checkGroup = when (slot) {
            1 -> view?.findViewById<View>(R.id.check_group2)
            2 -> view?.findViewById<View>(R.id.check_group3)
            else -> view?.findViewById<View>(R.id.check_group1)
        }
        val chartHelper = when (slot) {
            1 -> chartHelperTwo
            2 -> chartHelperThree
            else -> chartHelperOne
        }
        // Leg charts use the left leg's configs and motor charts the left motor's, looked up by
        // fixed key names; a missing key makes the cast throw. Any label not listed, gyro
        // included, gets the Gyro config.
        val legDataL: DataConfig = when {
            label == getString(R.string.accel) -> {
                dataContainer.legDataL.mDataConfig["Accel"] as DataConfig
            }
            label == getString(R.string.data_ankle_angle) -> {
                dataContainer.legDataL.mDataConfig["Ankle Angle"] as DataConfig
            }
            label == getString(R.string.data_hip_angle) -> {
                dataContainer.legDataL.mDataConfig["Hip Angle"] as DataConfig
            }
            label == getString(R.string.data_knee_angle) -> {
                dataContainer.legDataL.mDataConfig["Knee Angle"] as DataConfig
            }
            label == getString(R.string.data_thigh_angle) -> {
                dataContainer.legDataL.mDataConfig["Thigh Angle"] as DataConfig
            }
            label == getString(R.string.data_calf_angle) -> {
                dataContainer.legDataL.mDataConfig["Calf Angle"] as DataConfig
            }
            label == getString(R.string.data_instep_angle) -> {
                dataContainer.legDataL.mDataConfig["Instep Angle"] as DataConfig
            }
            label == getString(R.string.force) -> {
                dataContainer.legDataL.mDataConfig["Force"] as DataConfig
            }
            label == getString(R.string.gait_cycle) -> {
                dataContainer.legDataL.mDataConfig["Gait %"] as DataConfig
            }
            label == getString(R.string.motor_position) -> {
                dataContainer.motorDataL.mDataConfig["motor_pos"] as DataConfig
            }
            label == getString(R.string.motor_velocity) -> {
                dataContainer.motorDataL.mDataConfig["motor_vel"] as DataConfig
            }
            label == getString(R.string.motor_current) -> {
                dataContainer.motorDataL.mDataConfig["motor_cur"] as DataConfig
            }
            label == getString(R.string.data_temp) -> {
                dataContainer.motorDataL.mDataConfig["motor_temp"] as DataConfig
            }
            else -> {
                dataContainer.legDataL.mDataConfig["Gyro"] as DataConfig
            }
        }
        // Keeps at least one side on: when the last checked box is unchecked, both are checked
        // again, and setConfig then stores and applies the result. The label and config captured
        // here are those of this call, which is why each setChart replaces the listeners.
        val listener = CustomCheckedTextView.OnCheckedChangeListener { _, isChecked ->
            checkGroup?.let { v ->
                if (!isChecked && v.findViewById<CustomCheckedTextView>(R.id.check_left)?.isChecked == false && v.findViewById<CustomCheckedTextView>(
                        R.id.check_right
                    )?.isChecked == false
                ) {
                    v.findViewById<CustomCheckedTextView>(R.id.check_left)?.isChecked = true
                    v.findViewById<CustomCheckedTextView>(R.id.check_right)?.isChecked = true
                }
                setConfig(label == getString(R.string.force), slot, chartHelper, v, legDataL, label)
            }
        }
        // A click on a row area toggles the box inside that row, which then runs the checked
        // listener above; a row without that box does nothing.
        val onClickListener = View.OnClickListener { v ->
            when (v.id) {
                com.norvavel.wst.R.id.left_view -> {
                    val checkLeft =
                        v.findViewById<CustomCheckedTextView>(R.id.check_left) ?: return@OnClickListener
                    checkLeft.isChecked = !checkLeft.isChecked
                }
                com.norvavel.wst.R.id.right_view -> {
                    val checkRight =
                        v.findViewById<CustomCheckedTextView>(R.id.check_right) ?: return@OnClickListener
                    checkRight.isChecked = !checkRight.isChecked
                }
            }
        }
        // Left and right get fixed tint colours on their check drawables, so each box carries its
        // side's colour.
        val colorL = ContextCompat.getColor(requireContext(), R.color.color_leg_red_opacity_100)
        val colorR = ContextCompat.getColor(requireContext(), R.color.color_leg_blue_opacity_100)
        setCheckView()
        checkGroup?.let {
            it.findViewById<ImageView>(R.id.color_left_3)?.visibility = View.GONE
            it.findViewById<ImageView>(R.id.color_right_3)?.visibility = View.GONE
            it.findViewById<CustomCheckedTextView>(
                R.id.check_left
            )?.let { check -> TextViewCompat.setCompoundDrawableTintList(check, ColorStateList.valueOf(colorL)) }
            it.findViewById<CustomCheckedTextView>(
                R.id.check_right
            )?.let { check -> TextViewCompat.setCompoundDrawableTintList(check, ColorStateList.valueOf(colorR)) }
            it.findViewById<CustomCheckedTextView>(R.id.check_left)?.setOnCheckedChangeListener(listener)
            it.findViewById<CustomCheckedTextView>(R.id.check_right)?.setOnCheckedChangeListener(listener)
            it.findViewById<ConstraintLayout>(R.id.left_view)?.setOnClickListener(onClickListener)
            it.findViewById<ConstraintLayout>(R.id.right_view)?.setOnClickListener(onClickListener)
            // Applies the current check state right away, so the chart is configured even when no
            // box changes.
            setConfig(label == getString(R.string.force), slot, chartHelper, it, legDataL, label)
        }
    }

    /**
     * Shows the replay controls, sets the seek range to 0 through max(max1, max2), and sizes the
     * two session bars in proportion to their lengths. The work is posted, so the root's width is
     * read after the current UI pass.
     */
    private fun setUpSeekBar(max1: Float, max2: Float) {
        view?.findViewById<LinearLayout>(R.id.v_replay_control_views)?.apply {
            post {
                view?.findViewById<LinearLayout>(R.id.v_replay_control_views)?.visibility = View.VISIBLE
            }
        }
        view?.findViewById<LinearLayout>(R.id.seek_root)?.apply {
            post {
                val maxD = max(max1, max2)
                view?.findViewById<BubbleSeekBar>(R.id.seekbar_replay)?.apply {
                    val createConfigBuilder = configBuilder
                    createConfigBuilder.floatType(true).max(maxD).min(0f).progress(0f)
                    config(createConfigBuilder)
                    onProgressChangedListener = object : BubbleSeekBar.OnProgressChangedListener {
                        override fun onProgressChanged(
                            bubbleSeekBar: BubbleSeekBar,
                            progress: Int,
                            progressFloat: Float,
                            fromUser: Boolean
                        ) {
                            // Only user drags move playback: toX jumps to the dragged value and
                            // the timer starts if it is not running. The setProgress calls from
                            // player arrive with fromUser false and are ignored.
                            if (fromUser) {
                                toX = progressFloat
                                startTimer()
                            }
                        }

                        override fun getProgressOnActionUp(
                            bubbleSeekBar: BubbleSeekBar,
                            progress: Int,
                            progressFloat: Float
                        ) {
                        }

                        override fun getProgressOnFinally(
                            bubbleSeekBar: BubbleSeekBar,
                            progress: Int,
                            progressFloat: Float,
                            fromUser: Boolean
                        ) {
                        }
                    }
                }
                try {
                    // If the root view is not found the width is 0, and both bars get width 0.
                    val wAll = view?.findViewById<LinearLayout>(R.id.seek_root)?.width ?: 0
                    // The longer session fills the whole width and the shorter gets a proportional
                    // share. For example, wAll 1000, max1 30 and max2 60 give w1 500 and w2 1000.
                    // A length of 0 gives width 0 and hides that bar.
                    val w1 = if (max1 > max2) {
                        wAll
                    } else if (max1 < max2) {
                        if (max1 > 0) (wAll * max1 / max2).roundToInt() else 0
                    } else {
                        wAll
                    }
                    val w2 = if (max1 > max2) {
                        if (max2 > 0) (wAll * max2 / max1).roundToInt() else 0
                    } else if (max1 < max2) {
                        wAll
                    } else {
                        wAll
                    }
                    println(
                        "max1:" + max1 + ",max2:" + max2 + ",w1:" + w1 + ",w2:" + w2 + ",width:" + view?.findViewById<LinearLayout>(
                            R.id.seek_root
                        )?.layoutParams?.width + "," + view?.findViewById<LinearLayout>(R.id.seek_root)?.width
                    )
                    view?.findViewById<View>(R.id.seek_one)?.let {
                        it.visibility = if (max1 > 0) View.VISIBLE else View.GONE
                        val layoutParams = it.layoutParams
                        layoutParams.width = w1
                        it.layoutParams = layoutParams
                    }
                    view?.findViewById<View>(R.id.seek_two)?.let {
                        it.visibility = if (max2 > 0) View.VISIBLE else View.GONE
                        val layoutParams = it.layoutParams
                        layoutParams.width = w2
                        it.layoutParams = layoutParams
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Stops playback, then loads metrics (two items) or records (one item) from the database and
     * calls setData on success. For any other count nothing is loaded.
     */
    private fun loadReplayData() {
        val num = vm.selectNum()
        stopTimer()
        // Session metrics are loaded from the database only when two items are selected; otherwise
        // the replay rows of the selected session are.
        if (num == 2) {
            vm.loadSessionMetricsFromDb().bindLifeCycle(this).subscribe({
                setData()
            }, { it.printStackTrace() })
        } else if (num == 1) {
            vm.loadSessionRecordsFromDb().bindLifeCycle(this).subscribe({
                setData()
            }, { it.printStackTrace() })
        }
    }

    /**
     * Clears the charts, the angle cache and the colour markers, then schedules runnable 300 ms
     * later; removing it first keeps only the latest schedule.
     */
    fun setData() {
        setCheckView()
        stopTimer()
        chartHelperOne.clearValues()
        chartHelperTwo.clearValues()
        chartHelperThree.clearValues()
        angles.clear()
        removeRun(runnable)
        runDelayed(runnable, 300)
    }

    /**
     * Number of sessions the model draws and player loops over: 2 only when both slots hold data,
     * otherwise 1. It can differ from vm.selectNum(), which counts selected items.
     */
    private var num = 1

    private val runUi = Runnable {
        loadReplayData()
    }

    /**
     * Does nothing when the fragment is not resumed; only setData schedules it again.
     */
    private val runnable = Runnable {
        if (!isResumed) return@Runnable
        if (vm.selectNum() == 2) {
            setMetrics()
        } else {
            setRecord()
        }
    }

    // time -> joint angles, indexed by session * 6 + leg * 3 + (hip, knee, ankle)
    private val angles = HashMap<Float, Array<Float?>>()

    /**
     * Draws gait-cycle metrics. It refreshes the selectors, hands the metrics to the charts and
     * fixes the seek range at 0 to 2. It then caches the mean hip, knee and ankle angles per leg
     * and session, keyed by rounded x, sets num and side, and starts playback from 0.
     */
    private fun setMetrics() {
        val metrics = vm.metrics.value
        if (metrics != null) {
            try {
                // Runs again here because the offered labels depend on vm.selectNum(), which may
                // have changed since the view was built.
                setUpSelectView()
                chartHelperOne.setMetricsData(metrics)
                chartHelperTwo.setMetricsData(metrics)
                chartHelperThree.setMetricsData(metrics)
                val max1 = 2F
                val max2 = 2F
                setUpSeekBar(max1, max2)
                metrics.forEachIndexed { index, mm ->
                    mm?.apply {
                        if (metricsData.dataArray != null) {
                            // Each leg gets 101 points (j runs 0 to 100), spaced gap = 2/100 =
                            // 0.02 apart. last is raised before use, so the keys run from about
                            // 0.02 up to about 2.02. Each gaitCycleValues list must hold at least
                            // 101 entries.
                            val n = 100
                            val gap = 2f / n
                            val dataArray = metricsData.dataArray
                            for (i in 0 until 2) {
                                var last = 0F
                                val dataL = dataArray[i]
                                val dataL2 = dataL[1].gaitCycleValues//hip
                                val dataL3 = dataL[2].gaitCycleValues//knee
                                val dataL4 = dataL[3].gaitCycleValues//ankle
                                for (j in 0..n) {
                                    last += gap
                                    // Each step goes through the same MathUtil.decimalFloat as
                                    // player's lookup, so map keys and looked-up times round
                                    // alike.
                                    last = MathUtil.decimalFloat(last)
                                    var floats = angles[last]
                                    if (floats == null) {
                                        floats = arrayOfNulls<Float>(12)
                                        angles[last] = floats
                                    }
                                    // The offset index*6 + i*3 picks the session block and the
                                    // leg. For example, session 1, leg 0 writes hip, knee and
                                    // ankle to entries 6, 7 and 8.
                                    floats[index * 6 + i * 3] = dataL2[j].mean.toFloat()
                                    floats[index * 6 + i * 3 + 1] = dataL3[j].mean.toFloat()
                                    floats[index * 6 + i * 3 + 2] = dataL4[j].mean.toFloat()
                                }
                            }
                        }
                    }
                }
                // num counts the slots that hold data (2 only when both do). side names the single
                // filled slot: 1 for slot 0, 2 for slot 1, 0 otherwise.
                num = if (metrics[0] == null || metrics[1] == null) 1 else 2
                side = when {
                    metrics[0] == null && metrics[1] != null -> {
                        2
                    }
                    metrics[0] != null && metrics[1] == null -> {
                        1
                    }
                    else -> {
                        0
                    }
                }
                resetX()
                startTimer()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flow as setMetrics, but for per-row records: the seek range comes from each session's
     * last timestampSecond, and angles are cached at each row's rounded timestamp.
     */
    private fun setRecord() {
        val records = vm.records.value
        if (records != null) {
            try {
                setUpSelectView()
                chartHelperOne.setData(records)
                chartHelperTwo.setData(records)
                chartHelperThree.setData(records)
                // Each session's length is its last row's timestampSecond, or 0 when the slot is
                // null or empty, which hides its bar.
                val max1 = records[0]?.run {
                    if (isEmpty()) {
                        0f
                    } else {
                        last().timestampSecond
                    }
                } ?: 0f
                val max2 = records[1]?.run {
                    if (isEmpty()) {
                        0f
                    } else {
                        last().timestampSecond
                    }
                } ?: 0f
                setUpSeekBar(max1, max2)
                //cache
                records.forEachIndexed { index, dd ->
                    dd?.apply {
                        if (isEmpty()) return@forEachIndexed
                        forEach {
                            for (i in 0..1) {
                                it.data?.apply {
                                    // A leg for which getLeg gives null leaves its three entries
                                    // null.
                                    getLeg(i)?.apply {
                                        val lx = MathUtil.decimalFloat(it.timestampSecond)
                                        // Rows of either session with the same rounded time share
                                        // one array; a later row at the same key overwrites the
                                        // earlier values in its own entries.
                                        var floats = angles[lx]
                                        if (floats == null) {
                                            floats = arrayOfNulls<Float>(12)
                                            angles[lx] = floats
                                        }
                                        floats[index * 6 + i * 3] = hip
                                        floats[index * 6 + i * 3 + 1] = knee
                                        floats[index * 6 + i * 3 + 2] = ankle
                                    }
                                }
                            }
                        }
                    }
                }
                num = if (records[0] == null || records[1] == null) 1 else 2
                side =     when {
                    records[0] == null && records[1] != null -> {
                        2
                    }
                    records[0] != null && records[1] == null -> {
                        1
                    }
                    else -> {
                        0
                    }
                }
                resetX()
                startTimer()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun resetX() {
        toX = 0f
    }

    /**
     * Starts ticking only when no task exists, so repeated calls from play or seek drags never add
     * a second task. The Timer is reused until onDetach cancels it. It also sets playing and
     * resumes the model with the current num and side.
     */
    private fun startTimer() {
        if (timer == null) {
            timer = Timer()
        }
        if (task == null) {
            task = object : TimerTask() {
                override fun run() {
                    // run executes on the Timer's own thread, so the view work in player is handed
                    // off through runDelayed.
                    removeRun(player)
                    // posted with a delay, as removeRun only clears those (a zero delay goes
                    // through runOnUiThread)
                    runDelayed(player, 1)
                }
            }
            playing.set(true)
            mSurfaceView?.setZOrderOnTop(false)
            mSurfaceView?.resume(num, side)
            // Ticks start after 1000 ms and then repeat every 10 ms, which is 100 per second.
            timer?.scheduleAtFixedRate(task, 1000, 10)
        }
    }

    /**
     * Pauses the model, clears playing and cancels the task, but keeps the Timer; purge removes
     * cancelled tasks from its queue. When no task is running only the model and flag are touched.
     */
    private fun stopTimer() {
        try {
            mSurfaceView?.setZOrderOnTop(false)
            mSurfaceView?.pause()
            playing.set(false)
            task?.cancel()
            task = null
            timer?.purge()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bound to the layout and read by the play button; startTimer sets it true and stopTimer sets
     * it false.
     */
    private val playing by lazy {
        MutableLiveData<Boolean>(false)
    }

    /**
     * One playback step on the UI side. At 100 ticks per second and 0.01 per tick, toX advances
     * about 1.0 per second, so a session whose last timestampSecond is 30 plays in about 30 s.
     */
    private val player = Runnable {
        try {
            toX += 0.01F
            val moveViewToX1 = chartHelperOne.moveViewToX(toX)
            val moveViewToX2 = chartHelperTwo.moveViewToX(toX)
            val moveViewToX3 = chartHelperThree.moveViewToX(toX)
            // A sum above zero keeps playback going. Otherwise toX returns to 0: with two items
            // selected playback loops, and with one it stops.
            if (moveViewToX1 + moveViewToX2 + moveViewToX3 > 0) {
                view?.findViewById<BubbleSeekBar>(R.id.seekbar_replay)?.apply {
                    // The bar moves only while toX is below its max; the position is also kept in
                    // the bar's tag.
                    if (toX < max) {
                        tag = toX
                        setProgress(toX)
                    }
                }
                // A time with no entry in the cache leaves the model as it was.
                val x = MathUtil.decimalFloat(toX)
                angles[x]?.apply {
                    val offset = PI / 2
                    // Loops once per drawn session. Side 2 means only slot 1 has data and num is
                    // 1, so index 6 reads that session's block. A session with no hip value at
                    // index is skipped.
                    for (i in 0 until num) {
                        var index = i * 6
                        if (side == 2) index = 6
                        if (this[index] == null) continue
                        // Degrees become radians: for example, 30° × π/180 ≈ 0.524. The ankle also
                        // gets π/2 added, so 10° gives about 1.745. Leg 0 uses entries index to
                        // index+2, and leg 1 uses index+3 to index+5.
                        mSurfaceView?.setAngles(
                            i, 0,
                            this[index]!! * (PI / 180).toFloat(),
                            this[index + 1]!! * (PI / 180).toFloat(),
                            offset.toFloat() + this[index + 2]!! * (PI / 180).toFloat()
                        )
                        mSurfaceView?.setAngles(
                            i, 1,
                            this[index + 3]!! * (PI / 180).toFloat(),
                            this[index + 4]!! * (PI / 180).toFloat(),
                            offset.toFloat() + this[index + 5]!! * (PI / 180).toFloat()
                        )
                    }
                }
            } else {
                resetX()
                if (vm.selectNum() != 2) {
                    stopTimer()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns the group's check state into "both", "left" or "right", with no box checked counted as
     * both. It stores the choice for the slot given by find and tells the chart helper which sides
     * to draw. mInit is cleared before the new config is applied.
     */
    private fun setConfig(
        isForce: Boolean,
        find: Int,
        chartHelper: ReplayLineChartHelper?,
        checkGroup: View,
        legDataL: DataConfig,
        chart: String
    ) {
        if (chartHelper == null) return
        chartHelper.mInit = false
        val leftChecked = checkGroup.findViewById<CustomCheckedTextView>(R.id.check_left)?.isChecked
        val rightChecked =
            checkGroup.findViewById<CustomCheckedTextView>(R.id.check_right)?.isChecked
        val selection = when {
            leftChecked == true && rightChecked == true -> {
                "both"
            }
            leftChecked == true -> {
                "left"
            }
            rightChecked == true -> {
                "right"
            }
            else -> {
                "both"
            }
        }
        when (find) {
            0 -> {
                vm.mmkv.replayOneChecked = selection
            }
            1 -> {
                vm.mmkv.replayTwoChecked = selection
            }
            2 -> {
                vm.mmkv.replayThreeChecked = selection
            }
        }
        chartHelper.setConfig(
            chart, isForce, legDataL, selection == "left" || selection == "both",
            selection == "right" || selection == "both"
        )
    }

    companion object {
        private val TAG = ReplayFragment::class.java.simpleName
    }
}
