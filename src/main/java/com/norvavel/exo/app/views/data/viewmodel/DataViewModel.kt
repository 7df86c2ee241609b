/*
 * Holds the state for a session data screen: it loads one user's sessions within a day range,
 * groups them by month into two display lists, keeps two comparison slots for each list, and loads
 * metrics and replay rows for whichever segments fill those slots. loadSessionRecords fills
 * listSessionData and then calls rebuildSessionData, which rebuilds listCompleteTrain and
 * listCompleteGroup and refills the slots. setArray points dataSessionArray at trainSelect or
 * groupSelect according to type, and the slot editors and both loaders work on that same array
 * instance. observeLifecycle has to run for bitmask changes to reach the hasRelink, hasRego and
 * hasMi flags.
 */
package com.norvavel.exo.app.views.data.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.torlabex.yasuorvadapter.bean.YasuoList
import com.tencent.mmkv.MMKV
import com.yr.lib.util.logd
import com.yr.lib.util.loge
import com.yr.lib.util.logv
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.db.summaryDisSlide
import com.norvavel.cpp.lib.db.wst_app
import com.norvavel.cpp.lib.extend.async
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.cpp.lib.viewmodel.YViewModel
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.views.adapter.SessionHandle
import com.norvavel.exo.app.views.data.model.DataGroupFold
import com.norvavel.exo.app.views.data.model.DataGroupItem
import com.norvavel.exo.app.views.data.model.DataGroupRow
import com.norvavel.exo.app.views.data.model.DataSegmentSelect
import com.norvavel.exo.app.views.data.model.DataSummaryConfig
import com.norvavel.exo.lib.model.local.entity.DataConf
import com.norvavel.exo.lib.model.local.entity.SessionSegment2
import com.norvavel.exo.lib.model.repo.SessionRepo
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Calendar
import java.util.Date

/**
 * db supplies every DAO used here, and repo handles invalid-session cleanup and patient sync. mmkv
 * supplies the wst_app switch, loginLoginId, summaryDisSlide and the chart config.
 */
class DataViewModel(val db : AppDatabase, private val repo: SessionRepo, val mmkv: MMKV) : YViewModel() {
    companion object {
        private val TAG = DataViewModel::class.java.simpleName
        /**
         * Sizes the stepFreq, metrics and records arrays, and drives the loop in
         * rebuildSessionData, where index 0 is the train list and index 1 is the group list.
         */
        private const val MAX_COMPARISON_NUM = 2
    }


    val dataChartConfig = DataSummaryConfig(mmkv)
    val visibility = MutableLiveData(false)

    /**
     * Read only by the observer in observeLifecycle; the value 0 means Relink alone is available.
     */
    val bitmask = MutableLiveData(0)

    val hasRelink = MutableLiveData(true)
    val hasRego = MutableLiveData(false)
    val hasMi = MutableLiveData(false)

    /**
     * Default range start with the time set to 00:00:01; MILLISECOND is not reset, so it keeps the
     * current clock's milliseconds.
     */
    val startDay = MutableLiveData(
        Calendar.getInstance().apply {
            set(Calendar.YEAR, 2020)
            set(Calendar.MONTH, 0)
            set(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 1)
        }
    )
    /**
     * Today's date at 23:59:59 marks the end of the range that both session queries use.
     */
    val endDay = MutableLiveData(
        Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
    )

    /**
     * The value 1 selects groupSelect in setArray and any other value selects trainSelect;
     * rebuildSessionData posts changed slots only when type is 0 or 1.
     */
    val type = MutableLiveData(0)

    /**
     * Raw merged result of the last loadSessionRecords; rebuildSessionData reads it again on each
     * filter-only pass.
     */
    private val listSessionData = mutableListOf<SessionSegment2>()
    /**
     * Mixed rows: DataGroupFold headers followed by the DataGroupItem entries of expanded folds.
     */
    val listCompleteTrain = YasuoList<Any>()
    /**
     * Mixed rows: folds, items and, under expanded items, their DataGroupRow children.
     */
    val listCompleteGroup = YasuoList<Any>()

    val stepFreq = arrayOfNulls<Float>(MAX_COMPARISON_NUM)
    val dataSessionArray = MutableLiveData<Array<DataSegmentSelect>?>()
    /**
     * Two slots whose index starts at 1 and 2; an index of 0 marks a slot as empty for addComplete
     * and blocks auto-selection in rebuildSessionData.
     */
    val trainSelect =
        arrayOf(DataSegmentSelect(1, 1, null), DataSegmentSelect(2, 2, null))
    val groupSelect =
        arrayOf(DataSegmentSelect(1, 1, null), DataSegmentSelect(2, 2, null))

