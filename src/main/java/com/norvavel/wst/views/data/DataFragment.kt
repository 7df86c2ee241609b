/*
 * Shows a data screen where the user picks up to two recorded sessions from two dropdown fields
 * and sets a date range; confirming a start or end date reloads the current user's sessions.
 * reloadSessionsData loads session records for one user at a time, then reloadSessionView switches
 * between the loading, empty and data containers. The two chosen sessions live in
 * vm.dataSessionArray: a dropdown row click writes into it, and its observer redraws the field
 * texts, type badges and clear icons. vm.listCompleteGroup is the observable list behind both
 * dropdowns, and a row is written back at its own index whenever its look must be recomputed.
 */
package com.norvavel.wst.views.data

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.torlabex.yasuorvadapter.YasuoViewBindingRVAdapter
import com.torlabex.yasuorvadapter.attach
import com.torlabex.yasuorvadapter.bean.YasuoList
import com.torlabex.yasuorvadapter.holderConfig
import com.torlabex.yasuorvadapter.sticky.StickyLinearLayoutManager
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.extend.async
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.events.EventSessionUpload
import com.norvavel.exo.app.views.data.model.DataGroupFold
import com.norvavel.exo.app.views.data.model.DataGroupItem
import com.norvavel.exo.app.views.data.model.DataGroupRow
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.databinding.AdapterDataSpinnerGroupFoldBinding
import com.norvavel.exo.databinding.AdapterDataSpinnerGroupFoldSessionBinding
import com.norvavel.exo.databinding.AdapterDataSpinnerGroupRowBinding
import com.norvavel.exo.databinding.WstFragmentDataBinding
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.view.RecycleAutoCompleteTextView
import com.norvavel.wst.R
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.getDefaultScope
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import com.norvavel.exo.R as ExoR

/**
 * Acts as the click presenter for its own layout binding, so onClick receives the clicks that the
 * layout routes to the presenter.
 */
