/*
 * Shows a non-cancelable dialog that scans for Bluetooth peripherals and lets the user connect or
 * disconnect one after a confirmation. Scan results from YScannerViewModel are merged into two
 * observable lists, listAnk and listMi, which feed two recycler views. getDataList picks the list
 * for each peripheral from its name and the product configuration. A Handler-posted runnable stops
 * the scan 10 s after the latest start, and both a user disconnect and a disconnect event from
 * RxBus restart that timer. vm.autoConnect is turned off while the dialog is built and turned back
 * on when it is dismissed or detached.
 */
package com.norvavel.exo.app.views.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.yr.lib.cli.demo.Product
import com.yr.lib.cli.demo.YrClinometer
import com.yr.lib.util.loge
import com.norvavel.cpp.YrConstants
import com.norvavel.cpp.events.EventBleConnect
import com.norvavel.cpp.lib.adapter.SingleTypeAdapter
import com.norvavel.cpp.lib.dialog.AbsYesOrNoDialog
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.utils.YrUtils
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.app.views.settings.viewmodel.YScannerViewModel
import com.norvavel.exo.databinding.DialogScanBluetoothBinding
import com.norvavel.exo.lib.model.data.YrDevice
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin

class DialogScanFragment : AbsYesOrNoDialog<DialogScanBluetoothBinding>() {
    companion object {
        /**
         * Shows the dialog with no tag and returns the instance, so the caller can keep a handle
         * to it.
         */
        fun show(manager: androidx.fragment.app.FragmentManager): DialogScanFragment {
            val ret = DialogScanFragment()
            ret.show(manager, null)
            return ret
        }
    }

     private val TAG = DialogScanFragment::class.java.simpleName
    /**
     * Both view models are injected lazily from named Koin scopes, so those scopes must exist
     * before the first access in createDialog.
     */
    private val avm by getKoin().getScope("ScopeAppVM").inject<AppViewModel>()
    /**
     * Both lists are the adapters' backing data. Replacing an element at its own index is how rows
     * are made to redraw after one of their fields changes.
     */
    val listAnk = ObservableArrayList<BleBean>()
    val listMi = ObservableArrayList<BleBean>()
    val vm by getKoin().getScope("ScopeBleScan").inject<YScannerViewModel>()