    val selectList = ObservableArrayList<SessionHandle>()
    val generateReport = MutableLiveData(0)
    
    // 分组类型过滤器，下标与类型的对应见 isTypeInFilter
    val groupTypeFilter = MutableLiveData<BooleanArray?>().apply {
        set(booleanArrayOf(true, true, true, true, true, true))
    }

    // 两个对比槽位对应的 metrics 数据
    val metrics = MutableLiveData<Array<SessionData?>>(Array(MAX_COMPARISON_NUM) {null})
    /**
     * One replay row list per slot, filled by loadSessionRecordsFromDb.
     */
    val records = MutableLiveData<Array<List<DataConf>?>>(Array(MAX_COMPARISON_NUM) {null})
    
    val key = MutableLiveData(mmkv.summaryDisSlide)

    override fun observeLifecycle(owner: LifecycleOwner) {

        // Example: mask 0 gives Relink only. Mask 0x100 gives Rego only, and Relink is false
        // because the mask is nonzero. Mask 0x10010 gives Relink and Mi.
        bitmask.observe(owner) { mask ->
            // 0x1/0x10: Relink, 0x100/0x1000: Rego, 0x10000/0x100000: Mi（需同时具备 Relink）
            val bRelink = mask == 0 || (mask and 1) > 0 || (mask and 0x10) > 0
            hasRelink.set(bRelink)
            hasRego.set((mask and 0x100) > 0 || (mask and 0x1000) > 0)
            hasMi.set(bRelink && ((mask and 0x10000) > 0 || (mask and 0x100000) > 0))
            logd("DataViewModel", "bitmask: [$mask], has: [${hasRelink.value}]-[${hasRego.value}]-[${hasMi.value}]")
        }
    }

    /**
     * 检查session类型是否在过滤列表中
     */
    private fun isTypeInFilter(type: Int): Boolean {
        // A null filter lets every type through. Type 2 reads entry 1, type 3 reads entry 2, types
        // 4 and 5 read their own entries, and type 1 and every unknown type read entry 3. Entry 0
        // is never read here.
        val filter : BooleanArray = groupTypeFilter.get()?: return true
        return when (type) {
            1 -> filter[3]
            2 -> filter[1]
            3 -> filter[2]
            4 -> filter[4]
            5 -> filter[5]
            else -> filter[3]
        }
    }

    /**
     * Publishes the array instance itself rather than a copy, so slot edits made through
     * dataSessionArray change trainSelect or groupSelect directly.
     */
    fun setArray(): MutableLiveData<Array<DataSegmentSelect>?> {
        dataSessionArray.set(when (type.get()) {
            1 -> groupSelect
            else -> trainSelect
        })
        return dataSessionArray
    }

    /**
     * Reactivates only the first empty slot, giving it the next number. Example: indices [1, 0]
     * become [1, 2]. If no slot is empty, the array is only re-posted.
     */
    fun addComplete() {
        val array = dataSessionArray.get() ?: return
        
        // 找到第一个空槽位
        var emptySlot: DataSegmentSelect? = null
        var maxIndex = 0
        for (item in array) {
            if (emptySlot == null && item.index == 0) {
                emptySlot = item
            }
            if (item.index > maxIndex) {
                maxIndex = item.index
            }
        }
        
        emptySlot?.let {
            it.index = maxIndex + 1
        }
        
        // 通知 LiveData 更新
        dataSessionArray.set(array)
    }

    /**
     * Slot 0 loses its segment but keeps index 1, so it stays active and can be auto-filled on the
     * next rebuild.
     */
    fun clearComplete1() {
        val select = dataSessionArray.get() ?: return
        val pre = select[0]
        pre.segment = null
        val after = select[1]
        pre.index = 1
        // 通知 LiveData 更新
        dataSessionArray.set(select)
    }
    /**
     * Slot 1 is marked empty with index 0. Slot 0 is forced to an active index so the array never
     * ends up with both slots inactive.
     */
    fun clearComplete2() {
        val select = dataSessionArray.get() ?: return
        val pre = select[1]
        pre.segment = null
        pre.index = 0
        val after = select[0]
        if (after.index == 0) {
            after.index = 1
        }
        // 通知 LiveData 更新
        dataSessionArray.set(select)
    }
    