class DataFragment : BaseFragment<WstFragmentDataBinding>(),
    ClickPresenter {
    /**
     * Resolved lazily from the fragment's default Koin scope on first access.
     */
    val db by lazy { getDefaultScope().get<AppDatabase>() }
    /**
     * Creates the "DataViewScope" scope if it does not exist yet, otherwise reuses it, so the view
     * model can outlive a single fragment instance that shares the scope.
     */
    val vm by getKoin().getOrCreateScope(
        "DataViewScope",
        named("DataViewScope")
    ).inject<DataViewModel>()
    /**
     * Uses getScope rather than getOrCreateScope, so the "ScopeAppVM" scope must already exist
     * when this property is first read.
     */
    private val vmUser by getKoin().getScope("ScopeAppVM").inject<AppViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.wst_fragment_data
    }

    /**
     * Dispatches by view id: the two add buttons share one action, the start and end fields share
     * one date picker flow, and the clear icons are split by which of the two selections they
     * clear.
     */
    override fun onClick(v: View) {
        when(v.id){

            R.id.btnGroupAdd,R.id.btnTrainingAdd->{
                vm.addComplete()
            }
            R.id.data_range_start,
            R.id.data_range_end ->{
                // createDatePickerDialog dismisses any picker still open, so at most one date
                // dialog exists at a time.
                val picker = createDatePickerDialog()
                val cal = Calendar.getInstance()
                // The dialog opens on today's date; the chosen field's stored Calendar is edited
                // in place only when the user confirms.
                picker.initialize(
                    { view, year, monthOfYear, dayOfMonth ->
                        // 处理年月日选择结果
                        val _day = if(v.id == R.id.data_range_start){
                            // The same callback serves both fields; v.id captured from the click
                            // decides which stored day it edits.
                            vm.startDay
                        }else{
                            vm.endDay
                        }
                        // If the chosen day holds no Calendar, the callback returns early, so
                        // nothing is written and no reload happens.
                        _day.get()?.apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, monthOfYear)
                            set(Calendar.DAY_OF_MONTH, dayOfMonth)
                            // The edited Calendar is set back into the observable, so the startDay
                            // or endDay observer in initView reformats the field text.
                            _day.set(this)
                        }?:return@initialize
                        // Reloads the sessions for the current user after any confirmed date
                        // change, whether the date moved or not.
                        reloadSessionsData()
                    },
                    cal
                )
                picker.version = DatePickerDialog.Version.VERSION_2
                //设置最大可选日期为今天
                picker.maxDate = Calendar.getInstance()
                // A separate Calendar is used to derive the year bounds. For example, if the
                // current year is 2025, the range passed to setYearRange is 2020 to 2025.
                val calendar = Calendar.getInstance()
                val endYear  = calendar.get(Calendar.YEAR)
                //设置起始年份为2020年
                calendar.set(Calendar.YEAR, 2020)
                val startYear = calendar.get(Calendar.YEAR)
                picker.setYearRange(startYear,endYear)

                // 显示日期选择控件
                picker.show(parentFragmentManager,"DatePicker")
            }

            R.id.ivClearGroup1,R.id.ivClearTrain1->{
                vm.clearComplete1()
            }
            R.id.ivClearGroup2,R.id.ivClearTrain2->{
                vm.clearComplete2()
            }
        }
    }

    //数据页面的日期选择器
    private var picker: DatePickerDialog? = null

    /**
     * Keeps a single live dialog in the picker field. An earlier instance is dismissed and
     * forgotten before a new one is built, styled and stored.
     */
    private fun createDatePickerDialog(): DatePickerDialog {
        picker?.apply {
            dismiss()
            picker = null
        }
        val picker1 = DatePickerDialog()
        picker1.setAccentColor("#EE1FADE8")
        picker1.setCancelColor("#F44336")
        picker1.setOkColor("#0776BC")
        picker1.showYearPickerFirst(true)
        picker = picker1
        return picker1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * RxBus registration is paired with unregister in onPause, so onEventSessionUpload only fires
     * while the fragment is resumed. Every resume also triggers a session reload.
     */
    override fun onResume() {
        super.onResume()
        RxBus.get().register(this)

        reloadSessionsData()
    }

    override fun onPause() {
        super.onPause()
        RxBus.get().unregister(this)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The observers are attached before vm.type is set to 1, so the type observer runs setArray
     * for that value. The dataSessionArray observer only redraws when type is 1.
     */
    override fun initView() {
        vm.observeLifecycle(viewLifecycleOwner)
        mBinding.presenter = this
        mBinding.vm = vm
        // The group filter icon stays invisible but still takes its layout space.
        mBinding.ivGroupFilter.visibility = View.INVISIBLE

        // 隐藏数据视图容器
        requireView().findViewById<ConstraintLayout>(ExoR.id.session_data_view_container).visibility = View.GONE

        setCompleteView()

        vm.type.observe(viewLifecycleOwner){
            vm.setArray()
        }
        vm.type.set(1)

        vm.groupTypeFilter.observe(viewLifecycleOwner){
            // A change to the group type filter rebuilds the session data through the view model
            // rather than reloading from the database.
            rebuildSessionData()
        }

        vm.startDay.observe(viewLifecycleOwner){
            requireView().findViewById<MaterialAutoCompleteTextView>(ExoR.id.data_range_start).setText(TimeUtil.formatDay(Date(it.timeInMillis)))
        }
        vm.endDay.observe(viewLifecycleOwner){
            requireView().findViewById<MaterialAutoCompleteTextView>(ExoR.id.data_range_end).setText(TimeUtil.formatDay(Date(it.timeInMillis)))
        }

        // Only the value 1 shows the report progress dialog; null and every other value dismiss
        // it.
        vm.generateReport.observe(viewLifecycleOwner){
            if(it == null || it != 1){
                dismissProgressDialog()
            }else{
                showProgressDialog(message = getString(R.string.data_generate_report))
            }
        }

        // Expects at least two entries: entry 0 backs the first field and entry 1 the second. A
        // null array is ignored.
        vm.dataSessionArray.observe(viewLifecycleOwner){
            it ?: return@observe
            val two = it[1].segment
            val one = it[0].segment

            if(vm.type.get() == 1){
                // Each field shows the session day on one line and the start–end time on the next.
                // A null segment sets null text, leaving the field empty.
                requireView().findViewById<RecycleAutoCompleteTextView>(ExoR.id.tvCompleteDateGroup1).setText(one?.run {
                TimeUtil.formatDay(Date(sessionId)) + "\n" + TimeUtil.formatTimeHm(Date(startTime))+"-"+TimeUtil.formatTimeHm(Date(endTime))})
                requireView().findViewById<RecycleAutoCompleteTextView>(ExoR.id.tvCompleteDateGroup2).setText(two?.run {
                    TimeUtil.formatDay(Date(sessionId)) + "\n"+TimeUtil.formatTimeHm(Date(startTime))+"-"+TimeUtil.formatTimeHm(Date(endTime)) })
                requireView().findViewById<ImageView>(ExoR.id.ivClearGroup1).visibility = if (one!=null) View.VISIBLE else View.INVISIBLE
                requireView().findViewById<ImageView>(ExoR.id.ivClearGroup2).visibility = if (two!=null) View.VISIBLE else View.INVISIBLE
                // The second group row is shown only while entry 1 has an index above 0; otherwise
                // the add button is shown in its place.
                requireView().findViewById<LinearLayout>(ExoR.id.llDataGroup2).visibility = if (it[1].index > 0) View.VISIBLE else View.GONE
                requireView().findViewById<LinearLayout>(ExoR.id.llDataGroupAdd).visibility = if (it[1].index > 0) View.GONE else View.VISIBLE
                // The badge text and tint are set as side effects inside run, which then yields
                // VISIBLE. With no segment, the badge becomes INVISIBLE and keeps its old text.
                requireView().findViewById<TextView>(ExoR.id.tvGroupTypeOne).visibility = one?.run{
                    // trainingType 2, 3, 5 and 6 map to their own labels; any other value,
                    // including 0, falls back to the free label.
                    requireView().findViewById<TextView>(ExoR.id.tvGroupTypeOne).text = when(trainingType){
                        2 -> getString(R.string.data_type_6min)
                        3 -> getString(R.string.data_type_10mi)
                        5 -> getString(R.string.data_type_rego)
                        6 -> getString(R.string.data_type_wst)
                        else -> getString(R.string.data_type_free)
                    }
                    requireView().findViewById<TextView>(ExoR.id.tvGroupTypeOne).backgroundTintList  = ResourcesCompat.getColorStateList(requireView().findViewById<TextView>(ExoR.id.tvGroupTypeOne).resources, when(trainingType){
                        2 -> R.color.type_6
                        3 -> R.color.type_10
                        5 -> R.color.type_rego
                        6 -> R.color.type_rego
                        else -> R.color.type_free
                    }, null)
                    View.VISIBLE
                } ?: View.INVISIBLE
                requireView().findViewById<TextView>(ExoR.id.tvGroupTypeTwo).visibility = two?.run{
                    requireView().findViewById<TextView>(ExoR.id.tvGroupTypeTwo).text = when(trainingType){
                        2 -> getString(R.string.data_type_6min)
                        3 -> getString(R.string.data_type_10mi)
                        5 -> getString(R.string.data_type_rego)
                        6 -> getString(R.string.data_type_wst)
                        else -> getString(R.string.data_type_free)
                    }
                    requireView().findViewById<TextView>(ExoR.id.tvGroupTypeTwo).backgroundTintList  = ResourcesCompat.getColorStateList(requireView().findViewById<TextView>(ExoR.id.tvGroupTypeTwo).resources, when(trainingType){
                        2 -> R.color.type_6
                        3 -> R.color.type_10
                        5 -> R.color.type_rego
                        6 -> R.color.type_rego
                        else -> R.color.type_free
                    }, null)
                    View.VISIBLE
                } ?: View.INVISIBLE

                // Rows holding either chosen segment are written back at their own index so the
                // dropdown rebinds them and recomputes their text colour. The loop stops after two
                // matches, because at most two segments are selected.
                var find = 0
                for((k,v) in vm.listCompleteGroup.withIndex()){
                    if(v is DataGroupRow){
                        if(v.segment == one || v.segment == two){
                            find ++
                            vm.listCompleteGroup[k] = v
                            if(find == 2){
                                break
                            }
                        }
                    }
                }
            }
        }

        // 创建一个可空的User?来跟踪当前用户
        var currentUser: User? = vmUser.cur.get()

        // 监听用户变化，只有当用户真正变化时才重新加载数据
        vmUser.cur.observe(viewLifecycleOwner){newUser ->
            if(currentUser != newUser) {
                // The comparison uses the user captured here, so a user value that the observer
                // reports again unchanged does not reload. onResume already calls
                // reloadSessionsData, and that call has its own same-user guard.
                currentUser = newUser
                // 用户发生变化时才重新加载数据
                reloadSessionsData()
            }
            // 如果用户没有变化，不执行任何操作，避免不必要的刷新
        }

        // 清除无效的会话数据
        vm.deleteInvalidSessions().bindLifeCycle(viewLifecycleOwner).subscribe({
        },{
            // A failed cleanup is only printed and does not block the rest of the screen.
            it.printStackTrace()
        })

        // 显示进度对话框并在50毫秒后自动消失
        showProgressDialog()
        // The progress dialog from the line above is dismissed after 50 ms, independent of any
        // loading that is still running.
        runDelayed({
            dismissProgressDialog()
        }, 50)
    }

    /**
     * isLoading and loadingUser together identify the in-flight load; loading holds its
     * subscription so a newer load can dispose it.
     */
    private var isLoading = false
    private var loadingUser: User? = null
    private var loading: Disposable? = null

    /**
     * Example: user A's load is running when user B becomes current. The guard does not match, A's
     * subscription is disposed, and B's load starts with loadingUser set to B. A second call for B
     * while that load runs returns at the guard.
     */
    private fun reloadSessionsData(){
        val user = vmUser.cur.get()
        // 如果已经在为同一用户加载中，避免重复请求
        if (isLoading && loadingUser == user) return
        // an earlier user's load is dropped, so its sessions do not replace this user's
        loading?.dispose()
        // Only a user with a uid above 0 starts a query. A null user, a null uid, or a uid of 0 or
        // less falls through to the empty-state branch below.
        val subscription = user?.uid?.takeIf { it > 0 }?.let { uid ->
            isLoading = true
            loadingUser = user
            vm.loadSessionRecords(uid).bindLifeCycle(this@DataFragment).subscribe({
                isLoading = false
                // The view is driven by the number of records returned; an empty result shows the
                // empty-state text.
                reloadSessionView(it.size)
            },{
                isLoading = false
                // On error, isLoading is cleared so a later call can retry, but the loading view
                // is left as it was.
                it.printStackTrace()
            })
        }
        // When no query started, this stores null, so no stale subscription is kept.
        loading = subscription

        // 如果没有有效的用户ID，显示空状态
        if (subscription == null) {
            isLoading = false
            // loadingUser still records the user even without a query, while isLoading is false,
            // so the guard does not block the next call.
            loadingUser = user
            reloadSessionView(0)
        }
    }

    private fun rebuildSessionData(){
        vm.rebuildSessionData(true).async().bindLifeCycle(this).subscribe({

        },{
            it.printStackTrace()
        })
    }

    /**
     * Both fields share vm.listCompleteGroup as their item list. Each gets its own adapter, its
     * own sticky layout manager and a click listener that opens its dropdown, so the two dropdowns
     * show the same rows.
     */
    private fun setCompleteView(){
        val views = arrayOf(mBinding.tvCompleteDateGroup1,
            mBinding.tvCompleteDateGroup2)
        //设置tv的下拉适配器
        for((key,cv) in views.withIndex()){
            // Index 0 is the first field. isOne decides which of the two highlight colours a
            // selected row gets in this field's dropdown.
            val isOne = key==0 || key == 2
            // 为每个视图添加点击监听器，显示对应的下拉列表
            cv.setOnClickListener {
                // 使用cv作为锚点视图
                cv.showDropDown(cv, width = cv.measuredWidth + cv.resources.getDimensionPixelSize(R.dimen.hp_52))
            }
            
            val rv = cv.recyclerView
            rv.layoutManager = StickyLinearLayoutManager(rv.context)
            
            YasuoViewBindingRVAdapter(
                viewLifecycleOwner,
                items = vm.listCompleteGroup,
                headers = YasuoList(),
                footers = YasuoList()
            ).bindLife().apply {
                // Fold headers stick to the top while scrolling and can collapse their children.
                holderConfig(R.layout.adapter_data_spinner_group_fold, DataGroupFold::class, { AdapterDataSpinnerGroupFoldBinding.bind(it) }) {
                    isSticky = true
                    isFold = true
                    onHolderBind { holder, item ->
                        val binding = holder.binding
                        if (binding is AdapterDataSpinnerGroupFoldBinding) {
                            binding.item = item
                            binding.presenter = object : ItemClickPresenter<DataGroupFold> {
                                override fun onClick(v: View, item: DataGroupFold) {
                                    // The fold is toggled first. If it ends up expanded, each
                                    // child in item.list is toggled as well, and then the fold is
                                    // written back at its index so its header rebinds.
                                    expandOrFoldItem(item)
                                    if (item.isExpand){
                                        for(sub in item.list){
                                            expandOrFoldItem(sub)
                                        }
                                    }
                                    // indexOf returns -1 when the fold is no longer in the list;
                                    // in that case nothing is written back.
                                    vm.listCompleteGroup.indexOf(item).takeIf { it>=0 }?.also { vm.listCompleteGroup[it] = item }
                                }
                            }
                            binding.executePendingBindings()
                        }
                    }
                }
                holderConfig(R.layout.adapter_data_spinner_group_fold_session, DataGroupItem::class, { AdapterDataSpinnerGroupFoldSessionBinding.bind(it) }) {
                    isSticky = true
                    isFold = true
                    onHolderBind { holder, item ->
                        val binding = holder.binding
                        if (binding is AdapterDataSpinnerGroupFoldSessionBinding) {
                            binding.item = item
                            binding.presenter = object : ItemClickPresenter<DataGroupItem> {
                                // Clicks on session headers are received but do nothing.
                                override fun onClick(v: View, item: DataGroupItem) {
                                }
                            }
                            binding.executePendingBindings()
                        }
                    }
                }

                // Session rows are neither sticky nor foldable; selection happens only on these
                // rows.
                holderConfig(R.layout.adapter_data_spinner_group_row, DataGroupRow::class, { AdapterDataSpinnerGroupRowBinding.bind(it) }) {
                    isSticky = false
                    isFold = false
                    onHolderBind { holder, item ->
                        val binding = holder.binding
                        if (binding is AdapterDataSpinnerGroupRowBinding) {
                            binding.item = item
                            binding.presenter = object : ItemClickPresenter<DataGroupRow> {
                                override fun onClick(v: View, item: DataGroupRow) {
                                    // 处理选择事件
                                    val temp = vm.dataSessionArray.get()
                                    if (temp != null) {
                                        // key is the index of the field whose dropdown this
                                        // adapter serves, so a row click fills that field's slot
                                        // in dataSessionArray.
                                        val selectedIndex = key
                                        // 已被任一选择框选中的会话不再处理
                                        if (temp[0].segment == item.segment || temp[1].segment == item.segment) return
                                        // 更新listCompleteGroup中的对应项
                                        vm.listCompleteGroup.forEachIndexed{index,it->
                                            if(it is DataGroupRow && temp[selectedIndex].segment == it.segment){
                                                // The row that held this field's previous selection
                                                // is written back so it rebinds without its
                                                // highlight colour.
                                                vm.listCompleteGroup[index] = it
                                            }
                                        }
                                        // Example: in the first field's dropdown, clicking row X
                                        // while slot 0 holds Y rebinds Y, puts X into slot 0, and
                                        // the set call below makes the dataSessionArray observer
                                        // redraw both fields.
                                        temp[selectedIndex].segment = item.segment
                                        vm.dataSessionArray.set(temp)
                                    }
                                    cv.dismissDropDown()
                                }
                            }
                            //不同锚点对应不同颜色 1:蓝色, 2:灰色
                            when{
                                // A row matching vm.groupSelect entry 0 is blue in the first
                                // field's dropdown and grey in the second; a row matching entry 1
                                // gets the reverse. Any other row uses the normal text colour.
                                item.segment == vm.groupSelect[0].segment -> if(isOne) binding.tv.setTextColor(ResourcesCompat.getColor(rv.resources,R.color.color_blue,null)) else  binding.tv.setTextColor(ResourcesCompat.getColor(rv.resources,R.color.grey_400,null))
                                item.segment == vm.groupSelect[1].segment-> if(isOne) binding.tv.setTextColor(ResourcesCompat.getColor(rv.resources,R.color.grey_400,null)) else  binding.tv.setTextColor(ResourcesCompat.getColor(rv.resources,R.color.color_blue,null))
                                else -> binding.tv.setTextColor(ResourcesCompat.getColor(rv.resources,R.color.text_normal,null))
                            }

                            // For trainingType 2 or 3, the incomplete suffix is added when type
                            // differs from trainingType; for example, trainingType 2 with type 1
                            // gets the 6-minute label plus the suffix. For trainingType 6, type 1
                            // and type 0 pick the two force-mode labels and any other type picks
                            // the general label.
                            binding.tvType.text = (if(item.segment.trainingType==2) getString(R.string.data_type_6min)+(if(item.segment.type != item.segment.trainingType) getString(R.string.incomplete_) else "")
                            else if(item.segment.trainingType==3) getString(R.string.data_type_10mi)+(if(item.segment.type != item.segment.trainingType) getString(R.string.incomplete_) else "")
                            else if(item.segment.trainingType==5) getString(R.string.data_type_rego)
                            else if(item.segment.trainingType==6) if(item.segment.type==1) getString(R.string.wst_force_mode_two) else if(item.segment.type==0) getString(R.string.wst_force_mode_one) else
                                getString(R.string.data_type_wst) else getString(R.string.data_type_free))
                            binding.executePendingBindings()
                        }
                    }

                }
            }.attach(rv)
        }
    }

    //会话上传成功后刷新对应条目的上传计数
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventSessionUpload(event: EventSessionUpload) {
        // Failed uploads are ignored. For a successful one, the first matching session header in
        // each list gets the new upload count and is written back so it rebinds.
        if(event.success){
            val sessionId = event.session.sessionId
            for((index,entry) in vm.listCompleteGroup.withIndex()){
                if(entry is DataGroupItem && entry.sessionId == sessionId){
                    // The count is changed on the entry's own segment object, then the same entry
                    // is set at its index.
                    vm.listCompleteGroup[index] = entry.also { it.segment.dataUploadCount = event.session.dataUploadCount }
                    break
                }
            }
            for((index,entry) in vm.listCompleteTrain.withIndex()){
                if(entry is DataGroupItem && entry.sessionId == sessionId){
                    vm.listCompleteTrain[index] = entry.also { it.segment.dataUploadCount = event.session.dataUploadCount }
                    break
                }
            }
        }
    }


    
    // 辅助方法：重新加载会话视图
    private fun reloadSessionView(sessionCount: Int) {
        // A count of 0 switches straight to the empty state. Otherwise the count text shows at
        // once, the spinner is hidden at 300 ms and the containers swap at 600 ms.
        if (sessionCount == 0) {
            // 无数据时，显示加载状态布局及"无数据"提示
            // 确保数据视图容器隐藏
            requireView().findViewById<ConstraintLayout>(ExoR.id.session_data_view_container).visibility = View.GONE
            // 确保加载状态容器显示
            requireView().findViewById<ConstraintLayout>(ExoR.id.session_loading_container).visibility = View.VISIBLE
            // 隐藏加载指示器
            requireView().findViewById<ProgressBar>(ExoR.id.progressBarIndeterminate).visibility = View.GONE
            // 更新加载文字为无数据提示
            requireView().findViewById<TextView>(ExoR.id.tv_session_loading).text = getString(R.string.no_session_data)
        } else {
            // num_sessions is a format string that receives the session count as its single
            // argument.
            requireView().findViewById<TextView>(ExoR.id.tv_session_loading).text = String.format(getString(R.string.num_sessions), sessionCount)
            // 有数据时，延迟显示结果
            runDelayed({
                // The delayed steps use safe calls on the views found, so a missing view skips the
                // visibility change.
                requireView().findViewById<ProgressBar>(ExoR.id.progressBarIndeterminate)?.visibility = View.GONE
            }, 300)
            
            // 再延迟一会儿后隐藏加载状态，显示数据视图
            runDelayed({
                requireView().findViewById<ConstraintLayout>(ExoR.id.session_loading_container)?.visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(ExoR.id.session_data_view_container)?.visibility = View.VISIBLE
            }, 600)
        }
    }

    companion object{
        private val TAG = DataFragment::class.java.simpleName
    }
}