    /**
     * Used only to post and cancel the stop-scan runnable.
     */
    val handler = Handler()
    /**
     * Set true when either list has rows. Its observer shows or hides the vMi section based on
     * listMi alone.
     */
    val size = MutableLiveData<Boolean>(false)
    /**
     * Cached paired devices from avm. Their name2() replaces a scanned peripheral's display name
     * when linkId matches the peripheral's identifier.
     */
    private val paired = mutableListOf<YrDevice>()
    override fun getLayoutId(): Int {
        return R.layout.dialog_scan_bluetooth
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> {
                dismiss()
            }

            R.id.btnOk -> {
                // The Ok button re-runs the scan through vm.refresh instead of the delayed
                // vm.start used at creation.
                startScan(pop = true)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration lets onEventBleConnect receive events only between attach and detach.
        RxBus.get().register(this)
    }

    override fun onDetach() {
        vm.autoConnect = true
        super.onDetach()
        RxBus.get().unregister(this)
    }


    /**
     * Stops the scanner only if the app-wide connecting flag is true. Scan results are refreshed
     * either way, and any pending timed stop is removed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        vm.autoConnect = true
        if (YRApp.instance.connecting.get() == true) {
            vm.stop()
        }
        vm.refreshScanResults()
        handler.removeCallbacks(runnable)
        super.onDismiss(dialog)
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventBleConnect(event: EventBleConnect) {
        loge(TAG, "onEventBleConnect [${event.connected}, ${event.address}], $listAnk")
        // Only listAnk is searched, so connection changes for rows in listMi are not reflected
        // here.
        val bl = listAnk.filter { b -> b.address == event.address }.firstOrNull()
        bl?.apply {
            listAnk.indexOf(bl).apply {
                bl.connected = event.connected
                // Writing the same object back at its index fires a change notification so the row
                // redraws.
                listAnk[this] = bl
            }
        }

        if (!event.connected) {
            // A disconnect gives the scan another 10 s to run.
            timerScan()
        }
    }

    // Stops scanning 10 s after the last (re)start.
    fun timerScan() {
        // Removing the pending runnable first keeps at most one stop queued, so repeated calls
        // push the deadline back.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 10 * 1000)
    }

    /**
     * Runs in lifecycleScope, so the delays are cancelled when the fragment is destroyed. The
     * initial start waits 300 ms before calling vm.start.
     */
    private fun startScan(pop: Boolean = false) {
        lifecycleScope.launch {
            if (pop) {
                vm.refresh()
            } else {
                delay(300)
                vm.start()
            }
            timerScan()
        }
    }


    /**
     * When the row is connected, it disconnects the row and keeps the dialog open with the scan
     * timer restarted. Otherwise it disconnects every row if the list is listAnk, connects the
     * chosen peripheral and dismisses the dialog.
     */
    fun swapBle(item: BleBean, list: ObservableArrayList<BleBean>) {
        val ctx = lifecycleScope
        ctx.launch {
            if (item.connected) {
                item.ble.disconnect()
                item.connected = false
                list.indexOf(item).apply {
                    if (this > -1) {
                        list[this] = item
                    }
                }
                // When getYrCount() is 0 or 1, all peripherals are disconnected as well.
                if (YrClinometer.getYrCount() <= 1) {
                    vm.disconnectAllPeripherals()
                }
                vm.stop()
                timerScan()
                return@launch
            }

            // The list check is the same for every element, so listMi rows are never disconnected
            // here.
            list.forEachIndexed { index, b ->
                if (list == listAnk) {
                    b.ble.disconnect()
                    b.connected = false
                    list[index] = b
                }
            }

            if (YrClinometer.getYrCount() <= 1) {
                vm.disconnectAllPeripherals()
            }

            // The 100 ms and 300 ms delays space out the disconnects, the connect attempt and the
            // dismiss. If the connect throws, the dialog stays open.
            delay(100)
            try {
                vm.tryToConnectDevice(requireContext(), parentFragmentManager, item.ble)
                delay(300)
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
            try {
                // dismiss can throw if the fragment state no longer allows it, so it is guarded
                // separately from the connect.
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Saves the scanner filters before stopping the scan.
     */
    val runnable = Runnable {
        vm.saveFilters()
        vm.stop()
    }

    /**
     * The checks run in order. A name equal to YrConstants.BLE_NAME goes to listAnk when RELINK is
     * supported. A name starting with "NorvaVel_AJ" goes to listMi when MI is supported. Every
     * other name lands in listAnk.
     */
    private fun getDataList(name: String): ObservableArrayList<BleBean> {
        return if (YrClinometer.conf().isSupportProduct(Product.RELINK) && name == YrConstants.BLE_NAME)
            listAnk
        else if (YrClinometer.conf().isSupportProduct(Product.MI) &&
            name.startsWith("NorvaVel_AJ")
        )
            listMi
        else if (YrClinometer.conf().isSupportProduct(Product.WST))
            listAnk
        else listAnk
    }

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        mBinding.presenter = this
        mBinding.size = size
        mBinding.tvTitle.setText(R.string.scanner_title)
        // Hides the status text and disables Ok during a scan, so a refresh cannot be started
        // mid-scan.
        vm.isScanning().observe(this) { scanning ->
            mBinding.tvStatus.visibility = if (scanning) View.VISIBLE else View.INVISIBLE
            mBinding.btnOk.isEnabled = !scanning
        }

        size.observe(this) { size ->
            val viewState = if (listMi.size > 0) View.VISIBLE else View.GONE
            if (mBinding.vMi.visibility != viewState) {
                mBinding.vMi.visibility = viewState
            }
        }

        // When neither RELINK nor WST is supported, the layout's own title text is kept.
        if (YrClinometer.conf().isSupportProduct(Product.RELINK)) {
            mBinding.tvTitleOne.setText(getString(R.string.scanner_yr_relink))
        } else if (YrClinometer.conf().isSupportProduct(Product.WST)) {
            mBinding.tvTitleOne.setText(getString(R.string.scanner_yr_wst))
        }

        mBinding.lvRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            val ada = SingleTypeAdapter(
                context, R.layout.adapter_scan_bluetooth, listAnk, this@DialogScanFragment
            )
            // Tapping a row asks for confirmation. The message depends on whether the row is
            // connected, and only the positive button calls swapBle.
            ada.itemPresenter = object : ItemClickPresenter<BleBean> {
                override fun onClick(v: View, item: BleBean) {
                    YesOrNoDialog.Builder(context)
                        .setTitle(R.string.attention)
                        .setMessage(
                            if (item.connected) {
                                R.string.scanner_disconnect_msg
                            } else R.string.scanner_connect_msg
                        )
                        .setOnClickLister { d, which ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                swapBle(item, listAnk)
                            }
                        }.show(parentFragmentManager)
                }
            }
            adapter = ada
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        mBinding.lvMi.apply {
            layoutManager = LinearLayoutManager(context)
            val ada = SingleTypeAdapter(
                context, R.layout.adapter_scan_bluetooth, listMi, this@DialogScanFragment
            )
            ada.itemPresenter = object : ItemClickPresenter<BleBean> {
                override fun onClick(v: View, item: BleBean) {
                    YesOrNoDialog.Builder(context)
                        .setTitle(R.string.attention)
                        .setMessage(
                            if (item.connected) {
                                R.string.scanner_disconnect_msg
                            } else R.string.scanner_connect_msg
                        )
                        .setOnClickLister { d, which ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                swapBle(item, listMi)
                            }
                        }.show(parentFragmentManager)
                }
            }
            adapter = ada
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        val builder = AlertDialog.Builder(requireContext(), theme)
        builder.setView(mBinding.root)
        // Stays off until onDismiss or onDetach sets it back to true.
        vm.autoConnect = false
        // Reconciles both lists with the latest filtered peripherals. Rows whose address has
        // disappeared are removed, new identifiers are appended, and known rows get the fresh
        // peripheral object. For example, rows A,B against results B,C leave B updated and C
        // appended.
        vm.getFilteredBlePeripherals().observe(this) { li ->
            listAnk.removeAll { b -> li.firstOrNull { it.identifier == b.address } == null }
            listMi.removeAll { b -> li.firstOrNull { it.identifier == b.address } == null }

            li.forEach { ble ->
                var itName = YrUtils.bleNameToModelFull(ble.name).ifBlank { ble.name }
                paired.firstOrNull { d -> d.linkId == ble.identifier }?.apply {
                    itName = name2()
                }
                val list = getDataList(ble.name)

                val bl = list.firstOrNull { b -> b.address == ble.identifier }
                if (bl == null) {
                    list.add(BleBean(itName, ble.identifier, ble.isConnected, ble))
                    return@forEach
                }

                bl.ble = ble
                // The row is rewritten only when its name or connection state changed, which
                // avoids redrawing unchanged rows.
                if (bl.name != itName || bl.connected != ble.isConnected) {
                    bl.name = itName
                    bl.connected = ble.isConnected
                    list.indexOf(bl).apply {
                        list[this] = bl
                    }
                }
            }

            set(size, (listAnk.size > 0 || listMi.size > 0))
        }

        // Renames matching listAnk rows in place without rewriting them in the list. loadDevices
        // then triggers the load that feeds this observer.
        avm.pairedDevices.observe(this) {
            paired.clear()
            paired.addAll(it)
            if (paired.isNotEmpty()) {
                paired.forEach { d ->
                    val bean = listAnk.find { b -> b.address == d.linkId }
                    bean?.apply { name = d.name2() }
                }
            }
        }
        avm.loadDevices()

        startScan()
        // Back presses and outside touches do not close the dialog, so it closes only through
        // Cancel or a successful swapBle.
        isCancelable = false
        return builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Sets the window width to 7/12 of the screen width, for example 630 px on a 1080 px
            // screen, once the dialog window exists.
            this.getDialog()?.getWindow()?.setLayout(resources.displayMetrics.widthPixels * 7 / 12, WindowManager.LayoutParams.WRAP_CONTENT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
