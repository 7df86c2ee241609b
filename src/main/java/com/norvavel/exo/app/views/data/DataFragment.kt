/*
 * Lets the user pick a date range, loads the current patient's sessions and fills two comparison
 * slots from drop-down lists. Loading starts from onResume, from each picked date and from a real
 * change of the app-scoped current user, and reloadSessionsData keeps one load per uid running.
 * The two sides work in a loop: the drop-downs write the chosen segment into vm.dataSessionArray,
 * and its observer redraws the slot texts, clear icons, type chips and list colours. The tabs set
 * vm.type, and that makes the view model rebuild its arrays for train or group mode.
 */
package com.norvavel.exo.app.views.data

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.torlabex.yasuorvadapter.YasuoViewBindingRVAdapter
import com.torlabex.yasuorvadapter.attach
import com.torlabex.yasuorvadapter.bean.YasuoList
import com.torlabex.yasuorvadapter.holderConfig
import com.torlabex.yasuorvadapter.sticky.StickyLinearLayoutManager
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.R
import com.norvavel.exo.app.views.data.model.DataGroupFold
import com.norvavel.exo.app.views.data.model.DataGroupItem
import com.norvavel.exo.app.views.data.model.DataGroupRow
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.databinding.AdapterDataSpinnerGroupFoldBinding
import com.norvavel.exo.databinding.AdapterDataSpinnerGroupFoldSessionBinding
import com.norvavel.exo.databinding.AdapterDataSpinnerGroupItemBinding
import com.norvavel.exo.databinding.AdapterDataSpinnerGroupRowBinding
import com.norvavel.exo.databinding.FragmentDataBinding
import com.norvavel.exo.lib.model.local.entity.SessionSegment2
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.view.RecycleAutoCompleteTextView
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

/**
 * 数据页面: the patient's sessions between two days, picked into two comparison slots, either as
 * single trainings (type 0) or as training groups (type 1); the slots' sessions are shown by the
 * summary (and replay) fragments of nav_data_container_fragment, which share this page's
 * "DataViewScope" view model.
 */
