/*
 * Shows a settings list of Bluetooth devices split into a paired section and an other section,
 * each under a header row, and lets the user connect, disconnect or open a paired device's detail
 * page. Three sources feed the one ObservableArrayList behind the adapter: debounced scan results
 * from the scanner view model, paired devices from the app view model, and RxBus connect and edit
 * events. Sources change rows in place and re-set them so the list reports a change; scan, pairing
 * and connect updates then call sortList. Attaching registers on RxBus and detaching unregisters,
 * and the scanner's auto-connect stays off while this screen is shown.
 */
package com.norvavel.exo.app.views.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.yr.lib.cli.demo.YrClinometer
import com.yr.lib.util.loge
import com.yr.lib.util.logd
import com.yr.lib.util.logw
import com.norvavel.cpp.events.EventBleConnect
import com.norvavel.cpp.lib.adapter.BindingViewHolder
import com.norvavel.cpp.lib.adapter.ItemDecorator
import com.norvavel.cpp.lib.adapter.MultiTypeAdapter
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.extend.debounce
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.exo.R
import com.norvavel.exo.app.events.EventDeviceEdit
import com.norvavel.exo.app.utils.YrUtils
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.app.views.settings.viewmodel.YScannerViewModel
import com.norvavel.exo.databinding.AdapterBleItemBinding
import com.norvavel.exo.databinding.FragmentDeviceBinding
import com.norvavel.exo.lib.model.data.YrDevice
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin

class FragmentDevice : BaseFragment<FragmentDeviceBinding>() {
    /**
     * Header row for the paired section; only sortList puts it into the list, once a paired row
     * sorts first.
     */
    private lateinit var ble0: BleDevice
    /**
     * Header row for the other section, added to the list in initView.
     */
    private lateinit var ble1: BleDevice
    private val TAG = FragmentDevice::class.java.simpleName
    /**
     * Resolved lazily from the Koin scope with id ScopeAppVM, so that scope must exist before
     * first use; vm below comes the same way from ScopeBleScan.
     */
    private val avm: AppViewModel by getKoin().getScope("ScopeAppVM").inject()
    /**
     * Backing list of the adapter, holding header rows and device rows told apart by an address
     * equal to BLE_TAG. Writing an element back with list[i] = item makes the ObservableArrayList
     * report that index as changed, which is why changed rows are re-set.
     */
    val list = ObservableArrayList<BleDevice>()
    val vm: YScannerViewModel by getKoin().getScope("ScopeBleScan").inject()
    /**
     * Set after each scan update to whether list has any rows; header rows are counted.
     */
    val size = MutableLiveData(false)
    /**
     * Local copy of the app view model's paired devices, replaced on each emission and patched by
     * edit events; clicks use it to find the kid for the detail page.
     */
    val paired = mutableListOf<YrDevice>()

