/*
 * Runs the app's main screen: it tracks the Bluetooth link to a wst device, switches four page
 * fragments from a bottom menu, keeps a searchable patient selector, and sends motor-enable,
 * infrared-lamp and profile-reset requests through ExoData. The connected LiveData is the hub of
 * the screen. The YrClinometer connection observer posts to it, and its own observer and the click
 * handlers read it to show or hide controls. RxBus events (battery, motor, storage space, patient
 * changes, link changes) arrive in the @Subscribe methods on the main thread. The vm and
 * mScannerViewModel instances come from Koin scopes, and onDestroy closes those scopes. In
 * onCreate the order is fixed: views, then login check, then RxBus registration, then scanner
 * observers, then checkPermissions. checkPermissions ends in startScanning only after location,
 * Bluetooth and runtime permissions all pass.
 */
package com.norvavel.wst

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.torlabex.yasuorvadapter.adapterViewBinding
import com.torlabex.yasuorvadapter.holder.YasuoViewBindingVH
import com.torlabex.yasuorvadapter.holderConfig
import com.torlabex.yasuorvadapter.sticky.StickyLinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.tencent.mmkv.MMKV
import com.yr.lib.cli.demo.YrBleModel
import com.yr.lib.cli.demo.YrClinometer
import com.yr.lib.util.LogUtils
import com.yr.lib.util.logd
import com.yr.lib.util.logv
import com.norvavel.cpp.YrConstants
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.app.data.ProtoBufParam
import com.norvavel.cpp.app.em.EnumTo
import com.norvavel.cpp.ble.utils.BleUtils
import com.norvavel.cpp.events.EventBatteryPackage
import com.norvavel.cpp.events.EventBleConnect
import com.norvavel.cpp.events.EventBleScanner
import com.norvavel.cpp.events.EventMotorEnable
import com.norvavel.cpp.events.EventSpaceTips
import com.norvavel.cpp.events.EventUpdateCheck
import com.norvavel.cpp.lib.activity.BaseActivity
import com.norvavel.cpp.lib.adapter.BindingViewHolder
import com.norvavel.cpp.lib.adapter.ItemDecorator
import com.norvavel.cpp.lib.adapter.SingleTypeListAdapter
import com.norvavel.cpp.lib.db.app_version
import com.norvavel.cpp.lib.db.curUser
import com.norvavel.cpp.lib.db.useMockDevice
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.rippleRect
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.utils.SystemUtil
import com.norvavel.cpp.utils.DialogUtils
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.SplashActivity
import com.norvavel.exo.app.data.record.GoSessionRecord
import com.norvavel.exo.app.events.DType
import com.norvavel.exo.app.events.EventUserChang
import com.norvavel.exo.app.events.EventWstInfoPacket
import com.norvavel.exo.app.utils.AppLocation
import com.norvavel.exo.app.views.auth.ResetPasswordActivity
import com.norvavel.exo.app.views.dialog.DialogConfirmFragment
import com.norvavel.exo.app.views.dialog.DialogObdErrorFragment
import com.norvavel.exo.app.views.dialog.DialogPatientAddVerifyFragment
import com.norvavel.exo.app.views.dialog.DialogScanFragment
import com.norvavel.exo.app.views.mi.FragmentMi
import com.norvavel.exo.app.views.settings.adapter.PatientHeaderItem
import com.norvavel.exo.app.views.settings.adapter.PatientItem
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.app.views.settings.viewmodel.VersionModel
import com.norvavel.exo.app.views.settings.viewmodel.YScannerViewModel
import com.norvavel.exo.databinding.ActivityMainBinding
import com.norvavel.exo.databinding.AdapterPatientSpinnerRowBinding
import com.norvavel.exo.databinding.AdapterPatientSpinnerTitleBinding
import com.norvavel.exo.lib.di.setIconHead
import com.norvavel.exo.lib.model.data.ItMenu
import com.norvavel.exo.lib.model.data.RelinkInfo
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.view.RecycleAutoCompleteTextView
import com.norvavel.exo.lib.view.Watermark
import com.norvavel.log.Logger
import com.norvavel.wst.views.control.ControlFragment
import com.norvavel.wst.views.control.WstReportFragment
import com.norvavel.wst.views.data.DataFragment
import com.norvavel.wst.views.settings.FragmentSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import kotlin.system.exitProcess