    /**
     * Counts filled slots, so the result is 0, 1 or 2.
     */
    fun selectNum(): Int {
        // the sessions picked into the two comparison slots
        return dataSessionArray.get()?.count { it.segment != null } ?: 0
    }

    /**
     * 删除无效数据
     * @return Observable 操作结果
     */
    fun deleteInvalidSessions(): Observable<Boolean> {
        // Each id returned by selectInvalidSession is deleted one at a time, and a null result
        // deletes nothing. The stream emits true once and then completes.
        return Observable.create<Boolean> { emitter ->
            val deletedSessions = repo.selectInvalidSession(168)
            deletedSessions?.forEach {
                repo.deleteBySessionId(it)
            }
            emitter.onNext(true)
            emitter.onComplete()
        }.async()
    }

    /**
     * 加载并显示所有会话记录
     * @param uid 用户ID
     * @return Single 会话记录列表
     */
    fun loadSessionRecords(uid: Long): Single<List<SessionSegment2>> {
        // Builds the source list on one of two paths chosen by mmkv.wst_app. Both paths query the
        // range from startDay to endDay, and both need those LiveData values to be non-null.
        return Single.create<List<SessionSegment2>> { emitter ->
            val allSets = mutableListOf<SessionSegment2>()
            if (!mmkv.wst_app) {
                // The session query takes epoch millis, while the Go query below takes the Date
                // values of the same range.
                val sets = db.sessionSegmentDao().findAllByUserId(
                    uid, startDay.get()!!.timeInMillis, endDay.get()!!.timeInMillis)
                allSets.addAll(sets)
                // 按患者手机号合并 Go 会话
                db.patientDao().findById(uid)?.phone?.takeIf { it.isNotBlank() }?.let { phone ->
                    db.goSessionDao().findAllByPhone(
                        mmkv.loginLoginId, phone, startDay.get()!!.time, endDay.get()!!.time)
                        .takeIf { it.isNotEmpty() }
                        ?.forEach { go ->
                            val begin = go.beginTime ?: return@forEach
                            // A Go row with no beginTime is skipped. Walking time is scaled by
                            // 1000, so 12.5 becomes 12500, and a missing value becomes 0. A
                            // missing distance becomes 0f and a missing end time falls back to the
                            // begin time. tenmi keeps the Go id for goSessionDao().findById in
                            // loadSessionMetricsFromDb.
                            val segment = SessionSegment2(
                                0L, begin.time, 0L, 0L, 5, 5,
                                go.summTotalWalkingTime?.let { (1000 * it).toLong() } ?: 0L,
                                go.summTotalDistance ?: 0f,
                                tenmi = go.id,
                                startTime = begin.time,
                                endTime = go.endTime?.time ?: begin.time
                            )
                            allSets.add(segment)
                        }
                    // The list is re-sorted only when Go rows were appended; otherwise the DAO
                    // order is kept. rebuildSessionData opens a new fold each time the month
                    // changes, so an unsorted merge would split one month into several folds.
                    if (sets.size != allSets.size) {
                        allSets.sortByDescending { it.sessionId }
                    }
                }
            } else {
                db.wstDao().findAllByUserId(uid, startDay.get()!!.timeInMillis, endDay.get()!!.timeInMillis).forEach {
                    // tenmi holds the ssid as a string, and loadSessionMetricsFromDb turns it back
                    // into a Long for wstDao().findBySsid.
                    allSets.add(SessionSegment2(
                        it.ssid, it.wstSessionId, 0L, 0L, it.type, 6,
                        it.endTime - it.startTime, 0f,
                        tenmi = it.ssid.toString(),
                        startTime = it.startTime,
                        endTime = it.endTime,
                        index = it.ssid
                    ))
                }
            }
            emitter.onSuccess(allSets)
        }.flatMap(
            {
                // The cache is replaced before the rebuild, and the Single resolves to
                // listSessionData itself.
                listSessionData.clear()
                listSessionData.addAll(it)
                logd(TAG, "loadSessionRecords[$uid]size:${it.size}")
                rebuildSessionData(false)
            }
        ).async()
    }