    override fun getLayoutId(): Int = R.layout.fragment_device

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the unregister in onDetach, so the @Subscribe methods run only between
        // attach and detach.
        RxBus.get().register(this)
        loge(TAG, "onAttach")
    }

    override fun onResume() {
        super.onResume()
        loge(TAG, "onResume")
        // Auto-connect is off while this screen is resumed and back on once it pauses or detaches.
        vm.autoConnect = false
    }

    override fun onPause() {
        super.onPause()
        loge(TAG, "onPause")
        vm.autoConnect = true
    }

    override fun onDetach() {
        RxBus.get().unregister(this)
        super.onDetach()
        loge(TAG, "onDetach")
        vm.autoConnect = true
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventBleConnect(event: EventBleConnect) {
        // Events with a blank address are ignored.
        if (event.address.isBlank()) return
        val bl = list.find { it.address == event.address}
        val ble = vm.filteredBlePeripherals.value?.find { it.identifier == event.address }
        if (bl != null) {
            val idx = list.indexOf(bl)
            bl.connected = event.connected
            // A row counts as connectable only while the scanner's current filtered results
            // contain its address.
            bl.connectable = ble != null
            bl.paired = true
            list[idx] = bl
            sortList()
        } else if (ble != null) {
            // A device not yet listed but seen by the scanner is added as a paired, connected row.
            list.add(BleDevice(ble.name, ble.identifier, true, ble, true))
            sortList()
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventDeviceEdit(event: EventDeviceEdit) {
        val device = event.device
        // Rows are matched by address against the device's linkId; with no row, nothing is renamed
        // and the paired copy is left untouched.
        val bl = list.find { it.address == device.linkId }
        if (bl != null) {
            val idx = list.indexOf(bl)
            bl.name = device.name2()
            list[idx] = bl
        } else return
        // Only kid is copied onto an existing paired entry; an unknown device is stored as a new
        // YrDevice built from the event's.
        val dev = paired.find { it.linkId == device.linkId}
        if (dev != null)
            dev.kid = device.kid
        else
            paired.add(YrDevice(device))
        // the detail page looks the device up in the view model's paired list: it is reloaded too
        avm.loadDevices()
    }

    private fun startScan() {
        vm.start()
    }

    /**
     * Toggles a row's connection in a coroutine tied to the fragment's lifecycle.
     */
    private fun swapBle(dvc: BleDevice) {
        lifecycleScope.launch {
            if (dvc.connected) {
                dvc.ble?.disconnect()
            } else {
                // When getYrCount() reports at most one, all peripherals are dropped first and a
                // 300 ms pause comes before the connect attempt; a row with no ble reference is
                // not connected.
                if (YrClinometer.getYrCount() <= 1)
                    vm.disconnectAllPeripherals()
                delay(300)
                dvc.ble?.let {
                    vm.tryToConnectDevice(requireContext(), parentFragmentManager, it)
                }
            }
        }
    }

    /**
     * Reorders list by rank while writing only changed positions. Paired rows rank 0 for the
     * header, 1 connected, 2 connectable, 3 otherwise; unpaired rows rank 5 for the header, 6
     * connected, 7 otherwise. sortedBy is stable, so equal ranks keep their order. Example: [other
     * header, paired connected A, unpaired B] ranks 5, 1, 7 and sorts to A, other header, B; the
     * paired header is then put in front.
     */
    private fun sortList() {
        // 先处理已配对和未配对的顺序
        val sortedList = list.sortedBy { if (it.paired) {
            when {
                it.address == BLE_TAG -> 0
                it.connected -> 1
                it.connectable -> 2
                else -> 3
            }
        } else {
            when {
                it.address == BLE_TAG -> 5
                it.connected -> 6
                else -> 7
            }
        }}.toMutableList()
        // The paired header goes in only when the first sorted row is paired, that is when at
        // least one paired device is listed.
        if (!sortedList.contains(ble0) && sortedList.isNotEmpty() && sortedList[0].paired)
            sortedList.add(0, ble0)
        val oldSize = list.size
        val update = vm.versionModel.value
        // sortedList never holds fewer rows than list, so positions up to the old size are
        // overwritten and any extra row, such as a newly inserted header, is appended.
        sortedList.forEachIndexed { i, sortedItem ->
            if (i < oldSize) {
                // A row shows an update mark only when it is connected, its address equals the
                // current version info's linkId and that version needs an update.
                sortedItem.updateable =
                    sortedItem.connected && update.linkId == sortedItem.address && update.needUpdate()
                if (sortedItem != list[i]) {
                    logd(TAG, "sort: [$i]-[$sortedItem]")
                    list[i] = sortedItem
                }
            } else {
                list.add(sortedItem)
            }
        }
    }

    override fun initView() {
        showProgressDialog()
        // The progress dialog is dismissed 50 ms after it is shown.
        runDelayed({
            dismissProgressDialog()
        }, 50)

        list.clear()
        // Both headers use BLE_TAG as address; their constructor flags put ble0 in the paired rank
        // group and ble1 in the unpaired one.
        ble0 = BleDevice(getString(R.string.bluetooth_paired), BLE_TAG, true, null, true)
        ble1 = BleDevice(getString(R.string.bluetooth_other), BLE_TAG, false, null)
        if (!list.contains(ble1)) list.add(ble1)

        // 监听版本信息
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops handling of a version value once a newer one arrives; only the
            // row whose address equals the non-blank linkId gets its update mark refreshed, and
            // nothing is resorted.
            vm.versionModel.collectLatest {
                it.linkId.takeIf { k -> k.isNotBlank() }?.let { key ->
                    list.indexOfFirst { i -> i.address == key }.takeIf { k -> k in list.indices}?.also { idx ->
                        val item = list[idx]
                        item.updateable = it.needUpdate()
                        list[idx] = item
                    }
                }
            }
        }

        mBinding.lvRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : MultiTypeAdapter<BleDevice>(context, list, viewLifecycleOwner) {
                // Type 0 uses the header layout and type 1 the device item layout, both registered
                // below.
                override fun getViewType(position: Int): Int {
                    val device = getItem(position)
                    return if (device.address == BLE_TAG) 0 else 1
                }
            }.also {
                it.addLayoutToType(0, R.layout.adapter_ble_title)
                it.addLayoutToType(1, R.layout.adapter_ble_item)
                it.itemPresenter = object: ItemClickPresenter<BleDevice> {
                    override fun onClick(v: View, bean: BleDevice) {
                        // Headers do nothing; an unpaired row connects (or disconnects), a paired
                        // one opens its detail.
                        if (bean.address == BLE_TAG) return
                        if (!bean.paired) return swapBle(bean)
                        // A paired row opens the detail page only if the paired copy holds its
                        // address, passing kid and linkId as arguments.
                        val yrDevice = paired.find { dvc -> dvc.linkId == bean.address}
                        if (yrDevice != null) {
                            logw(TAG, "item present device: [$yrDevice]")
                            val navController =
                                Navigation.findNavController(requireActivity(), R.id.settings_detail_container)
                            val bundle = Bundle().apply {
                                putLong("kid", yrDevice.kid)
                                putString("linkId", yrDevice.linkId)
                            }
                            navController.navigate(R.id.fragmentDeviceInfo, bundle)
                        }
                    }
                }
                it.itemDecorator = object: ItemDecorator {
                    override fun decorator(holder: BindingViewHolder<ViewDataBinding>, position: Int, viewType: Int) {
                        (holder.binding as? AdapterBleItemBinding)?.apply {
                            val item = it.getItem(position)
                            vInfo.setOnClickListener {
                                val bns = paired.find { dv -> dv.linkId == item.address}
                                if (bns != null) {
                                    val nav = Navigation.findNavController(requireActivity(), R.id.settings_detail_container)
                                    val bnd = Bundle().apply {
                                        putLong("kid", bns.kid)
                                        putString("linkId", bns.linkId)
                                    }
                                    nav.navigate(R.id.fragmentDeviceInfo, bnd)
                                }
                            }
                        }
                    }
                }
            }
        }

        vm.autoConnect = false
        // Scan results are debounced by 300 ms. The first pass drops device rows no longer seen
        // unless they are paired; paired ones stay, marked not connectable and disconnected with
        // no ble reference. Removal goes through the iterator, so the loop can shrink list while
        // walking it.
        vm.filteredBlePeripherals.debounce(300).observe(viewLifecycleOwner) { peripherals ->
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.address != BLE_TAG) {
                    if (!peripherals.any { bl -> bl.identifier == item.address }) {
                        val dvc = paired.find { dvc -> dvc.linkId == item.address }
                        if (dvc == null) {
                            iterator.remove()
                        } else {
                            item.connectable = false
                            item.connected = false
                            item.ble = null
                            val i = list.indexOf(item)
                            if (i != -1) list[i] = item
                        }
                    }
                }
            }

            // Unseen devices become unpaired, connectable rows named by their full model name, or
            // by the raw name when that mapping is blank. Known rows always take the new ble
            // reference but are re-set only when their connection changed, they are connected yet
            // unpaired, or they were not connectable.
            peripherals.forEach { bl ->
                val item = list.find { it.address == bl.identifier }
                if (item == null) {
                    list.add(BleDevice(
                        YrUtils.bleNameToModelFull(bl.name).takeIf { it.isNotBlank() } ?: bl.name,
                        bl.identifier,
                        bl.isConnected,
                        bl,
                        false,
                        true))
                } else {
                    item.ble = bl
                    if (item.connected != bl.isConnected || (item.connected && !item.paired) || !item.connectable) {
                        item.connected = bl.isConnected
                        item.connectable = true
                        val idx = list.indexOf(item)
                        list[idx] = item
                    }
                }
            }
            sortList()
            size.set(list.size > 0)
        }
        avm.pairedDevices.observe(viewLifecycleOwner) {
            // The paired copy is replaced wholesale; rows already listed are only marked paired
            // and renamed.
            paired.clear()
            paired.addAll(it)
            val connected = YrClinometer.connected.value?.map { dvc -> dvc?.identifier }
            if (paired.isNotEmpty()) {
                paired.forEach { device ->
                    var item = list.find { it.address == device.linkId }
                    if (item != null) {
                        item.paired = true
                        item.name = device.name2()
                    } else {
                        // A paired device with no row gets one with no ble reference, connected
                        // only if its address is among the identifiers in YrClinometer.connected.
                        item = BleDevice(device.name2(), device.linkId, false, null, true)
                        YrClinometer.connected
                        if (connected?.contains(item.address) == true)
                            item.connected = true
                        list.add(item)
                    }
                }
                // An empty paired list skips the resort.
                sortList()
            }
        }
        // Scanning starts before the paired devices are synced; both results reach the list
        // through the observers above.
        startScan()
        avm.syncDevices()
    }

    companion object {
        /**
         * Address value that marks a header row; every header check compares against it.
         */
        const val BLE_TAG: String = "11.11"
    }
}