class DataFragment : BaseFragment<FragmentDataBinding>(), ClickPresenter {
    val vm by getKoin().getOrCreateScope(
        "DataViewScope",
        named("DataViewScope")
    ).inject<DataViewModel>()
    /**
     * The current user is read from the app-wide "ScopeAppVM" scope, so every change of patient
     * reaches this page.
     */
    private val vmUser by getKoin().getScope("ScopeAppVM").inject<AppViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_data
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both add buttons make the same call; the dataSessionArray observer picks the views
            // for the current mode.
            R.id.btnGroupAdd, R.id.btnTrainingAdd -> {
                vm.addComplete()
            }
            R.id.data_range_start,
            R.id.data_range_end -> {
                // Any picker still open is dismissed first, so at most one is shown.
                val picker = createDatePickerDialog()
                // The picker opens on today rather than on the chosen day. On confirm it writes
                // year, month and day into the Calendar of whichever end was tapped and keeps that
                // Calendar's time of day.
                picker.initialize(
                    { _, year, monthOfYear, dayOfMonth ->
                        val day = if (v.id == R.id.data_range_start) vm.startDay else vm.endDay
                        day.get()?.apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, monthOfYear)
                            set(Calendar.DAY_OF_MONTH, dayOfMonth)
                            // The same Calendar is set back so the day's observers fire and the
                            // field text is redrawn; if the day is null, nothing changes and no
                            // reload starts.
                            day.set(this)
                        } ?: return@initialize
                        reloadSessionsData()
                    },
                    Calendar.getInstance()
                )
                picker.version = DatePickerDialog.Version.VERSION_2
                //设置最大可选日期为今天, 起始年份为2020年
                picker.maxDate = Calendar.getInstance()
                picker.setYearRange(2020, Calendar.getInstance().get(Calendar.YEAR))
                picker.show(parentFragmentManager, "DatePicker")
            }
            R.id.ivClearGroup1, R.id.ivClearTrain1 -> {
                // Each slot has one clear call shared by both modes; its icon shows only while the
                // slot holds a segment (see setSlotViews).
                vm.clearComplete1()
            }
            R.id.ivClearGroup2, R.id.ivClearTrain2 -> {
                vm.clearComplete2()
            }
        }
    }

    //数据页面的日期选择器
    private var picker: DatePickerDialog? = null

    /**
     * The newest dialog is kept in picker, so a second tap closes the earlier dialog before a new
     * one opens.
     */
    private fun createDatePickerDialog(): DatePickerDialog {
        picker?.apply {
            dismiss()
            picker = null
        }
        return DatePickerDialog().apply {
            setAccentColor("#EE1FADE8")
            setCancelColor("#F44336")
            setOkColor("#0776BC")
            showYearPickerFirst(true)
            picker = this
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the page; a load already running for the same uid is not
        // restarted.
        reloadSessionsData()
    }

    override fun initView() {
        vm.observeLifecycle(viewLifecycleOwner)
        mBinding.presenter = this
        mBinding.vm = vm
        // The session views stay hidden until reloadSessionView finds at least one session.
        mBinding.sessionDataViewContainer.visibility = View.GONE

        // In each array, index 0 feeds slot 0 and index 1 feeds slot 1; both modes get their
        // drop-downs up front.
        setCompleteView(arrayOf(mBinding.tvCompleteDateTrain1, mBinding.tvCompleteDateTrain2), false)
        setCompleteView(arrayOf(mBinding.tvCompleteDateGroup1, mBinding.tvCompleteDateGroup2), true)

        vm.type.observe(viewLifecycleOwner) {
            vm.setArray()
        }
        // The tab is selected before the listener is added, so restoring the saved mode does not
        // write vm.type again; a null type falls back to tab 0.
        mBinding.dataTabsType.getTabAt(vm.type.get() ?: 0)?.select()
        mBinding.dataTabsType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                vm.type.set(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        vm.groupTypeFilter.observe(viewLifecycleOwner) {
            vm.rebuildSessionData(true).bindLifeCycle(this).subscribe({}, { it.printStackTrace() })
        }
        vm.startDay.observe(viewLifecycleOwner) {
            mBinding.dataRangeStart.setText(TimeUtil.formatDay(Date(it.timeInMillis)))
        }
        vm.endDay.observe(viewLifecycleOwner) {
            mBinding.dataRangeEnd.setText(TimeUtil.formatDay(Date(it.timeInMillis)))
        }
        vm.generateReport.observe(viewLifecycleOwner) {
            // Only the value 1 shows the progress dialog; null and every other value dismiss it.
            if (it == null || it != 1) {
                dismissProgressDialog()
            } else {
                showProgressDialog(message = getString(R.string.data_generate_report))
            }
        }

        vm.dataSessionArray.observe(viewLifecycleOwner) {
            // A null array is ignored; otherwise the code reads entries 0 and 1, one per slot.
            val array = it ?: return@observe
            val one = array[0].segment
            val two = array[1].segment
            // Type 1 is group mode; any other value is train mode.
            if (vm.type.get() == 1) {
                setSlotViews(one, two, array[1].index, mBinding.tvCompleteDateGroup1, mBinding.tvCompleteDateGroup2,
                    mBinding.ivClearGroup1, mBinding.ivClearGroup2, mBinding.llDataGroup2, mBinding.llDataGroupAdd)
                setTypeView(mBinding.tvGroupTypeOne, one)
                setTypeView(mBinding.tvGroupTypeTwo, two)
                refreshSelected(vm.listCompleteGroup, one, two)
            } else {
                setSlotViews(one, two, array[1].index, mBinding.tvCompleteDateTrain1, mBinding.tvCompleteDateTrain2,
                    mBinding.ivClearTrain1, mBinding.ivClearTrain2, mBinding.llDataTraining2, mBinding.llDataTrainingAdd)
                refreshSelected(vm.listCompleteTrain, one, two)
            }
        }

        // 只有当用户真正变化时才重新加载数据
        var currentUser: User? = vmUser.cur.get()
        // Comparing with the user held since setup stops a repeated value for the same user from
        // starting another load.
        vmUser.cur.observe(viewLifecycleOwner) { newUser ->
            if (currentUser != newUser) {
                currentUser = newUser
                reloadSessionsData()
            }
        }

        // 清除无效的会话数据
        vm.deleteInvalidSessions().bindLifeCycle(viewLifecycleOwner).subscribe({}, {
            // A failed cleanup is only printed, and the page carries on.
            it.printStackTrace()
        })
    }

    private fun setSlotViews(
        one: SessionSegment2?, two: SessionSegment2?, secondIndex: Int,
        tv1: RecycleAutoCompleteTextView, tv2: RecycleAutoCompleteTextView,
        iv1: ImageView, iv2: ImageView, ll2: LinearLayout, llAdd: LinearLayout
    ) {
        tv1.setText(one?.let { slotText(it) })
        tv2.setText(two?.let { slotText(it) })
        // The clear icons use INVISIBLE rather than GONE, so an empty slot keeps its width.
        iv1.visibility = if (one != null) View.VISIBLE else View.INVISIBLE
        iv2.visibility = if (two != null) View.VISIBLE else View.INVISIBLE
        // The second slot shows once it is added; until then the add button takes its place.
        ll2.visibility = if (secondIndex > 0) View.VISIBLE else View.GONE
        llAdd.visibility = if (secondIndex > 0) View.GONE else View.VISIBLE
    }

    /**
     * The first line is the day of sessionId read as a millisecond time; the second is the start
     * and end times joined by "-".
     */
    private fun slotText(segment: SessionSegment2) =
        TimeUtil.formatDay(Date(segment.sessionId)) + "\n" + TimeUtil.formatTimeHm(Date(segment.startTime)) +
                "-" + TimeUtil.formatTimeHm(Date(segment.endTime))

    private fun setTypeView(tv: TextView, segment: SessionSegment2?) {
        // run returns VISIBLE only for a non-null segment; for null the chip is hidden and keeps
        // its last text and tint.
        tv.visibility = segment?.run {
            tv.text = getString(typeLabel(trainingType))
            // Types 5 and 6 share a colour, though typeLabel gives them different labels.
            tv.backgroundTintList = ResourcesCompat.getColorStateList(tv.resources, when (trainingType) {
                2 -> R.color.type_6
                3 -> R.color.type_10
                5, 6 -> R.color.type_rego
                else -> R.color.type_free
            }, null)
            View.VISIBLE
        } ?: View.INVISIBLE
    }

    private fun typeLabel(trainingType: Int) = when (trainingType) {
        2 -> R.string.data_type_6min
        3 -> R.string.data_type_10mi
        5 -> R.string.data_type_rego
        6 -> R.string.data_type_wst
        else -> R.string.data_type_free
    }

    /**
     * The rows of the two selected sessions are set again so they rebind with their slot colour.
     */
    private fun refreshSelected(list: YasuoList<Any>, one: SessionSegment2?, two: SessionSegment2?) {
        // The loop stops after two matches, the most there can be; with a slot empty it walks the
        // whole list.
        var find = 0
        for ((k, v) in list.withIndex()) {
            val segment = when (v) {
                is DataGroupRow -> v.segment
                is DataGroupItem -> if (list === vm.listCompleteTrain) v.segment else continue
                else -> continue
            }
            if (segment == one || segment == two) {
                list[k] = v
                if (++find == 2) break
            }
        }
    }

    private var isLoading = false
    private var loadingUid: Long? = null
    private var loading: Disposable? = null

    private fun reloadSessionsData() {
        // uid is null when no user is current or when its uid is zero or below.
        val uid = vmUser.cur.get()?.uid?.takeIf { it > 0 }
        // Example: while user 5 loads, switching to user 7 gives a different uid, so the load for
        // 5 is disposed and 7 starts; a second call for 5 while 5 loads returns here.
        if (isLoading && loadingUid == uid) return
        // an earlier user's load is dropped, so its sessions do not replace this user's
        loading?.dispose()
        // With no valid user, the page shows its no-data state at once.
        if (uid == null) {
            isLoading = false
            reloadSessionView(0)
            return
        }
        isLoading = true
        loadingUid = uid
        loading = vm.loadSessionRecords(uid).bindLifeCycle(this@DataFragment).subscribe({
            isLoading = false
            reloadSessionView(it.size)
        }, {
            // The flag is cleared so the next call can start again, and the view stays as it was.
            isLoading = false
            it.printStackTrace()
        })
    }

    /**
     * The drop-downs of the two slots: index 0 selects into slot 0, index 1 into slot 1. Train
     * drop-downs list the sessions of each month, group drop-downs the segments of each session.
     */
    private fun setCompleteView(views: Array<RecycleAutoCompleteTextView>, group: Boolean) {
        val items = if (group) vm.listCompleteGroup else vm.listCompleteTrain
        for ((key, cv) in views.withIndex()) {
            // The drop-down is wider than the field's measured width by hp_52.
            cv.setOnClickListener {
                cv.showDropDown(cv, width = cv.measuredWidth + cv.resources.getDimensionPixelSize(R.dimen.hp_52))
            }
            // The drop-down closes even when nothing is written, for example when dataSessionArray
            // is null or the segment is already taken.
            val select = { segment: SessionSegment2 ->
                vm.dataSessionArray.get()?.let { temp ->
                    // 已被任一选择框选中的会话不再处理
                    if (temp[0].segment != segment && temp[1].segment != segment) {
                        temp[key].segment = segment
                        // The array is changed in place and then set back, so its observers redraw
                        // the slots.
                        vm.dataSessionArray.set(temp)
                    }
                }
                cv.dismissDropDown()
            }
            val rv = cv.recyclerView
            // The sticky fold headers below need this layout manager.
            rv.layoutManager = StickyLinearLayoutManager(rv.context)
            YasuoViewBindingRVAdapter(
                viewLifecycleOwner,
                items = items,
                headers = YasuoList(),
                footers = YasuoList()
            ).bindLife().apply {
                holderConfig(R.layout.adapter_data_spinner_group_fold, DataGroupFold::class, { AdapterDataSpinnerGroupFoldBinding.bind(it) }) {
                    isSticky = true
                    isFold = true
                    onHolderBind { holder, item ->
                        val binding = holder.binding
                        if (binding is AdapterDataSpinnerGroupFoldBinding) {
                            binding.item = item
                            binding.presenter = object : ItemClickPresenter<DataGroupFold> {
                                override fun onClick(v: View, item: DataGroupFold) {
                                    // In group mode, expanding a header also passes each of its
                                    // items to expandOrFoldItem, so the nested level opens with
                                    // it.
                                    expandOrFoldItem(item)
                                    if (group && item.isExpand) {
                                        for (sub in item.list) {
                                            expandOrFoldItem(sub)
                                        }
                                    }
                                    // The header is set again at its own index so it rebinds with
                                    // its new state; an item no longer in the list is skipped.
                                    items.indexOf(item).takeIf { it >= 0 }?.also { items[it] = item }
                                }
                            }
                            binding.executePendingBindings()
                        }
                    }
                }
                if (group) {
                    // Group mode has three levels: fold header, DataGroupItem as a second sticky
                    // fold level, and selectable DataGroupRow.
                    holderConfig(R.layout.adapter_data_spinner_group_fold_session, DataGroupItem::class, { AdapterDataSpinnerGroupFoldSessionBinding.bind(it) }) {
                        isSticky = true
                        isFold = true
                        onHolderBind { holder, item ->
                            val binding = holder.binding
                            if (binding is AdapterDataSpinnerGroupFoldSessionBinding) {
                                binding.item = item
                                binding.executePendingBindings()
                            }
                        }
                    }
                    holderConfig(R.layout.adapter_data_spinner_group_row, DataGroupRow::class, { AdapterDataSpinnerGroupRowBinding.bind(it) }) {
                        isSticky = false
                        isFold = false
                        onHolderBind { holder, item ->
                            val binding = holder.binding
                            if (binding is AdapterDataSpinnerGroupRowBinding) {
                                binding.item = item
                                binding.presenter = object : ItemClickPresenter<DataGroupRow> {
                                    override fun onClick(v: View, item: DataGroupRow) = select(item.segment)
                                }
                                // The colour comes from vm.groupSelect, not from dataSessionArray;
                                // key decides which selected segment shows blue in this drop-down.
                                binding.tv.setTextColor(slotColor(rv.resources, item.segment, vm.groupSelect[0].segment, vm.groupSelect[1].segment, key))
                                // Example: trainingType 2 with type 1 shows the 6-minute label
                                // plus incomplete_; other training types never get the suffix.
                                binding.tvType.text = getString(typeLabel(item.segment.trainingType)) +
                                        (if (item.segment.trainingType in 2..3 && item.segment.type != item.segment.trainingType) getString(R.string.incomplete_) else "")
                                binding.executePendingBindings()
                            }
                        }
                    }
                } else {
                    // In train mode, each DataGroupItem is one selectable session.
                    holderConfig(R.layout.adapter_data_spinner_group_item, DataGroupItem::class, { AdapterDataSpinnerGroupItemBinding.bind(it) }) {
                        isSticky = false
                        isFold = false
                        onHolderBind { holder, item ->
                            val binding = holder.binding
                            if (binding is AdapterDataSpinnerGroupItemBinding) {
                                binding.item = item
                                binding.presenter = object : ItemClickPresenter<DataGroupItem> {
                                    override fun onClick(v: View, item: DataGroupItem) = select(item.segment)
                                }
                                // Same colouring as the group rows, but read from vm.trainSelect.
                                binding.tv.setTextColor(slotColor(rv.resources, item.segment, vm.trainSelect[0].segment, vm.trainSelect[1].segment, key))
                                binding.executePendingBindings()
                            }
                        }
                    }
                }
            }.attach(rv)
        }
    }

    /**
     * 不同锚点对应不同颜色: the session of this drop-down's own slot is blue, the other slot's grey.
     */
    private fun slotColor(res: android.content.res.Resources, segment: SessionSegment2, one: SessionSegment2?, two: SessionSegment2?, key: Int) =
        ResourcesCompat.getColor(res, when (segment) {
            // Example: in the drop-down with key 1, slot 0's segment is grey and slot 1's is blue;
            // a segment in neither slot uses text_normal.
            one -> if (key == 0) R.color.color_blue else R.color.grey_400
            two -> if (key == 0) R.color.grey_400 else R.color.color_blue
            else -> R.color.text_normal
        }, null)

    /**
     * Zero shows the no-data text with the spinner hidden. A positive count first shows the number
     * of sessions, then 300 ms later swaps the loading box for the session views.
     */
    private fun reloadSessionView(sessionCount: Int) {
        if (sessionCount == 0) {
            // 无数据时，显示"无数据"提示
            mBinding.sessionDataViewContainer.visibility = View.GONE
            mBinding.sessionLoadingContainer.visibility = View.VISIBLE
            mBinding.progressBarIndeterminate.visibility = View.GONE
            mBinding.tvSessionLoading.text = getString(R.string.no_session_data)
        } else {
            mBinding.tvSessionLoading.text = String.format(getString(R.string.num_sessions), sessionCount)
            runDelayed({
                mBinding.sessionLoadingContainer.visibility = View.GONE
                mBinding.sessionDataViewContainer.visibility = View.VISIBLE
            }, 300)
        }
    }
}