    /**
     * With onlyFilter set to false, both lists are rebuilt. With true, listCompleteTrain is left
     * as it is and only the filtered group list is rebuilt.
     */
    fun rebuildSessionData(onlyFilter: Boolean = false) : Single<List<SessionSegment2>> {
        return Single.create { emitter ->
            val sessions = listSessionData
            if (!onlyFilter) {
                listCompleteTrain.clear()
            }
            listCompleteGroup.clear()
            var ym: String? = null
            var fold: DataGroupFold? = null
            var ym2: String? = null
            var fold2: DataGroupFold? = null
            sessions.forEach { segment ->
                val sessionId = segment.sessionId
                // The type filter always narrows the grouped list; outside a filter-only rebuild
                // a filtered-out segment still goes into the train list.
                val filter = isTypeInFilter(segment.trainingType)
                if (!filter && onlyFilter) return@forEach
                val month = TimeUtil.formatMonth(Date(sessionId))
                // The first fold is always expanded. A later fold is expanded only when a selected
                // slot's segment falls in that month, which keeps the selection visible.
                if (ym != month && !onlyFilter) {
                    fold = DataGroupFold(month).apply {
                        if (ym != null) {
                            // 含已选中记录的月份默认展开
                            trainSelect.firstOrNull { s ->
                                TimeUtil.formatMonth(Date(s.segment?.sessionId ?: 0L)) == month
                            }?.let { isExpand = true }
                        } else {
                            isExpand = true
                        }
                        listCompleteTrain.add(this)
                    }
                    ym = month
                }
                if (ym2 != month && filter) {
                    fold2 = DataGroupFold(month).apply {
                        if (ym2 != null) {
                            groupSelect.firstOrNull { s ->
                                TimeUtil.formatMonth(Date(s.segment?.sessionId ?: 0L)) == month
                            }?.let { isExpand = true }
                        } else {
                            isExpand = true
                        }
                        listCompleteGroup.add(this)
                    }
                    ym2 = month
                }
                if (!onlyFilter) {
                    val item = fold?.list?.firstOrNull { it is DataGroupItem && it.sessionId == sessionId }
                    // Only the first segment of each sessionId within a fold becomes a train item,
                    // and it is listed only if the fold is expanded.
                    if (item == null) {
                        val dgi = DataGroupItem(sessionId, segment)
                        fold?.list?.add(dgi)
                        if (fold?.isExpand == true) {
                            listCompleteTrain.add(dgi)
                        }
                    }
                }
                if (filter) {
                    val item = fold2?.list?.firstOrNull { it is DataGroupItem && it.sessionId == sessionId }
                    // Segments that share a sessionId share one group item, and each segment
                    // becomes one row under it.
                    val dgi = item as DataGroupItem? ?: DataGroupItem(sessionId, segment).also { created ->
                        fold2?.list?.add(created)
                        if (fold2?.isExpand == true) {
                            created.isExpand = true
                            listCompleteGroup.add(created)
                        }
                    }
                    val row = DataGroupRow(segment)
                    // New rows go to the head of the item's list and straight after the item in
                    // listCompleteGroup. Example: segments A then B with the same sessionId
                    // display as item, B, A.
                    dgi.list.add(0, row)
                    if (dgi.isExpand) {
                        // 插入到所属分组项之后
                        val ix = listCompleteGroup.indexOf(dgi).takeIf { it >= 0 } ?: (listCompleteGroup.size - 1)
                        listCompleteGroup.add(ix + 1, row)
                    }
                }
            }
            // Candidates are only the rows currently visible, so a segment in a collapsed fold
            // cannot be auto-selected.
            for (i in 0 until MAX_COMPARISON_NUM) {
                val list = if (i == 1) {
                    listCompleteGroup.filterIsInstance<DataGroupRow>().map { it.segment }
                } else {
                    listCompleteTrain.filterIsInstance<DataGroupItem>().map { it.segment }
                }
                val selected = if (i == 1) groupSelect else trainSelect
                var needUpdate = false
                // 已选中的记录不在列表中时清除
                selected[0].segment?.let { seg ->
                    if (!list.contains(seg) &&
                        list.find { it.sessionId == seg.sessionId && it.ssid == seg.ssid } == null) {
                        selected[0].segment = null
                        needUpdate = true
                    }
                }
                selected[1].segment?.let { seg ->
                    if (!list.contains(seg) &&
                        list.find { it.sessionId == seg.sessionId && it.ssid == seg.ssid } == null) {
                        selected[1].segment = null
                        needUpdate = true
                    }
                }
                // 都未选中时按顺序自动选中
                if (selected[0].segment == null && selected[1].segment == null) {
                    // Slots whose index is 0 are skipped. Example: with indices 1 and 2 and three
                    // candidates, slot 0 gets list[0] and slot 1 gets list[1]. With slot 1 at
                    // index 0, only slot 0 is filled.
                    var at = 0
                    if (selected[at].index > 0 && list.size > 0) {
                        selected[at].segment = list[at]
                        at++
                        needUpdate = true
                    }
                    if (selected[at].index > 0 && list.size > at) {
                        selected[at].segment = list[at]
                        needUpdate = true
                    }
                }
                // Only the array for the tab that is showing is re-posted.
                if (needUpdate && type.get() == i) {
                    dataSessionArray.set(selected)
                }
            }
            emitter.onSuccess(sessions)
        }
    }