/**
 * The activity is also the ClickPresenter bound to the layout, so every view wired to the
 * presenter lands in onClick and is dispatched there by view id.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), ClickPresenter {

    companion object {
        private val TAG: String = MainActivity::class.java.simpleName

        /**
         * Each constant below takes the current counter and then increments it, giving 30100,
         * 30101, 30102 and 30103 in declaration order, so reordering these lines changes the
         * request codes.
         */
        private var lastRequestCode = 30100
        val PERMISSION_REQUEST_COARSE_LOCATION = lastRequestCode++
        val PERMISSION_REQUEST_BLUETOOTH_SCAN = lastRequestCode++
        val kActivityRequestCode_EnableBluetooth = lastRequestCode++
        val kActivityRequestCode_EnableLocation  = lastRequestCode++

    }
    /**
     * Index 0 holds the emergency-stop bit last read from the device. Index 1 records that the
     * emergency-stop dialog is up. Together they let setMotorEnableStatus show the dialog once per
     * stop and dismiss it when the stop clears or the link drops.
     */
    private val mWstEmergencyStop by lazy { arrayOf(false, false) }

    /**
     * Restored from the saved state bundle in onCreate and set to true when the result for request
     * code 5530 shows the powered-off dialog.
     */
    private var hasUserAlreadyBeenAskedAboutBluetoothStatus = false

    /**
     * Holds the last battery level drawn by setBatteryLevel, not a threshold band. The connection
     * observer resets it to -1 so that the first packet after a connect is drawn even if it
     * repeats the old level.
     */
    private var mBatteryThresholdLast: Int = 0

    /**
     * Time of the back press that the callback last consumed; onBackPressed compares against it
     * for the two-second double-press exit.
     */
    private var mClickBackTime: Long = 0
    /**
     * True only while a model flagged isWst is among the connected models. It is posted from the
     * YrClinometer observer and read by onClick, setMotorEnableStatus, confirmPatient2 and
     * checkBleConnect.
     */
    private val connected = MutableLiveData(false)
    /**
     * Fragment currently shown in main_content; submitPageFragment compares against it so that
     * re-submitting the shown page does nothing.
     */
    private var mLast: Fragment? = null

    /**
     * getOrCreateScope returns the existing Koin scope for this id if one is open, so any other
     * lookup of the same id gets the same view model until onDestroy closes the scope.
     */
    val mScannerViewModel: YScannerViewModel by getKoin().getOrCreateScope("ScopeBleScan", named("ScopeBleScan")).inject()

    /**
     * Resolved from its own Koin scope in the same way as the scanner view model, and closed in
     * onDestroy as well.
     */
    val vm: AppViewModel by getKoin().getOrCreateScope("ScopeAppVM", named("ScopeAppVM")).inject()


    /**
     * Key-value store read for useMockDevice, curUser and app_version; curUser is written by the
     * vm.cur observer and read back by changeUserSpinner.
     */
    private val mmkv: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<MMKV>()
    }

    val logger: Logger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<Logger>()
    }

    private var mRequestLocationDialog: AlertDialog? = null
    /**
     * Parameter with id 1 carrying an IntType value; the floating action button sends 1 or 0
     * through it to switch the motor, and the reply triggers setMotorEnableStatus.
     */
    private val paramEnable = ProtoBufParam(1, ProtoBufApi.IntType.newBuilder().build())

    /**
     * Keyboard state derived by the global layout listener; its observer resizes the patient
     * search dropdown.
     */
    private var isKeyboardShowing = MutableLiveData(false)
    /**
     * Tallest visible window height seen so far, used as the full-screen reference for keyboard
     * detection.
     */
    private var screenHeight = 0
    /**
     * How much the visible frame shrank the last time the keyboard state changed;
     * resetSearchViewHeight subtracts it.
     */
    private var keyboardHeight = 0
    private lateinit var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * The tablet's own battery in percent, -1 until a battery broadcast with a valid level and
     * scale arrives.
     */
    var padBatteryPercentage = -1

    override fun getLayoutId(): Int =
        R.layout.activity_main

    /**
     * Everything registered here is unregistered in onPause. A platform receiver registered twice,
     * or unregistered without being registered, makes the framework throw, so the two methods must
     * stay paired.
     */
    override fun onResume() {
        super.onResume()
        hideSystemUI()
        registerGattReceiver()
        // Storage space is recomputed on every resume, so the data-state icon reflects changes
        // made while the activity was in the background.
        calculateStorageSpace()
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery state right
        // after registration without waiting for a change.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // write failures and disconnects
        val myIntentFilter = IntentFilter()
        myIntentFilter.addAction("com.adafruit.bluefruit.bleperipheral.writeFailed")
        myIntentFilter.addAction("com.adafruit.bluefruit.bleperipheral.disconnected")
        LocalBroadcastManager.getInstance(this).registerReceiver(unifiedReceiver, myIntentFilter)
    }

    override fun onPause() {
        super.onPause()
        // Scanning stops while the activity is in the background; a new scan starts only when
        // checkPermissions reaches startScanning.
        mScannerViewModel.stop()
        unregisterGattReceiver()
        unregisterReceiver(this.batteryReceiver)
        mRequestLocationDialog?.let {
            it.cancel()
            mRequestLocationDialog = null
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.unifiedReceiver)


    }

    private val batteryReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Percent is level * 100 / scale in integer arithmetic, for example level 37 with
                // scale 50 gives 74. Missing extras come back as -1 and fail the guard, and the
                // scale > 0 check keeps the division from dividing by zero; in both cases the
                // previous value stays.
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                if (level >= 0 && scale > 0) {
                    padBatteryPercentage = level * 100 / scale
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read from storage before super.onCreate runs, so the mock-device flag is already in
        // place when the base activity builds the layout.
        YrConstants.USE_MOCK_DEVICE = mmkv.useMockDevice
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback is only active while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        mBinding.setPresenter(this)
        mBinding.avm = vm
        mBinding.search = vm.search
        mBinding.vDataState.visibility = GONE

        to = EnumTo(this)
        // setupView runs before the login check below, so its observers and menu wiring exist even
        // though a missing login ends the process right after.
        setupView()

        editTextInputManager(findViewById<View>(R.id.et_patient_search) as EditText)
        // The visible frame is measured on every layout pass, and heights under 10 px are ignored.
        // A taller frame only raises screenHeight. Otherwise the keyboard counts as shown when the
        // frame lost more than a third of screenHeight. Example: with screenHeight 1200 and a
        // visible 700, the loss is 500, which is more than 400, so it is shown and keyboardHeight
        // becomes 500. A visible 900 loses only 300, so it counts as hidden. keyboardHeight and
        // the LiveData change only when the shown/hidden state flips.
        onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)

            val height = (r.bottom - r.top)
            if (height < 10) {
                return@OnGlobalLayoutListener
            }
            if (screenHeight < height) {
                screenHeight = height
            } else {
                val keyboardShown = screenHeight - (r.bottom - r.top) > screenHeight / 3
                if (keyboardShown != isKeyboardShowing.get()) {
                    keyboardHeight = (screenHeight - (r.bottom - r.top))
                    isKeyboardShowing.set(keyboardShown)
                }
            }
        }
        // Each keyboard flip recomputes the dropdown height so the list stays above the keyboard.
        isKeyboardShowing.observe(this) {
            resetSearchViewHeight()
        }
        // A new search text empties the list and lets the view model refill it. For a non-blank
        // query the result header is inserted at index 0 after that call, so it sits ahead of any
        // rows the refill put back.
        vm.search.observe(this) {
            vm.patients.clear()
            vm.notifyPatients()
            if (!it.isNullOrBlank()) {
                vm.patients.add(0, PatientHeaderItem(getString(R.string.label_search_result)))
            }
            resetSearchViewHeight()
        }
        val viewTreeObserver = window.decorView.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)


        // The update badge is evaluated once at startup by calling the subscriber directly with a
        // fresh event.
        onEventUpdateCheck(EventUpdateCheck())

        // Any failure handing this activity to ExoData is only printed, and startup continues.
        try {
            ExoData.getInstance().setActivity(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (savedInstanceState != null) {
            hasUserAlreadyBeenAskedAboutBluetoothStatus = savedInstanceState.getBoolean("hasUserAlreadyBeenAskedAboutBluetoothStatus")
        }
        // The reset-line button starts hidden. Only an isSaler login sets it to INVISIBLE, which
        // reserves its space, and only that login gets the ripple on the account label and, when
        // hanWatermark holds, the watermark.
        findViewById<MaterialButton>(R.id.btnResetLine).visibility = GONE
        YRApp.instance.login.get()?.let {
            findViewById<TextView>(R.id.tvAccountInfo).text = it.displayName()
            if (it.isSaler()) {
                findViewById<MaterialButton>(R.id.btnResetLine).visibility = INVISIBLE
                findViewById<TextView>(R.id.tvAccountInfo).rippleRect()

                if (it.hanWatermark()) {
                    Watermark(mBinding.container)
                        .setTextColor(ContextCompat.getColor(this, R.color.water_mark_color))
                        .setRotation(-25f)
                        .setNumber(7)
                        .show(getString(R.string.use_a_prototype))
                }
            }
        } ?: exitProcess(1)

        // RxBus registration activates every @Subscribe method in this class; onDestroy
        // unregisters it.
        RxBus.get().register(this)
        // Scanner observers are attached before checkPermissions can start a scan, so the first
        // scan error code is already observed.
        setupScanner()
        checkPermissions()
        // Each storage-space update recomputes the enabled state from the wrap button selection
        // and the scanner's force value. The cloud icon redraw is skipped when the view's tag
        // equals the current uploadStep. Otherwise the checks run in order and the first match
        // wins: no data is grey with no badge, uploading is grey with the sync badge, needs upload
        // is grey with the info badge, upload complete is blue with no badge, and anything else is
        // grey.
        vm.space.observe(this) {
            val v = mBinding.vDataState
            vm.checkEnable(
                findViewById<AppCompatImageView>(R.id.btnWrap).isSelected,
                mScannerViewModel.force.value
            )
            if (v.tag == it.uploadStep) {
                return@observe
            }
            if (it.isNoData()) {
                val tint = ContextCompat.getColor(this, R.color.grey_400)
                v.findViewById<ImageView>(R.id.ivCloud).imageTintList = ColorStateList.valueOf(tint)
                v.findViewById<ImageView>(R.id.ivState).visibility = GONE
            } else if (it.isUploading()) {
                val tint = ContextCompat.getColor(this, R.color.grey_400)
                v.findViewById<ImageView>(R.id.ivCloud).imageTintList = ColorStateList.valueOf(tint)
                val ivState = v.findViewById<ImageView>(R.id.ivState)
                ivState.visibility = VISIBLE
                ivState.setImageResource(R.drawable.ic_sync)
            } else if (it.isNeedUpload()) {
                val tint = ContextCompat.getColor(this, R.color.grey_400)
                v.findViewById<ImageView>(R.id.ivCloud).imageTintList = ColorStateList.valueOf(tint)
                val ivState = v.findViewById<ImageView>(R.id.ivState)
                ivState.visibility = VISIBLE
                ivState.setImageResource(R.drawable.ic_info)
            } else if (it.isUploadComplete()) {
                val tint = ContextCompat.getColor(this, R.color.color_blue)
                v.findViewById<ImageView>(R.id.ivCloud).imageTintList = ColorStateList.valueOf(tint)
                v.findViewById<ImageView>(R.id.ivState).visibility = GONE
            } else {
                val tint = ContextCompat.getColor(this, R.color.grey_400)
                v.findViewById<ImageView>(R.id.ivCloud).imageTintList = ColorStateList.valueOf(tint)
                v.findViewById<ImageView>(R.id.ivState).visibility = GONE
            }
        }
        vm.getBoundDevice()
    }

    private fun showObdErrorDialog() {
        DialogObdErrorFragment.show(
            supportFragmentManager,
            getString(R.string.ok),
            null
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Sets the data-manager flag, switches to the settings page through its menu button
            // and then navigates the nested host to the data manager. Single-top with popUpTo
            // inclusive leaves one copy on the back stack. submitPageFragment commits
            // synchronously, so the settings page is added before the controller lookup, and a
            // failed lookup is only printed.
            R.id.vDataState -> {
                vm.viewDataManager.set(true)
                mBinding?.mainMenuInclude?.btnMenuSettings?.performClick()
                try {
                    val navController = Navigation.findNavController(this, R.id.settings_detail_container)
                    navController.navigate(
                        R.id.fragmentDataManager,
                        null, NavOptions.Builder()
                            .setLaunchSingleTop(true)
                            .setPopUpTo(R.id.fragmentDataManager, true)
                            .build()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.tvCancel -> dismissSpinnerDropDown()
            R.id.iv_clear -> vm.search.set("")
            R.id.tvTipsTxt -> this.onErrorClick(v)
            // Only an isSaler login opens the account menu; with no login or any other account the
            // click returns out of onClick.
            R.id.tvAccountInfo -> {
                YRApp.instance.login.get()?.let {
                    if (!it.isSaler()) return
                } ?: return
                showAccountPopupMenu()
            }
            R.id.ivX -> findViewById<FrameLayout>(R.id.vTipsError).visibility = GONE

            R.id.btnLearnMore -> showObdErrorDialog()
            R.id.btnWrap -> DialogScanFragment.show(supportFragmentManager)
            R.id.btn_menu_new_user -> DialogPatientAddVerifyFragment.show(supportFragmentManager)
            // The lamp button is disabled until setLampOpenStatus re-enables it one second later.
            // The tag holds the last drawn lamp state: a tag of false sends 1 to switch the lamp
            // on, and any other tag sends 0.
            R.id.btnLamp -> {
                val includeView = findViewById<View>(R.id.mainMenuInclude) ?: return
                val lamp = includeView.findViewById<FloatingActionButton>(R.id.btnLamp) ?: return
                lamp.isEnabled = false
                if (lamp.tag == false)
                    ExoData.getInstance().paramInfraRed.makeSetRequest(ProtoBufApi.IntType.newBuilder().setVal(1).buildPartial()) {
                        logv(TAG, "Open message:[${it}]，val:${it?.`val`}")
                    }.run {
                        ExoData.getInstance().sendProtoBufRequest(this)
                    }
                else
                    ExoData.getInstance().paramInfraRed.makeSetRequest(ProtoBufApi.IntType.newBuilder().setVal(0).buildPartial()) {
                        logv(TAG, "Close message:[${it}]，val:${it?.`val`}")
                    }.run {
                        ExoData.getInstance().sendProtoBufRequest(this)
                    }
                // After one second the button is re-enabled and recoloured from the infrared bit
                // in the system status, not from the request's reply.
                setLampOpenStatus(1000)
            }
            // Sends a force profile with both Y peaks at -20f. The button is greyed, disabled and
            // made uncheckable while the request is out, and the reply callback makes it blue,
            // enabled and checkable again.
            R.id.btnResetLine -> {
                ExoData.getInstance().paramProfile.makeSetRequest(ProtoBuf.ForceProfilePacket.newBuilder()
                    .setYPeakL(-20f)
                    .setYPeakR(-20f).buildPartial()) {
                    mBinding.btnResetLine.also {
                        val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_blue))
                        it.strokeColor = colorStateList
                        it.setTextColor(colorStateList)
                        it.isEnabled = true
                        it.isCheckable = true
                    }
                }.run {
                    mBinding.btnResetLine.also {
                        val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(this@MainActivity, R.color.grey_500))
                        it.strokeColor = colorStateList
                        it.setTextColor(colorStateList)
                        it.isEnabled = false
                        it.isCheckable = false
                    }
                    ExoData.getInstance().sendProtoBufRequest(this)
                }
            }
            // Ignored while no wst device is connected. The button stays disabled until the reply
            // callback calls setMotorEnableStatus, which re-enables it. A tag of false, meaning
            // the motor is drawn as off, sends 1, and any other tag sends 0. The request is
            // addressed to the wst identifier read at the moment of the click.
            R.id.floating_action_button -> {
                LogUtils.writeToFile("DEBUG", "open------------------------connected.get()--${connected.get()}")
                if (connected.get() == false) {
                    return
                }
                LogUtils.writeToFile("DEBUG", "open------------------------mainMenuInclude--${findViewById<View>(R.id.mainMenuInclude)}")

                val includeView = findViewById<View>(R.id.mainMenuInclude)
                val fab = includeView?.findViewById<FloatingActionButton>(R.id.floating_action_button) ?: return
                fab.isEnabled = false
                val identifier = ExoData.getInstance().dataContainer.wstData.identifier
                paramEnable.makeSetRequest(ProtoBufApi.IntType.newBuilder().setVal(if (fab.tag == false) 1 else 0).buildPartial()) {
                    logv(TAG, "open------------------------tag: [${fab.tag}], message: [${it?.`val`}]")
                    LogUtils.writeToFile("DEBUG", "open------------------------${it?.`val`}")
                    setMotorEnableStatus()
                }.run {
                    ExoData.getInstance().sendProtoBufRequest(identifier, this)
                }
            }
        }
    }

    /**
     * Builds a two-entry popup, sign out and cancel, anchored under the account view; the
     * adapter's presenter handles each tap by the entry's title resource.
     */
    private fun showAccountPopupMenu() {
        val popup = ListPopupWindow(this)
        val menus = ObservableArrayList<ItMenu>().apply {
            add(ItMenu(R.drawable.ic_logout_black_24dp, R.string.sign_out))
            add(ItMenu(R.drawable.ic_baseline_close_24, R.string.cancel))
        }
        val adapter = object : SingleTypeListAdapter<ItMenu>(this, menus) {}.apply {
            itemDecorator = object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<ViewDataBinding>, position: Int, viewType: Int) {
                    // A divider under every row except the last.
                    holder.binding.root.findViewById<View>(R.id.line)?.also {
                        it.background = ResourcesCompat.getDrawable(it.resources, R.drawable.divider, null)
                        it.visibility = if (position == menus.size - 1) GONE else VISIBLE
                    }
                }
            }
            itemPresenter = object : ItemClickPresenter<ItMenu> {
                override fun onClick(v: View, item: ItMenu) {
                    when (item.title) {
                        R.string.sign_out -> {
                            signOut()
                        }
                        R.string.reset_password -> {
                            YRApp.instance.login.value?.let { login ->
                                if (login.isSaler() && login.ownerId != null && login.email != null) {
                                    popup.dismiss()
                                    ResetPasswordActivity.launch(v.context, login.ownerId!!, login.email!!, false)
                                    return
                                }
                            }
                            showToast(getString(R.string.failed))
                        }
                        R.string.cancel -> {
                            popup.dismiss()
                        }
                    }
                }
            }
        }
        popup.setAnchorView(mBinding.vAccountInfo)
        popup.setAdapter(adapter)
        popup.show()
    }

    /**
     * The dialog wording depends on session state, and an active training recording (mrecording)
     * takes precedence over an active connection recording (arecording). With no login the name is
     * empty and the id is 0. On confirmation a true result stops auto-connect, disconnects, stops
     * scanning, and after 2000 ms signs out of YRApp, finishes, launches the splash screen and
     * ends the process. A false result or an error only dismisses the progress dialog and shows a
     * toast.
     */
    private fun signOut() {
        var name: String? = ""
        var id = 0L
        YRApp.instance.login.value?.let {
            id = it.id
            name = it.displayName()
        }
        val isTraining = GoSessionRecord.instance.mrecording.value
        val isConnecting = GoSessionRecord.instance.arecording.value
        val title: Int
        val msg: String
        if (isTraining) {
            title = R.string.sign_out_title_training
            msg = getString(R.string.sign_out_message_training, name)
        } else if (isConnecting) {
            title = R.string.sign_out_title_connecting
            msg = getString(R.string.sign_out_message_connecting, name)
        } else {
            title = R.string.sign_out_title
            msg = getString(R.string.sign_out_message, name)
        }
        val builder = YesOrNoDialog.Builder(this)
            .setTitle(title)
            .setMessage(msg)
            .setOkText(R.string.ok)
            .setCancelText(R.string.cancel)
            .setOnClickLister { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    showXProgressDialog()
                    vm.signOut(id)
                        .bindLifeCycle(this)
                        .subscribe({
                            if (it) {
                                mScannerViewModel.autoConnect = false
                                mScannerViewModel.disconnectAllPeripherals()
                                mScannerViewModel.stop()
                                runDelayed({
                                    dismissXProgressDialog()
                                    showToast(getString(R.string.success))
                                    YRApp.instance.signOut()
                                    finish()
                                    SplashActivity.launch(this)
                                    exitProcess(0)
                                }, 2000)
                            } else {
                                dismissXProgressDialog()
                                showToast(getString(R.string.failed))
                            }
                        }, {
                            dismissXProgressDialog()
                            it.printStackTrace()
                            it.message?.let { it1 -> showToast(it1) }
                        })
                }
            }
        builder.show(supportFragmentManager)
    }

    /**
     * 设置头灯的颜色状态
     */
    private fun setLampOpenStatus(delay: Long = 0) {
        // Runs after the given delay on the lamp's own message queue. It re-enables the button and
        // reads the infrared bit, then changes tag and tint only when the bit differs from the
        // tag: red while open, blue while closed. If the menu or lamp view is missing it returns
        // silently.
        val include = findViewById<View>(R.id.mainMenuInclude) ?: return
        val lamp = include.findViewById<FloatingActionButton>(R.id.btnLamp) ?: return
        lamp.postDelayed({
            if (!lamp.isEnabled) {
                lamp.isEnabled = true
            }
            val infraRedOpen = ExoData.getInstance().dataContainer.systemData.statusBitfield.isInfraRedOpen
            if (lamp.tag != infraRedOpen) {
                lamp.tag = infraRedOpen
                lamp.backgroundTintList = ResourcesCompat.getColorStateList(lamp.resources, if (infraRedOpen) R.color.color_leg_red_opacity_100 else R.color.color_leg_blue_opacity_100, null)
            }
        }, delay)
    }

    /**
     * 设置小车电机的开启状态
     */
    private fun setMotorEnableStatus(enable: Boolean = ExoData.getInstance().dataContainer.wstData.statusBitfield.isWstMotorEnabled(), delay: Long = 0) {
        // The enable default is read from the wst status bits at call time, not when the posted
        // block runs. The posted block always re-enables the button. While disconnected it paints
        // white on grey and leaves the tag unchanged. While connected the tag becomes enable, with
        // a white icon on blue when enabled and grey on white when not.
        val include = findViewById<View>(R.id.mainMenuInclude)
        val fab = include?.findViewById<FloatingActionButton>(R.id.floating_action_button)
        if (fab != null) {
            fab.postDelayed({
                if (!fab.isEnabled) {
                    fab.isEnabled = true
                }
                if (connected.get() == false) {
                    fab.imageTintList = ResourcesCompat.getColorStateList(fab.resources, R.color.white, null)
                    fab.backgroundTintList = ResourcesCompat.getColorStateList(fab.resources, R.color.grey_500, null)
                    return@postDelayed
                }

                fab.tag = enable
                fab.imageTintList = ResourcesCompat.getColorStateList(fab.resources, if (enable) R.color.white else R.color.grey_400, null)
                fab.backgroundTintList = ResourcesCompat.getColorStateList(fab.resources, if (enable) R.color.color_leg_blue_opacity_100 else R.color.white, null)
            }, delay)
        }

        // Emergency-stop handling runs immediately, not after the delay. When the stop bit is set
        // while connected, the dialog is shown once and index 1 latches. When the bit clears or
        // the link drops, the latch resets and the dialog is dismissed by its title, so the next
        // stop shows it again.
        mWstEmergencyStop[0] = ExoData.getInstance().dataContainer.wstData.statusBitfield.isWstEmergencyStop()
        var dialogMessage: Int? = null
        if (mWstEmergencyStop[0] && connected.get() == true) {
            if (!mWstEmergencyStop[1]) {
                mWstEmergencyStop[1] = true
                dialogMessage = R.string.emergency_stop_dialog_message
            }
        } else if (mWstEmergencyStop[1]) {
            mWstEmergencyStop[1] = false
            dismissDialog(getString(R.string.emergency_stop_dialog_title))
        }
        if (dialogMessage != null) {
            showYesOrNoDialog(
                YesOrNoDialog.Builder(this)
                    .setTitle(R.string.emergency_stop_dialog_title)
                    .setMessage(dialogMessage)
                    .setOkText(R.string.picture_know)
                    .setHasCancelBtn(false)
            )
        }
    }

    private fun setupView() {
        // The stored current patient is cleared before any observer runs; the vm.cur observer
        // writes it again once a patient is chosen.
        mmkv.curUser = ""
        // Initial button states are drawn from whatever ExoData holds before any connection event.
        setMotorEnableStatus()
        setLampOpenStatus()

        setupSpinner(findViewById(R.id.menu_user_spinner))
        // On disconnect, a visible reset-line button becomes INVISIBLE, the lamp and battery views
        // are hidden and the dropdown closes. On connect, the lamp and battery views are shown. In
        // both cases the motor button is redrawn.
        connected.observe(this) {
            if (!it) {
                if (findViewById<MaterialButton>(R.id.btnResetLine).visibility == VISIBLE) {
                    findViewById<MaterialButton>(R.id.btnResetLine).visibility = INVISIBLE
                }
                findViewById<View>(R.id.mainMenuInclude)?.findViewById<FloatingActionButton>(R.id.btnLamp)?.visibility = GONE
                setBluetoothConnected(false)
                dismissSpinnerDropDown()
            } else {
                findViewById<View>(R.id.mainMenuInclude)?.findViewById<FloatingActionButton>(R.id.btnLamp)?.visibility = VISIBLE
                setBluetoothConnected(true)
            }
            setMotorEnableStatus()
        }

        YrClinometer.conf().wst(true,false)
        // The list can hold null slots, so the local connected means at least one non-null model.
        // The field is set only when a model flagged isWst is present, so a non-wst device selects
        // the wrap button while the field stays false. The local name shadows the field, hence the
        // this@MainActivity qualifier.
        YrClinometer.getConnected().observe(this) {
            vm.logger.v(TAG, " [smf-data] connected: [${!it.isNullOrEmpty()}] ${it?.toList()}")
            val connected = it?.takeIf { i ->
                i.any { model -> model != null }
            } != null
            val wstModel: YrBleModel? = it?.firstOrNull { model -> model?.isWst == true }
            if (wstModel != null) {
                // EventBleConnect is posted only on the transition to connected. The check reads
                // the current value, and postValue applies the new one later on the main thread.
                if (this@MainActivity.connected.value != true) {
                    RxBus.get().post(EventBleConnect(true, wstModel.identifier, wstModel.name))
                }
                this@MainActivity.connected.postValue(true)
            } else {
                // Losing the wst device clears the emergency-stop latch and the stored version
                // text, keeping the last update time, then re-evaluates the update badge.
                this@MainActivity.connected.postValue(false)
                mWstEmergencyStop.fill(false)
                val versionModel = mScannerViewModel.versionModel.value
                mScannerViewModel.versionModel.tryEmit(VersionModel(versionModel.lastUpdatedTime, ""))
                onEventUpdateCheck(EventUpdateCheck())
            }
            findViewById<AppCompatImageView>(R.id.btnWrap).isSelected = connected
            vm.checkEnable(connected, mScannerViewModel.force.value)
            // A new connection forces the next battery packet to redraw, and opens the patient
            // dropdown when no patient is confirmed, whether the id is null or 0.
            if (connected) {
                mBatteryThresholdLast = -1
                val id = vm.confirmPatientId.value
                if (id == null || id == 0L) {
                    showSpinnerDropDown()
                }
            }
        }
        vm.bleEnable.observe(this) {
            vm.checkEnable(findViewById<AppCompatImageView>(R.id.btnWrap).isSelected, mScannerViewModel.force.value)
        }
        vm.confirmPatientId.observe(this) {
            vm.checkEnable(findViewById<AppCompatImageView>(R.id.btnWrap).isSelected, mScannerViewModel.force.value)
        }
        // The chosen patient drives the spinner text, the confirmed id (0 when none) and the
        // persisted uid string (empty when none) that changeUserSpinner later matches.
        vm.cur.observe(this) {
            setSpinnerView(it, false)
            vm.confirmPatientId.set(it?.uid ?: 0L)
            mmkv.curUser = it?.uid?.toString() ?: ""
        }
        // Patients and devices are synced only for a non-null login.
        YRApp.instance.login.observe(this) {
            if (it != null) {
                syncData()
            }
        }

        ExoData.getInstance().paramDfuMetadata.observe(this) {
            // Each version the packet carries is copied into codes: board major, minor and patch
            // in 0–2, software in 3–5.
            ExoData.getInstance().humanData.codes.apply {
                if (it.hasBoardVersion()) {
                    this[0] = it.boardVersion.major
                    this[1] = it.boardVersion.minor
                    this[2] = it.boardVersion.patch
                }
                if (it.hasSoftwareVersion()) {
                    this[3] = it.softwareVersion.major
                    this[4] = it.softwareVersion.minor
                    this[5] = it.softwareVersion.patch
                }
            }
        }

        lifecycleScope.launch {
            mScannerViewModel.odbMsg.collectLatest { }
        }

        // A positive error code shows the error dialog; zero or less dismisses it.
        vm.obdError.observe(this) {
            if (it > 0) {
                showObdErrorDialog()
            } else {
                DialogObdErrorFragment.dismiss()
            }
        }

        /**菜单栏按钮处理*/
        try {
            val include = findViewById<View>(R.id.mainMenuInclude)
            include?.findViewById<MaterialButton>(R.id.btn_menu_data)?.setOnClickListener(menuClickListener)
            include?.findViewById<MaterialButton>(R.id.btn_menu_control)?.setOnClickListener(menuClickListener)
            include?.findViewById<MaterialButton>(R.id.btn_menu_settings)?.setOnClickListener(menuClickListener)
            include?.findViewById<MaterialButton>(R.id.btn_menu_param)?.setOnClickListener(menuClickListener)
            // The programmatic click selects the control page, slot 1, as the first page shown,
            // through the same listener the user triggers.
            include?.findViewById<MaterialButton>(R.id.btn_menu_control)?.performClick()
        } catch (e: NullPointerException) {
            Log.e(TAG, "Null btn: $e")
        }

    }

    /**
     * Acts according to the error string currently in vm.error. For no space, a click from the
     * disconnect view does nothing. Otherwise connectShowed is reset so onEventSpaceTips does not
     * skip, and a type 1 tip is posted after a second. For Bluetooth or device errors the
     * permission chain reruns, a missing patient opens the dropdown, and any other error shows the
     * device error dialog when its code is positive.
     */
    fun onErrorClick(v: View) {
        when (vm.error.get()) {
            R.string.error_no_space -> {
                if (v.id == R.id.v_disconnect) return
                vm.space.get()?.connectShowed = false
                runDelayed({
                    RxBus.get().post(EventSpaceTips(1))
                }, 1000)
            }
            R.string.error_no_bluetooth, R.string.error_no_device -> {
                checkPermissions()
            }
            R.string.patient_not_selected -> {
                showSpinnerDropDown()
            }
            else -> {
                val obdError = (vm.obdError.get()) ?: 0
                if (obdError > 0) {
                    showObdErrorDialog()
                }
            }
        }
    }

    /**
     * The keyboard flag is cleared first so the height observer resets the dropdown. Clearing the
     * search text then triggers the search observer, which rebuilds the patient list before the
     * popup closes.
     */
    private fun dismissSpinnerDropDown() {
        val spinner = findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner)
        isKeyboardShowing.set(false)
        val editText = findViewById<TextInputEditText>(R.id.et_patient_search)
        hidenSoftInput(editText)
        vm.search.set("")
        spinner.dismissDropDown()
    }

    /**
     * Does nothing while the list adapter is empty. The popup ignores outside touches, so it
     * closes only through dismissSpinnerDropDown. It opens 10 dp above the anchor, swaps the
     * spinner row for the search row and focuses the search field.
     */
    private fun showSpinnerDropDown() {
        val spinner = findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner)
        if ((spinner.listAdapter?.itemCount ?: 0) > 0) {
            spinner.setOutsideTouchable(false)
            spinner.showDropDown(findViewById(R.id.anchorId), 0, -SystemUtil.dpToPx(spinner.context, 10), 0, 0)
            findViewById<LinearLayout>(R.id.v_search_view)?.visibility = VISIBLE
            findViewById<FrameLayout>(R.id.v_spinner_view).visibility = View.GONE
            findViewById<TextInputEditText>(R.id.et_patient_search).requestFocus()
        }
    }


    /**
     * Only runs while the dropdown is on screen. With the keyboard up, the ceiling is screenHeight
     * - keyboardHeight - 42 dp: for example 1200 - 500 - 84 px at density 2 gives 616 px. The
     * height is pinned to that ceiling when the list's bottom passes it or the list has more than
     * five entries, headers included. Otherwise, and whenever the keyboard is down, it wraps its
     * content.
     */
    private fun resetSearchViewHeight() {
        val spinner = findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner)
        if (spinner.isShown) {
            val r = Rect()
            spinner.root.getGlobalVisibleRect(r)
            if (isKeyboardShowing.get() == true) {
                val value = screenHeight - keyboardHeight - SystemUtil.dpToPx(spinner.context, 42)
                if (r.bottom > value || vm.patients.size > 5) {
                    val params = spinner.root.layoutParams
                    params.height = value
                    spinner.root.layoutParams = params
                } else {
                    spinner.root.updateLayoutParams {
                        height = FrameLayout.LayoutParams.WRAP_CONTENT
                    }
                }
            } else {
                spinner.root.updateLayoutParams {
                    height = FrameLayout.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    /**
     * The screen is kept on while any device is connected. The flag is cleared only when nothing
     * is connected and the event reports that the scan stopped.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventEventBleScanner(event: EventBleScanner) {
        if (YrClinometer.getConnected().value.isNullOrEmpty()) {
            if (event.stop)
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
    /**
     * The update badge is hidden only when no app version is stored and the scanner reports no
     * firmware update needed; any other combination shows it.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventUpdateCheck(event: EventUpdateCheck) {
        findViewById<View>(R.id.mainMenuInclude)?.let { menu ->
            menu.findViewById<AppCompatImageView>(R.id.tvUp).visibility =
                if (mmkv.app_version.isBlank() && !mScannerViewModel.versionModel.value.needUpdate()) GONE else VISIBLE
        }
    }


    /**
     * Each wst info packet starts a firmware check with the device's MAC, main board version and
     * main board type.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventWstInfoPacket(event: EventWstInfoPacket) {
        val wst = event.wst
        mScannerViewModel.checkFwUpdate(RelinkInfo(wst.andMac,wst.mainBoardVersion,mainBoardType=wst.mainBoardType))
    }

    /**
     * A motor-enable change redraws both the motor button and the lamp button from the latest
     * status bits.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventMotorEnabledChange(event: EventMotorEnable) {
        setMotorEnableStatus()
        setLampOpenStatus()
    }

    /**
     * The tip is skipped when space is unknown, not yet initialised, still has free room, or
     * already shown for this connection. A type 2 event marks it shown and raises a stored type 1
     * to 2. Example: stored type 1 with event 2 gives message 2, a red "continue and overwrite"
     * button, and canConnect true only if that button is pressed. Cancel opens the data manager,
     * and any button writes space back so its observers run.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventSpaceTips(event: EventSpaceTips) {
        val space = YRApp.instance.space.get() ?: return
        if (!space.isinit) return
        if (space.isPadHasFreeSpace()) return
        if (space.connectShowed) return
        if (event.type == 2) {
            space.connectShowed = true
        }
        var type = space.type
        if (event.type == 2 && type == 1) {
            type = 2
        }
        space.canConnect = false
        val msg = when (type) {
            1 -> {
                getString(R.string.tips_storage_space_1, space.firstDay())
            }
            2 -> {
                getString(R.string.tips_storage_space_2, space.firstDay())
            }
            else -> {
                getString(R.string.tips_storage_space_3)
            }
        }
        val builder = YesOrNoDialog.Builder(this)
            .setTitle(R.string.tips_insufficient_storage_space)
            .setOkText(if (type == 2) R.string.continue_and_overwrite_data else R.string.dialog_ok)
            .setOkTextColor(if (type == 2) R.color.red_A700 else R.color.button_color)
            .setCancelText(R.string.view_data_manager)
            .setMessage(msg)
            .setOnClickLister { _, pos ->
                if (pos == DialogInterface.BUTTON_POSITIVE) {
                    if (type == 2) {
                        space.canConnect = true
                    }
                }

                if (pos == DialogInterface.BUTTON_NEGATIVE) {
                    mBinding.vDataState.performClick()
                }
                YRApp.instance.space.set(space)
            }
            .setCancelable(false)
        showYesOrNoDialog(builder)
    }

    /**
     * Sync replaces the holder's items. Add reloads patients asynchronously. Delete removes the
     * entry, clears the current patient when it matches by uid, refreshes the spinner and returns.
     * Edit updates in place. After an add or edit the spinner is refreshed only when the affected
     * uid is the current patient. An event without a patient is ignored.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventUserChange(event: EventUserChang) {
        when (event.type) {
            DType.Sync -> {
                event.users?.let {
                    vm.holder.setItems(it)
                }
            }
            DType.Add, DType.Edit, DType.Del -> {
                val patient = event.patient ?: return
                if (event.type == DType.Add) {
                    vm.asyncPatients()
                        .bindLifeCycle(this)
                        .subscribe({}, { e -> e.printStackTrace() })
                } else if (event.type == DType.Del) {
                    vm.holder.removeItem(patient)
                    val value = vm.cur.value
                    if (value != null && value.uid == patient.uid) {
                        vm.cur.set(null)
                        changeUserSpinner()
                    }
                    return
                } else {
                    vm.holder.editItem(patient)
                }
                val uid = patient.uid
                if (vm.cur.get()?.uid == uid) {
                    changeUserSpinner()
                }
            }
            else -> {}
        }
    }

    /**
     * With no patients the selector is hidden. Otherwise the stored uid string is matched against
     * each PatientItem's uid. A match is set as current only when it differs, to avoid a redundant
     * observer pass, while a blank stored value or no match clears the current patient.
     */
    private fun changeUserSpinner() {
        val entities = vm.holder.patients
        if (entities.isEmpty()) {
            findViewById<FrameLayout>(R.id.v_patient_view)?.visibility = GONE
            return
        }
        findViewById<FrameLayout>(R.id.v_patient_view)?.visibility = VISIBLE
        val uid = mmkv.curUser.let { if (it.isNullOrEmpty()) null else it }
            ?: return vm.cur.set(null)
        try {
            entities.find { it is PatientItem && it.user.uid.toString() == uid }?.let {
                val u = (it as PatientItem).user
                if (u != vm.cur.get()) vm.cur.set(u)
            } ?: vm.cur.set(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts device and patient syncing; errors from the patient load are only printed.
     */
    private fun syncData() {
        vm.syncDevices()
        vm.asyncPatients().bindLifeCycle(this).subscribe({}, { e -> e.printStackTrace() })
    }


    private fun calculateStorageSpace() {
        // Recalculation results reach the UI through vm.space and its observer in onCreate, not
        // through this subscription.
        vm.calculateStorageSpace().bindLifeCycle(this).subscribe()
    }

    /**
     * Page slots filled lazily by menuClickListener: 0 data, 1 control, 2 settings, 3 FragmentMi.
     * A fragment outside these slots, such as the report page, is removed rather than hidden when
     * left.
     */
    private val mFragments = arrayOfNulls<Fragment>(4)
    private var mCurIndex = 1

    /**
     * With no fragment given, the one in the index slot is used, by default the current page.
     * mCurIndex moves only for slot fragments. A previous slot page is hidden and capped at
     * STARTED so it keeps its state, while any other previous page is detached and removed. A page
     * already added is shown and allowed to RESUMED, otherwise it is added. Re-submitting mLast
     * does nothing.
     */
    fun submitPageFragment(fra: Fragment?, index: Int = mCurIndex) {
        logv(TAG, "submitPageFragment:" + fra?.javaClass?.simpleName)
        var fragment = fra
        if (fragment == null && index >= 0) {
            if (index < mFragments.size) {
                fragment = mFragments[index]
            }
        }
        val pageIndex = mFragments.indexOf(fragment)
        if (pageIndex > -1) {
            mCurIndex = pageIndex
        }
        if (fragment != mLast && fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            mLast?.let { last ->
                if (mFragments.contains(last)) {
                    transaction.setMaxLifecycle(last, Lifecycle.State.STARTED)
                    transaction.hide(last)
                } else {
                    transaction.detach(last)
                    transaction.remove(last)
                }
            }
            if (fragment.isAdded) {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                transaction.show(fragment)
            } else {
                transaction.add(R.id.main_content, fragment)
            }
            logv(TAG, "submitPageFragment:" + fra?.javaClass?.simpleName)
            // Fragments are compared by simple class name. Leaving for any page other than the
            // report shows the bottom menu and removes any report fragment still in the manager;
            // the report page hides the menu.
            if (fragment.javaClass.simpleName != WstReportFragment::class.java.simpleName) {
                mBinding.bottomNavigation.visibility = VISIBLE
                supportFragmentManager.fragments.find { it.javaClass.simpleName == WstReportFragment::class.java.simpleName }?.run {
                    transaction.detach(this)
                    transaction.remove(this)
                }
            } else {
                mBinding.bottomNavigation.visibility = GONE
            }
            mLast = fragment
            try {
                // The commit runs synchronously and tolerates a saved state, so callers can look
                // up the new page's views right after this call; failures are only printed.
                transaction.commitNowAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismissSpinnerDropDown()
        }
    }

    private fun destroyAllFragments() {
        val transaction = supportFragmentManager.beginTransaction()
        mLast = null
        for (i in mFragments.indices) {
            val f = mFragments[i] ?: continue
            transaction.detach(f)
            transaction.remove(f)
            mFragments[i] = null
            transaction.commitNowAllowingStateLoss()
        }
    }

    /**
     * With no patient the text turns red and the avatar becomes a red placeholder with no
     * initials; otherwise the avatar is drawn from the user.
     */
    private fun setSpinnerView(user: User?, filter: Boolean = false) {
        findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner)?.also {
            it.setText(getUserTxt(user), filter)
            it.setTextColor(ContextCompat.getColor(this, if (user == null) R.color.red_A700 else R.color.textDarkest))
        }
        findViewById<FrameLayout>(R.id.icon)?.also {
            if (user != null) {
                setIconHead(it, user)
            } else {
                it.findViewById<ImageView>(R.id.iv).setImageResource(R.color.red_A700)
                it.findViewById<TextView>(R.id.tv).text = null
            }
        }
    }

    /**
     * During a recording the patient selector stays usable only for type 1 or lower, so recording
     * with type 2 disables it. Outside a recording it is always enabled.
     */
    fun changeRecordingAndType(type: Int, recording: Boolean) {
        if (recording) {
            findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner).isEnabled =
                if (type <= 1) true else false
        } else {
            findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner).isEnabled = true
        }
    }

    private fun getUserTxt(user: User?): String {
        // Falls back to the "patient not selected" text when there is no user or the user yields
        // no text.
        return user?.subText2(true) ?: getString(R.string.patient_not_selected)
    }

    /**
     * Finds the list entry with the same id, and the same uid too unless the given uid is 0. While
     * a wst device is connected the choice goes through the confirmation dialog; otherwise it
     * becomes current directly. With no matching entry nothing happens.
     */
    fun confirmPatient2(u: User?) {
        vm.holder.patients.find {
            (it is PatientItem) && it.user.id == u?.id && (u.uid == 0L || it.user.uid == u.uid)
        }?.let {
            val item = (it as? PatientItem) ?: return
            if (connected.get() == true) {
                confirmPatient(item.user)
            } else {
                vm.cur.set(item.user)
            }
        } ?: return
    }


    /**
     * Returns true only when a confirmation dialog was shown. Without always, it acts only when u
     * differs from the current patient, so a null u with no current patient does nothing and
     * returns false. A null user with always set opens the dropdown instead. The switch wording is
     * used while training is recorded, and adds the patient number in brackets when present.
     */
    fun confirmPatient(
        u: User? = null, title: String? = null, content: String? = null,
        ok: String? = null, cancel: String? = null,
        always: Boolean = false,
        listener: DialogInterface.OnClickListener? = null
    ): Boolean {
        var b = false
        if (always || u != vm.cur.get()) {
            val user = u ?: vm.cur.get()
            if (user != null) {
                b = true
                val check = (GoSessionRecord.instance.mrecording.value && !always)
                val t = title ?: when (check) {
                    true -> getString(R.string.patient_select_confirm_title_switch)
                    false -> getString(R.string.patient_select_confirm_title)
                }
                val ms = content ?: when (check) {
                    true -> {
                        getString(R.string.patient_select_confirm_content_switch, user.no?.takeIf { it.isNotBlank() }?.let { "【$it】" } ?: "")
                    }
                    false -> {
                        getString(R.string.patient_select_confirm_content)
                    }
                }
                val s = "$ms\n${user.confirmText()}"
                DialogConfirmFragment.show(
                    supportFragmentManager,
                    t,
                    s, ok, cancel ?: getString(R.string.cancel)
                ) { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        vm.mLastConfirmTime = System.currentTimeMillis()
                        if (u != null && user != vm.cur.get()) {
                            vm.cur.set(user)
                            vm.setSelect(user)
                                .bindLifeCycle(this)
                                .subscribe({}, { e -> e.printStackTrace() })
                        }
                    }
                    listener?.onClick(dialog, which)
                }
            } else {
                showSpinnerDropDown()
            }
        }
        return b
    }

    /**
     * A click opens the dropdown, and closing it restores the spinner row. Header and row holders
     * share one presenter, and only PatientItem taps act: the dropdown closes, then
     * confirmPatient2 applies the choice. The sticky layout manager keeps PatientHeaderItem rows
     * pinned while scrolling.
     */
    private fun setupSpinner(actv: RecycleAutoCompleteTextView) {
        actv.setOnClickListener {
            showSpinnerDropDown()
        }
        actv.setOnDismissListener {
            findViewById<LinearLayout>(R.id.v_search_view)?.visibility = GONE
            findViewById<FrameLayout>(R.id.v_spinner_view).visibility = View.VISIBLE
        }

        actv.recyclerView.let {
            val itemPresenter = object : ItemClickPresenter<Any> {
                override fun onClick(v: View, item: Any) {
                    if (item is PatientItem) {
                        dismissSpinnerDropDown()
                        confirmPatient2(item.user)
                    }
                }
            }
            it.layoutManager = StickyLinearLayoutManager<PatientHeaderItem>(it.context)
            it.adapterViewBinding(this, vm.patients) {
                holderConfig(R.layout.adapter_patient_spinner_title, PatientHeaderItem::class, { view ->
                    AdapterPatientSpinnerTitleBinding.bind(view)
                }) {
                    onHolderBind { holder, item ->
                        holder.binding.item = item
                        holder.binding.presenter = itemPresenter
                    }
                }
                holderConfig(R.layout.adapter_patient_spinner_row, PatientItem::class, { view ->
                    AdapterPatientSpinnerRowBinding.bind(view)
                }) {
                    onHolderBind { holder, item ->
                        holder.binding.item = item
                        holder.binding.presenter = itemPresenter
                    }
                }
            }
        }
    }

    /**
     * Cancels all WorkManager work, releases ExoData, closes the three Koin scopes so the next
     * creation builds fresh instances, unregisters from RxBus and disconnects. The layout listener
     * is removed after super.onDestroy, and the process then exits whenever this activity is
     * destroyed.
     */
    override fun onDestroy() {
        WorkManager.getInstance(this).cancelAllWork()
        ExoData.getInstance().onDestroy(this)
        getKoin().getScopeOrNull("DataViewScope")?.close()
        getKoin().getScopeOrNull("ScopeAppVM")?.close()
        getKoin().getScopeOrNull("ScopeBleScan")?.close()
        RxBus.get().unregister(this)
        mScannerViewModel.disconnectAllPeripherals()
        super.onDestroy()
        val viewTreeObserver = window.decorView.viewTreeObserver
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        exitProcess(0)
    }

    /**
     * Implements the double press to exit. The enabled callback eats a press with a toast and
     * disables itself, so a press within two seconds reaches the default handling and finishes.
     * Example: a press at 0 s shows the toast, a press at 1.5 s finishes, and a press at 3 s
     * re-arms the callback and shows the toast again.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - mClickBackTime > 2 * 1000) {
            onBackPressedCallback.isEnabled = true
        }
        super.onBackPressed()
    }

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mClickBackTime = System.currentTimeMillis()
                showToast(getString(R.string.exit_app_twice))
                isEnabled = false
            }
        }



    /**
     * Gates scanning in order: location services, then Bluetooth availability and Bluetooth
     * runtime permissions, then location and phone-state permissions. A failed step sets bleEnable
     * false. A step waiting on the user re-enters through onActivityResult or
     * onRequestPermissionsResult, and only the grant branch starts scanning.
     */
    private fun checkPermissions() {

        val areLocationServicesReadyForScanning = isLocationServiceEnabled()
        if (!areLocationServicesReadyForScanning) {
            goOpenLocation()
            vm.bleEnable.set(false)
            return
        }
        val isBluetoothEnabled = manageBluetoothAvailability()
        if (isBluetoothEnabled) {
            requestPermission(arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE),{ _, _, executor->
                executor.execute()
            },{ _ ->
                vm.bleEnable.set(true)
                startScanning()
            }){ _ ->
                vm.bleEnable.set(false)
            }
        } else {
            vm.bleEnable.set(false)
        }
    }

    /**
     * Sends the user to the system location settings; the result comes back to onActivityResult
     * under kActivityRequestCode_EnableLocation.
     */
    private fun goOpenLocation() {
        showYesOrNoDialog(
            getString(R.string.bluetooth_locationpermission_title),
            getString(R.string.ok),
            getString(R.string.cancel),
            getString(R.string.bluetooth_locationpermission_disabled_text)
        ) { _, i ->
            if (i == BUTTON_POSITIVE) {
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    kActivityRequestCode_EnableLocation
                )
            }
        }
    }

    /**
     * From KitKat on, location counts as on when LOCATION_MODE is not 0, and a missing setting
     * reports false. Older releases check for a non-empty allowed-providers string.
     */
    private fun isLocationServiceEnabled(): Boolean {
        var enabled: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                enabled = Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE) != 0
            } catch (e: Settings.SettingNotFoundException) {
                return false
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            enabled = locationManager.isLocationEnabled()
        } else {
            enabled = !Settings.Secure.getString(contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED).isNullOrEmpty()
        }
        return enabled
    }

    /**
     * For the coarse-location code, a grant reruns the gate and a refusal explains in a dialog.
     * For the Bluetooth code, the gate reruns only if every result is granted; an empty or partly
     * refused result disables BLE.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_COARSE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                logd(TAG, "Location permission granted")
                checkPermissions()
            } else {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.bluetooth_locationpermission_notavailable_title)
                builder.setMessage(R.string.bluetooth_locationpermission_notavailable_text)
                builder.setPositiveButton(android.R.string.ok, null)
                builder.setOnDismissListener {

                }
                builder.show()
            }
        } else if (requestCode == PERMISSION_REQUEST_BLUETOOTH_SCAN) {
            if (grantResults.isNotEmpty() && (grantResults.find { it != PackageManager.PERMISSION_GRANTED }) == null) {
                checkPermissions()
                return
            }
            vm.bleEnable.set(false)
        }
    }

    /**
     * Returns true only when BLE exists and is switched on, and either the release is older than
     * Android 12 or both SCAN and CONNECT are granted. When Bluetooth is off, the system enable
     * prompt is started only if CONNECT is granted or not needed. Missing Android 12 permissions
     * are requested and false is returned. Example: on Android 13 with SCAN granted but CONNECT
     * refused, both are requested.
     */
    private fun manageBluetoothAvailability(): Boolean {
        var isEnabled = true
        var errorMessageId = 0
        when (BleUtils.getBleStatus(baseContext)) {
            BleUtils.STATUS_BLUETOOTH_NOT_AVAILABLE -> {
                errorMessageId = R.string.bluetooth_poweredoff
                isEnabled = false
            }
            BleUtils.STATUS_BLE_NOT_AVAILABLE -> {
                errorMessageId = R.string.bluetooth_unsupported
                isEnabled = false
            }
            BleUtils.STATUS_BLUETOOTH_DISABLED -> {
                isEnabled = false
                val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
                } else {
                    PackageManager.PERMISSION_GRANTED
                }
                if (granted == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(
                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                        kActivityRequestCode_EnableBluetooth
                    )
                }
            }
        }
        // Unavailable or unsupported hardware gets an alert that survives orientation changes; a
        // disabled adapter relies on the system prompt instead.
        if (errorMessageId != 0) {
            val builder = AlertDialog.Builder(this)
            val alertDialog = builder.setMessage(errorMessageId).setPositiveButton(android.R.string.ok, null).show()
            DialogUtils.keepDialogOnOrientationChanges(alertDialog)
        }
        // && binds tighter than ||, so this reads as (SCAN granted and CONNECT granted) or release
        // older than Android 12.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
            || Build.VERSION.SDK_INT < Build.VERSION_CODES.S
        ) {
            return isEnabled
        }
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
            PERMISSION_REQUEST_BLUETOOTH_SCAN
        )
        return false
    }

    /**
     * Turning Bluetooth on or coming back with location enabled reruns the permission gate; a
     * refusal, or location still off, disables BLE.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == kActivityRequestCode_EnableBluetooth) {
            if (resultCode == Activity.RESULT_OK) {
                checkPermissions()
            } else {
                vm.bleEnable.set(false)
            }
        } else if (requestCode == kActivityRequestCode_EnableLocation) {
            if (isLocationServiceEnabled()) {
                checkPermissions()
            } else {
                vm.bleEnable.set(false)
            }
        } else if (requestCode == 5530) {
            if (isFinishing) {
                return
            }
            hasUserAlreadyBeenAskedAboutBluetoothStatus = true
            val builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.bluetooth_poweredoff)
            builder.setPositiveButton(android.R.string.ok, null)
            val alertDialog = builder.show()
            DialogUtils.keepDialogOnOrientationChanges(alertDialog)
        }
    }


    private var to: EnumTo? = null

    /**
     * Listens for the local peripheral-disconnected broadcast; the receiver turns it into an
     * EventBleConnect(false) that triggers a storage recalculation.
     */
    private fun registerGattReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.adafruit.bluefruit.bleperipheral.disconnected")
        LocalBroadcastManager.getInstance(this).registerReceiver(mGattUpdateReceiver, intentFilter)
    }

    private fun unregisterGattReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mGattUpdateReceiver)
    }

    /**
     * When no location is cached, a location request with an 8 s timeout starts alongside the scan
     * without blocking it. The scan itself starts after one second on the IO dispatcher, skipped
     * if the activity is finishing. Both coroutines belong to lifecycleScope and end when the
     * activity is destroyed.
     */
    private fun startScanning() {
        if (AppLocation.location().isBlank()) {
            lifecycleScope.launch {
                AppLocation.requestLocationWithTimeout(
                    applicationContext,
                    lifecycleScope,
                    8000L
                )
            }
        }
        // start scanning after a short delay unless the activity is finishing
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            if (!isFinishing) {
                mScannerViewModel.start()
            }
        }
    }

    private fun setupScanner() {
        mScannerViewModel.filteredBlePeripherals.observe(this) {
        }
        // Any scan error code other than 2 asks again for the location and phone-state
        // permissions, with empty result handlers, so no scan is restarted from here.
        mScannerViewModel.scanningErrorCode.observe(this) {
            if (it != 2) {
                requestPermission(arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE),{ _, _, executor->
                    executor.execute()
                },{}){}
            }
        }
        mScannerViewModel.blePeripheralsConnectionChanged.observe(this) {
        }
    }

    private val mGattUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.adafruit.bluefruit.bleperipheral.disconnected") {
                RxBus.get().post(EventBleConnect(false, "", ""))
            }
        }
    }

    /**
     * A connect confirms the patient after a 2 s delay. A disconnect marks storage space as
     * uninitialised, which makes onEventSpaceTips ignore tips until the recalculation started here
     * has run.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventBleConnect(event: EventBleConnect) {
        if (event.connected) {
            checkBleConnect()
        } else {
            vm.space.get()?.isinit = false
            calculateStorageSpace()
        }
    }

    private val unifiedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    /**
     * Checking the toggle keeps the highlighted menu button in step even when the click is
     * programmatic. The slot fragment is created on first use and reused afterwards, and unknown
     * ids do nothing.
     */
    private val menuClickListener = View.OnClickListener { v ->
        findViewById<View>(R.id.mainMenuInclude)?.let {
            val toggleGroup = it.findViewById<MaterialButtonToggleGroup>(R.id.btn_menu_toggle_group) ?: return@let
            toggleGroup.check(v.id)
        }
        val fragment = when (v.id) {
            R.id.btn_menu_data -> {
                mFragments[0] ?: DataFragment().also {
                    mFragments[0] = it
                }
            }
            R.id.btn_menu_control -> {
                mFragments[1] ?: ControlFragment().also {
                    mFragments[1] = it
                }
            }
            R.id.btn_menu_settings -> {
                mFragments[2] ?: FragmentSettings().also {
                    mFragments[2] = it
                }
            }
            R.id.btn_menu_param -> {
                mFragments[3] ?: FragmentMi().also {
                    mFragments[3] = it
                }
            }
            else -> null
        }
        fragment?.let {
            submitPageFragment(fragment)
        }
    }

    /**
     * After 2 s, if still connected and not finishing, the current patient is confirmed with an
     * explicit null u. Positive keeps the selection and negative clears it, and with no current
     * patient no dialog appears.
     */
    private fun checkBleConnect() {
        runDelayed({
            if (connected.get() == true && !isFinishing) {
                confirmPatient(null, listener = DialogInterface.OnClickListener { _, which ->
                    if (which == BUTTON_NEGATIVE) {
                        vm.cur.set(null)
                    }
                })
            }
        }, 2000)
    }

    private fun setBluetoothConnected(state: Boolean) {
        // INVISIBLE rather than GONE keeps the battery icon and text's space in the menu layout so
        // the row does not shift on disconnect.
        if (!state) {
            findViewById<View>(R.id.mainMenuInclude)?.findViewById<ImageView>(R.id.mMenuBatteryIcon)?.visibility = View.INVISIBLE
            findViewById<View>(R.id.mainMenuInclude)?.findViewById<TextView>(R.id.tvBattery)?.visibility = View.INVISIBLE
        } else {
            findViewById<View>(R.id.mainMenuInclude)?.findViewById<ImageView>(R.id.mMenuBatteryIcon)?.visibility = View.VISIBLE
            findViewById<View>(R.id.mainMenuInclude)?.findViewById<TextView>(R.id.tvBattery)?.visibility = View.VISIBLE
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventBatteryPackage(event: EventBatteryPackage) {
        val batteryPkg = event.data
        setBatteryLevel(batteryPkg.soc, batteryPkg.charging)
    }

    /**
     * The charging icon changes, and a log line is written, only when the charging state flips.
     * The level is clamped to 0–100 and offered to the scanner's battery flow. A redraw is skipped
     * when the level equals the last drawn one, or when it reads 0 while the last drawn level was
     * above 1.
     */
    private fun setBatteryLevel(lv: Int, charging: Boolean) {
        val visibility = if (charging) VISIBLE else GONE
        findViewById<View>(R.id.mainMenuInclude).findViewById<ImageView>(R.id.mMenuBatteryChargingIcon).let {
            if (it.visibility != visibility) {
                it.visibility = visibility
                logger.w(TAG, "setBatteryLevel:$lv, charging:$charging")
            }
        }
        val level = lv.coerceIn(0, 100)
        mScannerViewModel.battery.tryEmit(level)
        // Maps the clamped level to an icon band. For example 3 gives -1, the 10% icon, 30 gives
        // band 2, the 30% icon, and a raw 150 is clamped to 100 and gives band 7, the full icon.
        val threshold = when (level) {
            in 0..4 -> -1
            in 5..20 -> 1
            in 21..40 -> 2
            in 41..54 -> 3
            in 55..64 -> 4
            in 65..79 -> 5
            in 80..91 -> 6
            in 92..100 -> 7
            else -> 0
        }
        // After a connect the last level is -1, so any first reading, 0 included, passes this
        // check and is drawn.
        if (level == mBatteryThresholdLast || (level == 0 && mBatteryThresholdLast > 1)) return
        mBatteryThresholdLast = level
        runOnUiThread {
            val drawable = when (threshold) {
                -1 -> ContextCompat.getDrawable(this, R.drawable.ic_battery_10_black_24dp)
                0 -> ContextCompat.getDrawable(this, R.drawable.ic_battery_20_black_24dp)
                1 -> ContextCompat.getDrawable(this, R.drawable.ic_battery_20_black_24dp)
                2 -> ContextCompat.getDrawable(this, R.drawable.ic_battery_30_black_24dp)
                3 -> ContextCompat.getDrawable(this, R.drawable.ic_battery_50_black_24dp)
                4 -> ContextCompat.getDrawable(this, R.drawable.ic_battery_60_black_24dp)
                5 -> ContextCompat.getDrawable(this, R.drawable.ic_battery_80_black_24dp)
                6 -> ContextCompat.getDrawable(this, R.drawable.ic_battery_90_black_24dp)
                7 -> ContextCompat.getDrawable(this, R.drawable.ic_battery_full_black_24dp)
                else -> ContextCompat.getDrawable(this, R.drawable.ic_battery_20_black_24dp)
            } ?: return@runOnUiThread
            // Bands -1 through 1, levels 0 to 20, are drawn in the warning colour; higher bands
            // are blue.
            val color = when (threshold) {
                -1, 0, 1 -> ContextCompat.getColor(this, R.color.colorWarning)
                else -> ContextCompat.getColor(this, R.color.color_blue)
            }

            // The colour is applied as the drawable's tint and again as an SRC_ATOP filter on the
            // image view, so the icon shows it whatever tint the view itself carries.
            drawable.setTint(color)
            findViewById<View>(R.id.mainMenuInclude)?.findViewById<ImageView>(R.id.mMenuBatteryIcon)?.setImageDrawable(drawable)
            findViewById<View>(R.id.mainMenuInclude)?.findViewById<ImageView>(R.id.mMenuBatteryIcon)?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            findViewById<View>(R.id.mainMenuInclude)?.findViewById<TextView>(R.id.tvBattery)?.text = "$level%"
            findViewById<View>(R.id.mainMenuInclude)?.findViewById<TextView>(R.id.tvBattery)?.setTextColor(color)
        }
    }


}