    fun loadSessionMetricsFromDb(): Single<Array<SessionData?>> {
        // The slot segments are captured when the call is made, so slot changes made while the
        // query runs do not affect it.
        val array = dataSessionArray.get()?.map { it.segment }
        return Single.create<List<SessionData>> { emitter ->
            val start = System.currentTimeMillis()
            val result = mutableListOf<SessionData>().apply {
                array?.onEach { seg ->
                    if (seg != null && seg.sessionId > 0L) {
                        // Type 5 (Go) rows are looked up by tenmi, and trainingType 6 rows by
                        // tenmi converted to a Long. All other rows use the metrics record for the
                        // segment's sessionId and index. totalTime is always copied from the
                        // segment duration.
                        if (seg.type == 5) {
                            db.goSessionDao().findById(seg.tenmi)?.let { go ->
                                add(SessionData(null, go, null, seg.startTime, 1).apply {
                                    totalTime = seg.duration
                                })
                            }
                        } else if (seg.trainingType == 6) {
                            val wst = db.wstDao().findBySsid(seg.tenmi.toLong())
                            add(SessionData(null, null, wst, seg.startTime, 6).apply {
                                totalTime = seg.duration
                            })
                        } else {
                            db.sessionMetricsRecordDao()
                                .findSessionMetricsRecordBySessionIdAndIndex(seg.sessionId, seg.index)?.let { rec ->
                                    add(SessionData(rec, null, null, seg.startTime).apply {
                                        totalTime = seg.duration
                                    })
                                }
                        }
                    }
                }
            }
            val elapsed = System.currentTimeMillis() - start
            emitter.onSuccess(result)
        }.async().map {
            val metricsArray = arrayOfNulls<SessionData>(MAX_COMPARISON_NUM)
            loge(TAG, "metrics $it\n$array")
            array?.let { segs ->
                // 按 sessionId 与 index 匹配到对应槽位
                for (j in segs.indices) {
                    // A result goes to slot j when its sessionId matches and its ssid equals that
                    // slot segment's index; a slot with no match stays null.
                    for (i in it.indices) {
                        val smd = it[i]
                        logv(TAG, "metrics i[$i],j[$j][${smd.sessionId},${segs[j]?.sessionId}][${smd.ssid},${segs[j]?.index}]")
                        if (segs[j]?.sessionId == smd.sessionId && smd.ssid == segs[j]?.index) {
                            metricsArray[j] = smd
                        }
                    }
                }
            }
            // The slot-aligned array is published to metrics and also returned.
            metrics.set(metricsArray)
            metrics.value!!
        }
    }

    /**
     * The replay rows (data_conf) of the segments in the two slots, from the row at the segment's
     * start index to the row at its end index, as the gait analysis reads them at the end of a
     * recording; a slot without a segment or without rows stays null.
     */
    fun loadSessionRecordsFromDb(): Single<Array<List<DataConf>?>> {
        val array = dataSessionArray.get()?.map { it.segment }
        return Single.create<Array<List<DataConf>?>> { emitter ->
            val result = arrayOfNulls<List<DataConf>>(MAX_COMPARISON_NUM)
            array?.forEachIndexed { i, seg ->
                if (seg == null || i >= MAX_COMPARISON_NUM) return@forEachIndexed
                val dao = db.dataConfDao()
                val start = dao.findBySessionId(seg.sessionId, seg.startIndex) ?: return@forEachIndexed
                // If no row exists at endIndex, the end id assumes consecutive ids. Example:
                // start.id 500, startIndex 10 and endIndex 40 give 530.
                val endId = dao.findBySessionId(seg.sessionId, seg.endIndex)?.id
                    ?: (start.id + seg.endIndex - seg.startIndex)
                result[i] = dao.findBySessionIdAndIndex(seg.sessionId, start.id, endId)
            }
            emitter.onSuccess(result)
        }.async().map {
            records.set(it)
            it
        }
    }

    /**
     * Delegates the sync to repo and wraps the stream with the shared async helper.
     */
    fun asyncByPatientId(uid: Long, patientId: Long): Observable<Boolean> {
        return repo.asyncByPatientId(uid, patientId).async()
    }
}
