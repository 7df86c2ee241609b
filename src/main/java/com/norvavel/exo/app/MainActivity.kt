/*
 * Hosts the main screen: four tab fragments switched from a bottom menu, a patient picker with
 * search, and status indicators for the exoskeleton (motor enable, infrared lamp, battery, cloud
 * upload state, OBD errors). State arrives from AppViewModel and YScannerViewModel observers and
 * flows, from RxBus events handled on the main thread, and from the ExoData singleton; commands
 * leave as protobuf set requests through ExoData, and their replies repaint the buttons from the
 * device status bitfield. onCreate sets the mock-device flag before super, wires views and
 * observers, registers with RxBus, sets up the scanner and starts the permission chain (location
 * service, Bluetooth, runtime permissions) that ends in scanning. Receivers are paired between
 * onResume and onPause, and onDestroy closes the Koin scopes and ends the process.
 */
package com.norvavel.exo.app

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Rect
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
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
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.work.WorkManager
import com.torlabex.yasuorvadapter.YasuoViewBindingRVAdapter
import com.torlabex.yasuorvadapter.attach
import com.torlabex.yasuorvadapter.bean.YasuoList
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
import com.yanzhenjie.permission.RequestExecutor
import com.yr.lib.cli.demo.YrClinometer
import com.yr.lib.util.logd
import com.yr.lib.util.logv
import com.norvavel.cpp.YrConstants
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.cpp.app.data.ProtoBufApi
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
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.data.DataSpace
import com.norvavel.exo.app.data.record.GoSessionRecord
import com.norvavel.exo.app.dfu.showDfuUpdateDialog
import com.norvavel.exo.app.events.DType
import com.norvavel.exo.app.events.EventUserChang
import com.norvavel.exo.app.utils.AppLocation
import com.norvavel.exo.app.utils.YrUtils
import com.norvavel.exo.app.views.auth.ResetPasswordActivity
import com.norvavel.exo.app.views.control.ControlFragment
import com.norvavel.exo.app.views.control.TrainingResultFragment
import com.norvavel.exo.app.views.data.DataFragment
import com.norvavel.exo.app.views.dialog.DialogConfirmFragment
import com.norvavel.exo.app.views.dialog.DialogObdErrorFragment
import com.norvavel.exo.app.views.dialog.DialogPatientAddVerifyFragment
import com.norvavel.exo.app.views.dialog.DialogScanFragment
import com.norvavel.exo.app.views.mi.FragmentMi
import com.norvavel.exo.app.views.settings.FragmentSettings
import com.norvavel.exo.app.views.settings.adapter.PatientHeaderItem
import com.norvavel.exo.app.views.settings.adapter.PatientItem
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.app.views.settings.viewmodel.YScannerViewModel
import com.norvavel.exo.databinding.ActivityMainBinding
import com.norvavel.exo.databinding.AdapterPatientSpinnerRowBinding
import com.norvavel.exo.databinding.AdapterPatientSpinnerTitleBinding
import com.norvavel.exo.lib.di.setIconHead
import com.norvavel.exo.lib.model.data.ItMenu
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.view.RecycleAutoCompleteTextView
import com.norvavel.exo.lib.view.Watermark
import com.norvavel.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import kotlin.system.exitProcess

/**
 * Main activity of the app.
 *
 * This activity serves as the primary interface for the user and manages various functionalities
 * such as patient management, Bluetooth connectivity, location services, and data communication
 * with the exoskeleton device.
 *
 * Key features include:
 * - Patient selection and management via a spinner and search functionality.
 * - Connection status monitoring for Bluetooth and the exoskeleton.
 * - Device control (e.g., motor enable/disable, infrared lamp).
 * - Data management and synchronization (through [AppViewModel]).
 * - DFU (Device Firmware Update) capabilities.
 * - Display of battery levels and connection error messages.
 * - Navigation between different fragments (Data, Control, Settings, Mi).
 * - Permission handling for Bluetooth and location services.
 *
 * It utilizes several ViewModels ([YScannerViewModel], [AppViewModel]) to manage UI-related data
 * and interact with the domain layer.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), ClickPresenter {

    /**
     * The scanner view model comes from the Koin scope "ScopeBleScan", which is created on first
     * access and closed in onDestroy; any other code that opens the same scope id shares this
     * instance.
     */
    val mScannerViewModel: YScannerViewModel by getKoin()
        .getOrCreateScope("ScopeBleScan", named("ScopeBleScan")).inject()

    /**
     * AppViewModel lives in the Koin scope "ScopeAppVM", which onDestroy closes, so each new
     * activity process starts with a fresh instance.
     */
    internal val vm: AppViewModel by getKoin()
        .getOrCreateScope("ScopeAppVM", named("ScopeAppVM")).inject()

    override fun getLayoutId(): Int =
        R.layout.activity_main

    /**
     * The MMKV store is reached through the extension properties useMockDevice, curUser and
     * app_version used below.
     */
    private val mmkv: MMKV by inject()

    val logger: Logger by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Copied into YrConstants before super.onCreate, so anything that reads the flag during
        // base-class creation already sees the stored value.
        YrConstants.USE_MOCK_DEVICE = mmkv.useMockDevice
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the dispatcher drops it on destroy;
        // together with onBackPressed it implements the press-twice-to-exit gate.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // The binding needs presenter, view model and search field before setupView, because
        // setupView observes vm and triggers a menu click straight away.
        mBinding.presenter = this
        mBinding.avm = vm
        mBinding.search = vm.search
        to = EnumTo(this)
        setupView()
        val editText = findViewById<TextInputEditText>(R.id.et_patient_search)
        editTextInputManager(editText)

        // Keyboard detection: screenHeight keeps the largest visible frame height seen so far, and
        // the keyboard counts as shown when the visible frame is more than a third shorter.
        // Example: with screenHeight 1600 and a visible height of 1000, 600 px is hidden and 600 >
        // 533, so the keyboard is shown and keyboardHeight becomes 600; a visible height of 1450
        // hides 150 px, which reads as hidden.
        onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            val visibleHeight: Int = r.bottom - r.top
            // Frames under 10 px during layout transitions are ignored, so they neither become the
            // baseline nor toggle the keyboard state.
            if (visibleHeight < 10) return@OnGlobalLayoutListener
            // On the first pass screenHeight is 0, so that height becomes the baseline and no
            // keyboard check runs; a later taller frame raises the baseline.
            if (screenHeight < visibleHeight) {
                screenHeight = visibleHeight
            } else {
                var keyBoardShow = false
                val rootInvisibleHeight = screenHeight - (r.bottom - r.top)
                if (rootInvisibleHeight > screenHeight / 3) {
                    keyBoardShow = true
                }
                // Writes only when the state flips, so observers are not retriggered on every
                // layout pass; keyboardHeight is also recorded only then, which on hide stores the
                // small leftover gap.
                if (keyBoardShow != isKeyboardShowing.get()) {
                    keyboardHeight = rootInvisibleHeight
                    isKeyboardShowing.set(keyBoardShow)
                }
            }
        }
        // Every keyboard show or hide resizes the patient dropdown to fit above the keyboard.
        isKeyboardShowing.observe(this) { keyboardShow ->
            resetSearchViewHeight()
        }
        // Each search change empties the patient list and has vm.notifyPatients refill it; for a
        // non-blank query a "search result" header is then inserted at position 0, above whatever
        // that call put in the list.
        vm.search.observe(this) { strr ->
            vm.patients.clear()
            vm.notifyPatients()
            if (!strr.isNullOrBlank()) {
                vm.patients.add(0, PatientHeaderItem(getString(R.string.label_search_result)))
            }
            resetSearchViewHeight()
        }

        // Paired with the removal in onDestroy, which runs after super.onDestroy.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        // Runs the update-badge check once at start; the same handler runs again whenever an
        // EventUpdateCheck is posted on RxBus.
        onEventUpdateCheck(EventUpdateCheck())
        try {
            // A failure to hand the activity to ExoData is only printed, so startup carries on.
            ExoData.getInstance().setActivity(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Restores the asked-about-Bluetooth flag when the activity is recreated from saved state.
        savedInstanceState?.let {
            hasUserAlreadyBeenAskedAboutBluetoothStatus =
                it.getBoolean("hasUserAlreadyBeenAskedAboutBluetoothStatus")
        }
        // Hidden by default; saler accounts get INVISIBLE, which keeps its layout space, and the
        // connecting observer turns a VISIBLE button back to INVISIBLE on disconnect.
        findViewById<MaterialButton>(R.id.btnResetLine).visibility = View.GONE
        // With no logged-in user the process exits with status 1, so everything below may assume a
        // login exists.
        YRApp.instance.login.get()?.let {
            findViewById<TextView>(R.id.tvAccountInfo).text = it.displayName()
            // Salers get a ripple on the account label, which onClick turns into the account menu,
            // and a watermark only when hanWatermark is true.
            if (it.isSaler()) {
                findViewById<MaterialButton>(R.id.btnResetLine).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvAccountInfo).rippleRect()
                if (it.hanWatermark()) {
                    Watermark(mBinding.container)
                        .setTextColor(ContextCompat.getColor(this, R.color.water_mark_color))
                        .setRotation(-25f)
                        .setNumber(7)
                        .show(getString(R.string.use_a_prototype))
                }
            } else {
                // Non-salers get the same rotated seven-copy watermark only when deptId is 1L;
                // every other department gets none.
                when (it.deptId) {
                    1L -> {
                        Watermark(mBinding.container)
                            .setTextColor(ContextCompat.getColor(this, R.color.water_mark_color))
                            .setRotation(-25f)
                            .setNumber(7)
                            .show(getString(R.string.use_a_prototype))
                    }
                    else -> {
                    }
                }
            }
        } ?: exitProcess(1)
        // Registration makes the @Subscribe handlers below receive events; onDestroy unregisters.
        RxBus.get().register(this)
        setupScanner()
        // Starts the permission chain; only a full pass ends in startScanning with bleEnable true.
        checkPermissions()
        // Each non-null space value re-checks the enable state and may repaint the cloud upload
        // indicator.
        vm.space.observe(this) { d ->
            d?.let {
                onCreateSpace(it)
            }
        }
        // Loads the bound device and schedules the sync worker with no delay; onDestroy cancels
        // all WorkManager work.
        vm.getBoundDevice()
        vm.applySyncDataWorker(applicationContext, 0L)
    }

    /**
     * Re-evaluates the enable state from the wrap button's selection and the scanner's force flag,
     * then repaints the cloud and state icons only when uploadStep differs from the value held in
     * the view's tag.
     */
    private fun onCreateSpace(it: DataSpace) {
        val v = mBinding.vDataState
        vm.checkEnable(
            findViewById<AppCompatImageView>(R.id.btnWrap).isSelected,
            mScannerViewModel.force.value
        )
        if (v.tag != it.uploadStep) {
            val ivCloud = v.findViewById<ImageView>(R.id.ivCloud)
            val ivState = v.findViewById<ImageView>(R.id.ivState)
            // The first matching state wins, so no-data is tested before uploading, and so on.
            // Only upload-complete tints the cloud blue; uploading adds the sync badge, needing
            // upload adds the info badge, and the rest hide the badge.
            when {
                it.isNoData() -> {
                    val csl = ContextCompat.getColor(this@MainActivity, R.color.grey_400)
                    ivCloud.imageTintList = ColorStateList.valueOf(csl)
                    ivState.visibility = View.GONE
                }
                it.isUploading() -> {
                    val csl = ContextCompat.getColor(this@MainActivity, R.color.grey_400)
                    ivCloud.imageTintList = ColorStateList.valueOf(csl)
                    ivState.visibility = View.VISIBLE
                    ivState.setImageResource(R.drawable.ic_sync)
                }
                it.isNeedUpload() -> {
                    val csl = ContextCompat.getColor(this@MainActivity, R.color.grey_400)
                    ivCloud.imageTintList = ColorStateList.valueOf(csl)
                    ivState.visibility = View.VISIBLE
                    ivState.setImageResource(R.drawable.ic_info) // 需要上传
                }
                it.isUploadComplete() -> {
                    val csl = ContextCompat.getColor(this@MainActivity, R.color.color_blue)
                    ivCloud.imageTintList = ColorStateList.valueOf(csl)
                    ivState.visibility = View.GONE
                }
                else -> {
                    val csl = ContextCompat.getColor(this@MainActivity, R.color.grey_400)
                    ivCloud.imageTintList = ColorStateList.valueOf(csl)
                    ivState.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Single click handler for the views bound to this presenter, dispatched by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnLearnMore -> showObdErrorDialog()
            R.id.tvCancel -> {
                dismissSpinnerDropDown()
            }
            R.id.btnWrap -> {
                DialogScanFragment.show(supportFragmentManager)
            }
            R.id.tvTipsTxt -> {
                onErrorClick(v)
            }
            // Marks data-manager mode, switches to the settings tab by clicking its menu button
            // (the menu listener commits its transaction synchronously), then navigates to
            // fragmentDataManager as single-top, popping any existing copy inclusively so only one
            // instance stays on the back stack; a failure to find the nav controller is only
            // printed.
            R.id.vDataState -> {
                vm.viewDataManager.set(true)
                mBinding.mainMenuInclude.btnMenuSettings.performClick()
                try {
                    val navController =
                        Navigation.findNavController(this, R.id.settings_detail_container)
                    val option: NavOptions = NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setPopUpTo(R.id.fragmentDataManager, true)
                        .build()
                    navController.navigate(R.id.fragmentDataManager, null, option)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.iv_clear -> {
                // Clearing the search text fires the search observer, which rebuilds the patient
                // list without the header.
                vm.search.set("")
            }
            R.id.btn_menu_new_user -> {
                DialogPatientAddVerifyFragment.show(supportFragmentManager)
            }
            R.id.tvAccountInfo -> {
                // Only saler logins open the account menu; other taps on the label do nothing.
                val login = YRApp.instance.login.get()
                if (login?.isSaler() == true) {
                    showAccountPopupMenu()
                }
            }
            R.id.ivX -> {
                // 关掉Error
                findViewById<FrameLayout>(R.id.vTipsError).visibility = View.GONE
            }
            // Infrared lamp toggle: the button's tag holds the last known lamp state, so a tag of
            // false sends 1 (open) and true or no tag sends 0 (close). The button stays disabled
            // until setLampOpenStatus re-enables it.
            R.id.btnLamp -> {
                val mainMenuInclude = findViewById<View>(R.id.mainMenuInclude) ?: return
                val btMenuLamp =
                    mainMenuInclude.findViewById<FloatingActionButton>(R.id.btnLamp) ?: return
                btMenuLamp.isEnabled = false
                if ((btMenuLamp.tag as? Boolean?) == false) {
                    ExoData.getInstance().sendProtoBufRequest(
                        ExoData.getInstance().paramInfraRed.makeSetRequest(ProtoBufApi.IntType.newBuilder()
                            .setVal(1)
                            .buildPartial()) {
                            logv(TAG, "Open message:[$it]，val:${it?.`val`}")
                        }
                    )
                } else {
                    ExoData.getInstance().sendProtoBufRequest(
                        ExoData.getInstance().paramInfraRed.makeSetRequest(ProtoBufApi.IntType.newBuilder()
                            .setVal(0)
                            .buildPartial()) {
                            logv(TAG, "Close message:[$it]，val:${it?.`val`}")
                        }
                    )
                }
                // One second later the button is re-enabled and coloured from the device status
                // bitfield, not from the request reply.
                setLampOpenStatus(1_000)
            }
            R.id.floating_action_button -> {
                // Only an explicit false blocks the toggle; a null connecting value passes.
                if (YRApp.instance.connecting.get() == false) {
                    return
                }
                val mainMenuInclude = findViewById<View>(R.id.mainMenuInclude) ?: return
                val btMenuEnable =
                    mainMenuInclude.findViewById<FloatingActionButton>(R.id.floating_action_button) ?: return
                // Same tag scheme as the lamp, but the button is re-enabled only when
                // setMotorEnableStatus runs, here from the reply callback, so a request with no
                // reply leaves it disabled until another repaint.
                btMenuEnable.isEnabled = false
                if ((btMenuEnable.tag as? Boolean?) == false) {
                    ExoData.getInstance().sendProtoBufRequest(
                        ExoData.getInstance().paramEnable.makeSetRequest(ProtoBufApi.IntType.newBuilder()
                            .setVal(1)
                            .buildPartial()) { enableRet ->
                            logv(TAG, "Enabled message:[$enableRet]，val:${enableRet?.`val`}")
                            setMotorEnableStatus()
                        }
                    )
                } else {
                    ExoData.getInstance().sendProtoBufRequest(
                        ExoData.getInstance().paramEnable.makeSetRequest(ProtoBufApi.IntType.newBuilder()
                            .setVal(0)
                            .buildPartial()) { disableRet ->
                            logv(TAG, "Disabled message:[$disableRet]，val:${disableRet?.`val`}")
                            setMotorEnableStatus()
                        }
                    )
                }
            }
            R.id.btnResetLine -> {
                // Builds a force profile with both left and right peaks at -20.0f; the reply
                // callback restores the blue outline and re-enables the button.
                val setRequest =
                    ExoData.getInstance().paramProfile.makeSetRequest(ProtoBuf.ForceProfilePacket.newBuilder()
                        .setYPeakL(-20.0f)
                        .setYPeakR(-20.0f)
                        .buildPartial()) {
                        mBinding.btnResetLine.apply {
                            strokeColor =
                                ColorStateList.valueOf(ContextCompat.getColor(this@MainActivity,
                                    R.color.color_blue))
                            setTextColor(strokeColor)
                            isEnabled = true
                            isCheckable = true
                        }
                    }
                // The button is greyed and disabled before the request is sent, so the reply can
                // only arrive after this state is set.
                mBinding.btnResetLine.apply {
                    strokeColor =
                        ColorStateList.valueOf(ContextCompat.getColor(this@MainActivity,
                            R.color.grey_500))
                    setTextColor(strokeColor)
                    isEnabled = false
                    isCheckable = false
                }
                ExoData.getInstance().sendProtoBufRequest(setRequest)
            }
        }
    }

    /**
     * Three-item account menu dispatched by each item's title string id: sign out, reset password,
     * cancel.
     */
    private fun showAccountPopupMenu() {
        val popup = ListPopupWindow(this)
        val list = ObservableArrayList<ItMenu>().apply {
            add(ItMenu(R.drawable.ic_logout_black_24dp, R.string.sign_out))
            add(ItMenu(R.drawable.ic_password_black_24dp, R.string.reset_password))
            add(ItMenu(R.drawable.ic_baseline_close_24, R.string.cancel))
        }
        val adapter = object : SingleTypeListAdapter<ItMenu>(this, list) {}.apply {
            itemDecorator = object : ItemDecorator {
                override fun decorator(
                    holder: BindingViewHolder<ViewDataBinding>,
                    position: Int,
                    viewType: Int
                ) {
                }
            }
            itemPresenter = object : ItemClickPresenter<ItMenu> {
                override fun onClick(v: View, item: ItMenu) {
                    when (item.title) {
                        R.string.cancel -> popup.dismiss()
                        R.string.reset_password -> {
                            // Reset password needs a saler login with both ownerId and email; the
                            // let returns ownerId only on that path, so any other case, including
                            // no login, falls to the failure toast.
                            YRApp.instance.login.value?.let {
                                if (it.isSaler() && it.ownerId != null && it.email != null) {
                                    popup.dismiss()
                                    ResetPasswordActivity.launch(v.context, it.ownerId!!, it.email!!, false)
                                    it.ownerId
                                } else null
                            } ?: showToast(getString(R.string.failed))
                        }
                        R.string.sign_out -> signOut()
                    }
                }
            }
        }
        popup.anchorView = mBinding.vAccountInfo
        popup.setAdapter(adapter)
        popup.show()
    }

    /**
     * Confirms sign-out with text chosen by session state, then signs out through the view model
     * and restarts at the splash screen.
     */
    private fun signOut() {
        var display: Any = ""
        var id = 0L
        YRApp.instance.login.get()?.let {
            id = it.id
            display = it.displayName()
        }
        val mrecording = GoSessionRecord.instance.mrecording.value
        val connected = GoSessionRecord.instance.arecording.value
        // mrecording is tested before arecording, so a running training session picks the training
        // texts even when arecording is also true.
        val title = when {
            mrecording -> R.string.sign_out_title_training
            connected -> R.string.sign_out_title_connecting
            else -> R.string.sign_out_title
        }
        val message = when {
            mrecording -> getString(R.string.sign_out_message_training, display)
            connected -> getString(R.string.sign_out_message_connecting, display)
            else -> getString(R.string.sign_out_message, display)
        }
        YesOrNoDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setOkText(R.string.ok)
            .setCancelText(R.string.cancel)
            .setOnClickLister { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The progress dialog covers the sign-out request; the subscription is bound
                    // to the lifecycle, and an error dismisses it, prints the stack and toasts the
                    // message when there is one.
                    showXProgressDialog()
                    vm.signOut(id).bindLifeCycle(this)
                        .subscribe({
                            if (it) {
                                // After training or while connected, auto-connect is turned off,
                                // peripherals are disconnected and scanning is stopped, then the
                                // app waits 4000 ms before signing out; otherwise it continues at
                                // once.
                                var delayMillis = 0L
                                // 训练或连接中需先断开设备
                                if (mrecording || connected) {
                                    mScannerViewModel.autoConnect = false
                                    mScannerViewModel.disconnectAllPeripherals()
                                    mScannerViewModel.stop()
                                    delayMillis = 4000L
                                }
                                // Order here: app-level sign-out, finish, launch the splash
                                // screen, then exit the process with status 0.
                                runDelayed({
                                    dismissXProgressDialog()
                                    showToast(getString(R.string.success))
                                    YRApp.instance.signOut()
                                    finish()
                                    SplashActivity.launch(this)
                                    exitProcess(0)
                                }, delayMillis)
                            } else {
                                dismissXProgressDialog()
                                showToast(getString(R.string.failed))
                            }
                        }, {
                            dismissXProgressDialog()
                            it.printStackTrace()
                            it.message?.let { msg -> showToast(msg) }
                        })
                }
            }
            .show(supportFragmentManager)
    }

    // region 设置底部
    private fun setLampOpenStatus(delayMillis: Long = 0) {
        // Runs after delayMillis on the lamp button's queue: re-enables it, reads isInfraRedOpen
        // from the status bitfield and repaints only when it differs from the tag (red when open,
        // blue when closed). A tag still null differs from either value, so the first call always
        // paints.
        findViewById<View>(R.id.mainMenuInclude)?.let { mainMenuInclude ->
            mainMenuInclude.findViewById<FloatingActionButton>(R.id.btnLamp)?.let { btMenuLamp ->
                btMenuLamp.postDelayed({
                    if (!btMenuLamp.isEnabled) btMenuLamp.isEnabled = true
                    val currentOpen =
                        ExoData.getInstance().dataContainer.systemData.statusBitfield.isInfraRedOpen
                    if (btMenuLamp.tag as? Boolean != currentOpen) {
                        btMenuLamp.tag = currentOpen
                        btMenuLamp.backgroundTintList = ResourcesCompat.getColorStateList(
                            btMenuLamp.resources,
                            if (currentOpen) R.color.color_leg_red_opacity_100 else R.color.color_leg_blue_opacity_100,
                            null
                        )
                    }
                }, delayMillis)
            }
        }
    }

    /**
     * Repaints the motor-enable button from the status bitfield after delayMillis and re-enables
     * it if needed.
     */
    private fun setMotorEnableStatus(delayMillis: Long = 0) {
        findViewById<View>(R.id.mainMenuInclude)?.let { mainMenuInclude ->
            mainMenuInclude.findViewById<FloatingActionButton>(R.id.floating_action_button)?.let { btMenuEnable ->
                btMenuEnable.postDelayed({
                    if (!btMenuEnable.isEnabled) btMenuEnable.isEnabled = true
                    val currentEnable =
                        ExoData.getInstance().dataContainer.systemData.statusBitfield.isMotorEnabled
                    val disableColorIds = R.color.grey_500
                    val mainBoardAppVersion = mScannerViewModel.relinkInfo.value?.mainBoardVersion
                    // When disconnected (explicit false) or when no main-board version is known,
                    // the button shows a white icon on grey, and the tag is left as it was.
                    if (YRApp.instance.connecting.get() == false || mainBoardAppVersion == null) {
                        btMenuEnable.imageTintList = ResourcesCompat.getColorStateList(
                            btMenuEnable.resources,
                            R.color.white,
                            null
                        )
                        btMenuEnable.backgroundTintList = ResourcesCompat.getColorStateList(
                            btMenuEnable.resources,
                            disableColorIds,
                            null
                        )
                    } else {
                        // The tag written here is what the next onClick reads to choose between
                        // sending enable and disable.
                        btMenuEnable.tag = currentEnable
                        // 主板版本高于 1.2.4 时使用红/蓝底色
                        val newerBoard = YrUtils.compareVersion("1.2.4", mainBoardAppVersion) < 0
                        val enableColorIds = when {
                            newerBoard -> R.color.white
                            currentEnable -> R.color.white
                            else -> R.color.grey_400
                        }
                        val btnColorIds = when {
                            newerBoard -> if (currentEnable) R.color.color_leg_blue_opacity_100 else R.color.color_leg_red_opacity_100
                            currentEnable -> R.color.color_leg_blue_opacity_100
                            else -> R.color.white
                        }
                        btMenuEnable.imageTintList = ResourcesCompat.getColorStateList(
                            btMenuEnable.resources,
                            enableColorIds,
                            null
                        )
                        btMenuEnable.backgroundTintList =
                            ResourcesCompat.getColorStateList(
                                btMenuEnable.resources,
                                btnColorIds,
                                null
                            )
                    }

                }, delayMillis)
            }
        }
    }

    private fun setupView() {
        // Clears the stored patient uid at start, so nothing is restored from the last run until
        // the cur observer writes a new one.
        mmkv.curUser = ""
        setMotorEnableStatus()
        setLampOpenStatus()
        setupSpinner(findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner))

        // On connect the lamp button appears and the Bluetooth state is set; on disconnect the
        // lamp hides, a visible reset button turns INVISIBLE, battery views hide and the dropdown
        // closes. The motor button is repainted here only on disconnect.
        YRApp.instance.connecting.observe(this) {
            if (it) {
                findViewById<View>(R.id.mainMenuInclude)?.findViewById<FloatingActionButton>(R.id.btnLamp)?.visibility =
                    View.VISIBLE
                setBluetoothConnected(true)
            } else {
                if (findViewById<MaterialButton>(R.id.btnResetLine).visibility == View.VISIBLE) {
                    findViewById<MaterialButton>(R.id.btnResetLine).visibility = View.INVISIBLE
                }
                findViewById<View>(R.id.mainMenuInclude)?.findViewById<FloatingActionButton>(R.id.btnLamp)?.visibility =
                    View.GONE
                setBluetoothConnected(false)
                dismissSpinnerDropDown()
            }
            if (!it)
                setMotorEnableStatus()
        }
        // Each relinkInfo emission repaints the motor button, since its colours depend on the
        // main-board version taken from relinkInfo.
        mScannerViewModel.relinkInfo
            .onEach {
                setMotorEnableStatus()
            }
            .launchIn(lifecycleScope)
        YrClinometer.conf().relinkWithMi()
        YrClinometer.connected.observe(this) {
            vm.logger.v(TAG, " [smf-data] connected: [${
                !it.isNullOrEmpty()
            }] ${it?.toList()}")
            // Counts as connected when the list holds any non-null entry; a null list leaves the
            // wrap button unselected.
            val connected = it?.any { l ->
                l != null
            }
            findViewById<AppCompatImageView>(R.id.btnWrap).isSelected = connected ?: false
            vm.checkEnable(connected ?: false, mScannerViewModel.force.value)
            if (connected == true) {
                // -1 never equals a clamped level, so the next battery reading after connecting
                // always repaints.
                mBatteryThresholdLast = -1
                val pid = vm.confirmPatientId.value
                // With no confirmed patient (null or 0), the dropdown opens so one can be picked.
                if (pid == null || pid == 0L) {
                    showSpinnerDropDown()
                }
            }
        }
        // collectLatest re-checks the enable state with each force value and the wrap button's
        // current selection.
        lifecycleScope.launch {
            mScannerViewModel.force.collectLatest { force ->
                vm.checkEnable(findViewById<AppCompatImageView>(R.id.btnWrap).isSelected, force)
            }
        }
        // checkEnable is re-run whenever Bluetooth availability or the confirmed patient changes,
        // each time reading the wrap selection and force again.
        vm.bleEnable.observe(this) { b ->
            vm.checkEnable(
                findViewById<AppCompatImageView>(R.id.btnWrap).isSelected,
                mScannerViewModel.force.value
            )
        }
        vm.confirmPatientId.observe(this) { id ->
            vm.checkEnable(
                findViewById<AppCompatImageView>(R.id.btnWrap).isSelected,
                mScannerViewModel.force.value
            )
        }
        // The current patient drives the spinner text, confirmPatientId (0 when none) and the
        // stored uid string; uid 42 is stored as "42" and no patient as "".
        vm.cur.observe(this) {
            setSpinnerView(it, false)
            vm.confirmPatientId.set(it?.uid ?: 0L)
            mmkv.curUser = "${it?.uid ?: ""}"
        }

        // Every non-null login emission, including the first, syncs devices and patients.
        YRApp.instance.login.observe(this) {
            it?.let { login ->
                syncData()
            }
        }
        // Copies board version major/minor/patch into codes[0..2] and software version into
        // codes[3..5]; each group is written only when present, so a missing part keeps its
        // earlier values.
        ExoData.getInstance().paramDfuMetadata.observe(this) { dfuMetadata ->
            val codes = ExoData.getInstance().humanData.codes
            if (dfuMetadata.hasBoardVersion()) {
                codes[0] = dfuMetadata.boardVersion.major
                codes[1] = dfuMetadata.boardVersion.minor
                codes[2] = dfuMetadata.boardVersion.patch
            }
            if (dfuMetadata.hasSoftwareVersion()) {
                codes[3] = dfuMetadata.softwareVersion.major
                codes[4] = dfuMetadata.softwareVersion.minor
                codes[5] = dfuMetadata.softwareVersion.patch
            }
        }

        lifecycleScope.launch {
            mScannerViewModel.odbMsg.collectLatest { codes ->
                // The fault bits become the OBD error (tip and dialog); null clears it.
                vm.setObdError(codes?.let { YrUtils.getObdCodes(it) })
                // After the OBD error is set, the enable state is re-evaluated with the current
                // wrap selection and force flag.
                vm.checkEnable(
                    findViewById<AppCompatImageView>(R.id.btnWrap).isSelected,
                    mScannerViewModel.force.value
                )
            }
        }
        // A positive OBD error opens the error dialog; zero or below dismisses it.
        vm.obdError.observe(this) {
            when {
                it > 0 -> {
                    showObdErrorDialog()
                }
                else -> {
                    DialogObdErrorFragment.dismiss()
                }
            }
        }


        // Wires the four menu buttons, then clicks control so the control tab opens first,
        // matching the default mCurIndex of 1; a missing button is only logged.
        try {
            findViewById<View>(R.id.mainMenuInclude)?.let {
                it.findViewById<MaterialButton>(R.id.btn_menu_data)
                    ?.setOnClickListener(menuClickListener)
                it.findViewById<MaterialButton>(R.id.btn_menu_control)
                    ?.setOnClickListener(menuClickListener)
                it.findViewById<MaterialButton>(R.id.btn_menu_settings)
                    ?.setOnClickListener(menuClickListener)
                it.findViewById<MaterialButton>(R.id.btn_menu_param)
                    ?.setOnClickListener(menuClickListener)
                it.findViewById<MaterialButton>(R.id.btn_menu_control)?.performClick()
            }
        } catch (e: NullPointerException) {
            Log.e(TAG, "Null btn: $e")
        }
    }

    private fun showObdErrorDialog() {
        // Opens the OBD error dialog with an OK label and null as the second argument.
        DialogObdErrorFragment.show(
            supportFragmentManager,
            getString(R.string.ok),
            null
        )
    }

    /**
     * Acts on whatever error is shown in the tip bar, chosen by the error's string id.
     */
    fun onErrorClick(v: View) {

        when (vm.error.get()) {
            R.string.error_no_space -> {
                // Except when tapped from v_disconnect, the shown mark is reset and a type-1 space
                // event is posted after one second, so onEventSpaceTips shows the storage dialog
                // again.
                if (v.id != R.id.v_disconnect) {
                    vm.space.get()?.connectShowed = false
                    runDelayed({
                        RxBus.get().post(EventSpaceTips(1))
                    }, 1000)
                }
            }
            R.string.error_no_bluetooth,
            R.string.error_no_device -> checkPermissions()
            else -> {
                // The force flag takes priority: it opens the DFU dialog even when the error is
                // patient-not-selected or an OBD code is set.
                if (mScannerViewModel.force.value) {
                    showDfuUpdateDialog()
                } else if (vm.error.get() == R.string.patient_not_selected) {
                    showSpinnerDropDown()
                } else if ((vm.obdError.get() ?: 0) > 0) {
                    showObdErrorDialog()
                }
            }
        }
    }

    /**
     * Closing the dropdown also resets the keyboard flag, hides the soft keyboard and clears the
     * search, whose observer rebuilds the list; submitPageFragment calls this after every tab
     * switch.
     */
    internal fun dismissSpinnerDropDown() {
        val recycleAutoCompleteTextView =
            findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner)
        isKeyboardShowing.set(false)
        hidenSoftInput(findViewById<TextInputEditText>(R.id.et_patient_search))
        vm.search.set("")
        recycleAutoCompleteTextView.dismissDropDown()
    }

    private fun showSpinnerDropDown() {
        val recycleAutoCompleteTextView =
            findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner)
        // Opens only when the adapter has items; outside touches are disabled so a tap elsewhere
        // does not close it, and it is anchored 10 dp higher than anchorId. The spinner view is
        // swapped for the search view, which gets focus; the dismiss listener swaps them back.
        if ((recycleAutoCompleteTextView.listAdapter?.itemCount ?: 0) > 0) {
            recycleAutoCompleteTextView.setOutsideTouchable(false)
            recycleAutoCompleteTextView.showDropDown(findViewById<LinearLayout>(R.id.anchorId),
                yOffset = -SystemUtil.dpToPx(recycleAutoCompleteTextView.context, 10)
            )
            findViewById<LinearLayout>(R.id.v_search_view)?.visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.v_spinner_view).visibility = View.GONE
            findViewById<TextInputEditText>(R.id.et_patient_search).requestFocus()
        }
    }

    /**
     * Resizes the visible dropdown: with the keyboard up the height is capped at screenHeight
     * minus keyboardHeight minus 42 dp, otherwise it wraps content. Example: 1600 − 600 − 126 (42
     * dp at 3x density) = 874 px.
     */
    private fun resetSearchViewHeight() {
        val recycleAutoCompleteTextView =
            findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner)
        if (recycleAutoCompleteTextView.isShown) {
            val r = Rect()
            recycleAutoCompleteTextView.root.getGlobalVisibleRect(r)
            if (isKeyboardShowing.get() == true) {
                val maxHeight =
                    screenHeight - keyboardHeight - SystemUtil.dpToPx(recycleAutoCompleteTextView.context, 42)
                // The cap applies when the dropdown would reach below the limit or when the list
                // holds more than 5 entries, header included; otherwise it wraps content.
                if (r.bottom > maxHeight || vm.patients.size > 5) {
                    val layoutParams = recycleAutoCompleteTextView.root.layoutParams
                    layoutParams.height = maxHeight
                    recycleAutoCompleteTextView.root.layoutParams =
                        layoutParams
                } else {
                    val layoutParams = recycleAutoCompleteTextView.root.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    recycleAutoCompleteTextView.root.layoutParams = layoutParams
                }
            } else {
                val layoutParams = recycleAutoCompleteTextView.root.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                recycleAutoCompleteTextView.root.layoutParams = layoutParams
            }

        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventEventBleScanner(eve: EventBleScanner) {
        // While any inclinometer is connected the screen is kept on; with none, the flag is
        // cleared only on a scan-stop event.
        if (YrClinometer.connected.value.isNullOrEmpty()) {
            if (eve.stop) window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            return
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventUpdateCheck(eve: EventUpdateCheck) {
        findViewById<View>(R.id.mainMenuInclude)
            ?.findViewById<AppCompatImageView>(R.id.tvUp)?.visibility = when {
            // The update badge shows when a stored app version string is non-blank or the
            // scanner's version model needs an update.
            !mmkv.app_version.isBlank() || mScannerViewModel.versionModel.value.needUpdate() -> View.VISIBLE
            else -> View.GONE
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventMotorEnabledChange(eve: EventMotorEnable) {
        // Motor and lamp buttons are both repainted from the status bitfield without delay.
        setMotorEnableStatus()
        setLampOpenStatus()
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventSpaceTips(eve: EventSpaceTips) {
        // Acts only when space info is initialised and the pad lacks free space; once
        // connectShowed is set, later events return early.
        YRApp.instance.space.get()?.takeIf { it.isinit }?.let { d ->
            if (!d.isPadHasFreeSpace()) {
                if (d.connectShowed) {
                    return
                }
                // Type-2 events mark the dialog as shown and raise a space type of 1 to 2.
                // Example: d.type 1 with event type 2 gives type 2, with red "continue and
                // overwrite" text and the tips_storage_space_2 message.
                if (eve.type == 2) {
                    d.connectShowed = true
                }
                var type = d.type
                if (eve.type == 2 && type == 1) {
                    type = 2
                }
                // Connecting is blocked until the user accepts overwriting on a type-2 dialog; any
                // other choice leaves canConnect false.
                d.canConnect = false
                showYesOrNoDialog(YesOrNoDialog.Builder(this)
                    .setTitle(R.string.tips_insufficient_storage_space)
                    .setOkText(if (type == 2) R.string.continue_and_overwrite_data else R.string.dialog_ok)
                    .setOkTextColor(if (type == 2) R.color.red_A700 else R.color.button_color)
                    .setCancelText(R.string.view_data_manager)
                    .setMessage(
                        when (type) {
                            1 -> getString(
                                R.string.tips_storage_space_1,
                                d.firstDay()
                            )
                            2 -> getString(
                                R.string.tips_storage_space_2,
                                d.firstDay()
                            )
                            else -> getString(R.string.tips_storage_space_3)
                        }
                    ).setOnClickLister { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE && type == 2) {
                            d.canConnect = true
                        }
                        // Cancel opens the data manager through the data-state view's click path;
                        // every button press writes d back to space so its observers see the
                        // change.
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            mBinding.vDataState.performClick()
                        }
                        YRApp.instance.space.set(d)
                    }
                    .setCancelable(false)
                )
            }
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventBattery(eve: EventBatteryPackage) {
        // The device battery state of charge feeds the battery icon and the scanner's battery
        // flow.
        setBatteryLevel(eve.data.soc)
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventUserChange(eve: EventUserChang) {
        // Sync replaces the whole holder list; Add and Edit need a patient and, when it is the
        // current patient, re-select it from the holder so the edited copy is used.
        when (eve.type) {
            DType.Sync -> {
                eve.users?.let {
                    vm.holder.setItems(it)
                }
            }
            DType.Add, DType.Edit -> {
                eve.patient ?: return
                if (eve.type == DType.Add) {
                    vm.holder.addItem(eve.patient)
                } else {
                    vm.holder.editItem(eve.patient)
                }
                val uid = eve.patient?.uid ?: 0
                if (uid == vm.cur.get()?.uid) {
                    changeUserSpinner()
                }
            }
            // Deleting the current patient clears cur before the spinner is re-resolved from the
            // holder list.
            DType.Del -> {
                eve.patient ?: return
                vm.holder.removeItem(eve.patient)
                if (vm.cur.value?.uid == eve.patient?.uid) {
                    vm.cur.set(null)
                    changeUserSpinner()
                }
            }
            else -> {
            }
        }
    }

    private fun changeUserSpinner() {
        // An empty holder hides the patient view and leaves cur as it is.
        if (vm.holder.patients.isEmpty()) {
            findViewById<FrameLayout>(R.id.v_patient_view)?.visibility = View.GONE
            return
        }
        findViewById<FrameLayout>(R.id.v_patient_view)?.visibility = View.VISIBLE
        // Re-selects the patient whose uid string equals the stored curUser; a blank value or no
        // match clears cur, and cur is set only when the found user differs from the current one.
        val uid = mmkv.curUser.takeIf { it.isNotEmpty() }

        if (uid == null) {
            vm.cur.set(null)
        } else {
            kotlin.runCatching {
                vm.holder.patients.firstOrNull { t ->
                    t is PatientItem && t.user.uid.toString() == uid
                }?.let { p ->
                    if (p !is PatientItem) return@let
                    if (p.user != vm.cur.get()) {
                        vm.cur.set(p.user)
                    }
                } ?: vm.cur.set(null)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    private fun syncData() {
        // Starts device sync, and patient sync bound to the lifecycle; success needs no handling
        // and errors are printed.
        vm.syncDevices()
        vm.asyncPatients().bindLifeCycle(this)
            .subscribe({
            }, {
                it.printStackTrace()
            })
    }

    private fun calculateStorageSpace() {
        // Runs on every resume and after every disconnect; the result is not used here.
        vm.calculateStorageSpace().bindLifeCycle(this).subscribe()
    }

    private val menuClickListener = View.OnClickListener {
        // Checks the tapped button in the toggle group, then shows the cached fragment for that
        // slot, creating it on first use: 0 data, 1 control, 2 settings, 3 Mi.
        findViewById<View>(R.id.mainMenuInclude)
            ?.findViewById<MaterialButtonToggleGroup>(R.id.btn_menu_toggle_group)?.check(it.id)
        when (it.id) {
            R.id.btn_menu_control -> {
                submitPageFragment(mFragments[1] ?: ControlFragment().also {
                    mFragments[1] = it
                })
            }
            R.id.btn_menu_data -> {
                submitPageFragment(mFragments[0] ?: DataFragment().also {
                    mFragments[0] = it
                })
            }
            R.id.btn_menu_param -> {
                submitPageFragment(mFragments[3] ?: FragmentMi().also {
                    mFragments[3] = it
                })
            }
            R.id.btn_menu_settings -> {
                submitPageFragment(mFragments[2] ?: FragmentSettings().also {
                    mFragments[2] = it
                })
            }
            else -> {
            }
        }
    }

    /**
     * Tab fragment cache by slot; mLast is the fragment currently shown and mCurIndex the slot
     * last selected.
     */
    private val mFragments = arrayOfNulls<Fragment>(4)
    private var mLast: Fragment? = null
    private var mCurIndex = 1
    fun submitPageFragment(fra: Fragment?, index: Int = mCurIndex) {
        val fragmentManager = supportFragmentManager
        // An explicit fragment wins; otherwise the cached one at index is used, and a negative or
        // out-of-range index gives null.
        val fa: Fragment? = fra ?: (if (index < 0) null else (if (index < mFragments.size) mFragments else null)?.get(index))
        // mCurIndex follows the target whenever it is a cached tab, even when the early returns
        // below stop the switch.
        mFragments.indexOf(fa).takeIf { it > -1 }?.let {
            mCurIndex = it
        }
        // Selecting the fragment already shown, or nothing, changes nothing, and in that case the
        // dropdown is not closed.
        if (fa == mLast) return
        if (fa == null) return
        val trx = fragmentManager.beginTransaction()
        // A cached tab is hidden and capped at STARTED, so it keeps its state; any other previous
        // fragment is detached and removed.
        mLast?.also {
            if (mFragments.contains(it)) {
                trx.setMaxLifecycle(it, Lifecycle.State.STARTED)
                trx.hide(it)
            } else {
                trx.detach(it)
                trx.remove(it)
            }
        }
        // An already added target is shown and allowed to resume; a new one is added to
        // main_content.
        fa.takeIf { it.isAdded }?.run {
            trx.setMaxLifecycle(fa, Lifecycle.State.RESUMED)
            trx.show(fa)
        } ?: run {
            trx.add(R.id.main_content, fa)
        }
        // Any TrainingResultFragment, matched by simple class name, is removed unless it is the
        // target itself.
        if (fa.javaClass.simpleName != TrainingResultFragment::class.java.simpleName) {
            fragmentManager.fragments.firstOrNull {
                it.javaClass.simpleName == TrainingResultFragment::class.java.simpleName
            }?.let {
                trx.detach(it)
                trx.remove(it)
            }
        }
        mLast = fa
        try {
            // Committed synchronously with state loss allowed, so the switch also happens after
            // onSaveInstanceState and is in place when this method returns; a failure is only
            // printed.
            trx.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dismissSpinnerDropDown()
    }

    private fun destroyAllFragments() {
        val trx = supportFragmentManager.beginTransaction()
        // Clears the shown fragment and removes each cached tab, emptying its slot.
        mLast = null
        for (f in mFragments) {
            f?.let {
                trx.detach(it)
                trx.remove(it)
                val index = mFragments.indexOf(it)
                mFragments[index] = null
                trx.commitNowAllowingStateLoss()
            }
        }
    }

    internal fun setSpinnerView(user: User?, filter: Boolean = false) {
        val menuSpinner = findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner)
        // The filter flag goes to setText; with no user the label reads "patient not selected" in
        // red.
        menuSpinner?.let {
            menuSpinner.setText(getUserTxt(user), filter)
            menuSpinner.setTextColor(ContextCompat.getColor(this,
                if (user == null) R.color.red_A700 else R.color.textDarkest))
        }
        findViewById<FrameLayout>(R.id.icon)?.let {
            when {
                // With no user the avatar becomes a red fill with empty text.
                user != null -> setIconHead(it, user)
                else -> {
                    it.findViewById<ImageView>(R.id.iv)
                        .setImageResource(R.color.red_A700)
                    it.findViewById<TextView>(R.id.tv).text = null
                }
            }
        }

    }

    fun changeRecordingAndType(type: Int, recording: Boolean) {
        // While recording, the patient spinner stays usable only for type 1 or lower; for example
        // type 2 while recording disables it, and stopping the recording enables it again.
        if (recording) {
            findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner).isEnabled =
                type <= 1
        } else {
            findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner).isEnabled = true
        }
    }


    private fun getUserTxt(user: User?): String {
        // subText2(true) supplies the label; with no user the "patient not selected" string is
        // used.
        val sub = user?.subText2(true)
        return sub ?: getString(R.string.patient_not_selected)
    }

    /**
     * Only users found in the holder list are taken, matched by id (and local uid when u has one,
     * as patients not yet uploaded all have id 0). While connected the change
     * needs confirmation; otherwise it is applied directly.
     */
    fun confirmPatient2(u: User?) {
        val user = vm.holder.patients
            .firstOrNull {
                // Example: u with id 7 and uid 0 matches the first item with id 7; u with uid 3
                // also needs an item uid of 3.
                it is PatientItem && u != null && it.user.id == u.id && (u.uid == 0L || it.user.uid == u.uid)
            }
        val patient = if (user is PatientItem) user else null
        patient?.let {
            if (YRApp.instance.connecting.get() == true) {
                confirmPatient(patient.user)
            } else {
                vm.cur.set(patient.user)
            }
        }
    }

    /**
     * 需要更换选择用户时 需要通知用户
     * @param u 需要设置的用户 null 时使用当前用户
     * @param ok 确认按钮文本
     * @param always 是否忽略与当前用户的比较
     * @param listener 点击操作回调
     * @return 是否有变化 true: 已经触发提示 出现选择框 | false: 没有发生任何变化 不需要触发提示框
     **/
    fun confirmPatient(
        u: User? = null,
        title: String? = null,
        content: String? = null,
        ok: String? = null,
        cancel: String? = null,
        always: Boolean = false,
        listener: DialogInterface.OnClickListener? = null
    ): Boolean {
        // Without always, picking the current patient returns false and shows nothing; this
        // includes u and cur both being null, which returns before the dropdown branch.
        if (!always && u == vm.cur.get()) return false
        // A null u re-confirms the current patient.
        val user = u ?: vm.cur.get()
        if (user == null) {
            showSpinnerDropDown()
            return false
        }

        // Switch wording is used only during an active training recording and only when always is
        // false.
        val recording = GoSessionRecord.instance.mrecording.value && !always

        val t = title
            ?: getString(if (recording) R.string.patient_select_confirm_title_switch else R.string.patient_select_confirm_title)

        // The switch message includes the patient number in 【】 when it is non-blank, otherwise an
        // empty string.
        val c = content
            ?: if (recording) getString(
                R.string.patient_select_confirm_content_switch,
                user.no.takeIf { !it.isNullOrBlank() }?.let { "【$it】" } ?: ""
            ) else getString(
                R.string.patient_select_confirm_content
            )

        DialogConfirmFragment.show(supportFragmentManager,
            t, c + "\n" + user.confirmText(),
            ok,
            cancel ?: getString(R.string.cancel)) { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // On OK the confirm time is stamped; cur is changed and the selection saved only
                // when u was given and differs from cur, so re-confirming the current patient only
                // stamps the time.
                vm.mLastConfirmTime = System.currentTimeMillis()
                if (u != null && user != vm.cur.get()) {
                    vm.cur.set(user)
                    vm.setSelect(user)
                        .bindLifeCycle(this)
                        .subscribe({

                        }) { e ->
                            e.printStackTrace()
                        }
                }
            }
            // The caller's listener receives every button press, OK or not.
            listener?.onClick(dialog, which)
        }
        return true
    }

    //<editor-fold desc="user spinner">
    private fun setupSpinner(actv: RecycleAutoCompleteTextView) {
        // Tapping the spinner opens the dropdown; its dismiss listener restores the spinner view.
        actv.setOnClickListener { _ ->
            showSpinnerDropDown()
        }
        actv.setOnDismissListener {
            findViewById<LinearLayout>(R.id.v_search_view)?.visibility = View.GONE
            findViewById<FrameLayout>(R.id.v_spinner_view).visibility = View.VISIBLE
        }
        val recyclerView = actv.recyclerView
        val itemPresenter = object : ItemClickPresenter<Any> {
            override fun onClick(v: View, item: Any) {
                // Only patient rows act; header taps are ignored. The dropdown closes first, then
                // the pick goes through confirmPatient2, which may ask for confirmation.
                if (item is PatientItem) {
                    dismissSpinnerDropDown()
                    confirmPatient2(item.user)
                }
            }
        }
        // Sticky layout manager over vm.patients, with two lifecycle-bound holder types: header
        // rows for PatientHeaderItem and patient rows that also get the click presenter.
        recyclerView.layoutManager = StickyLinearLayoutManager(recyclerView.context)
        YasuoViewBindingRVAdapter(
            this, vm.patients, YasuoList(), YasuoList())
            .bindLife()
            .holderConfig(R.layout.adapter_patient_spinner_title,
                PatientHeaderItem::class,
                { AdapterPatientSpinnerTitleBinding.bind(it) }) {
                onHolderBind { holder, item -> holder.binding.item = item }
            }
            .holderConfig(R.layout.adapter_patient_spinner_row,
                PatientItem::class,
                { AdapterPatientSpinnerRowBinding.bind(it) }) {
                onHolderBind { holder, item ->
                    holder.binding.item = item
                    holder.binding.presenter = itemPresenter
                }
            }.attach(recyclerView)

    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventBleConnect(event: EventBleConnect) {
        // A connect runs the patient check after a delay; a disconnect marks space info
        // uninitialised and recalculates storage.
        when (event.connected) {
            true -> checkBleConnect()
            else -> {
                vm.space.get()?.isinit = false
                calculateStorageSpace()
            }
        }
    }

    private fun checkBleConnect() {
        // The 2-second delay comes before the connection and patient checks.
        runDelayed({ checkBleConnectAction() }, 2_000)
    }


    /**
     * Back to login after a session: the current patient is cleared; the cur observer then empties
     * the spinner and the stored curUser.
     */
    fun doClearUser() {
        // Clearing cur lets its observer reset the spinner, confirmPatientId and the stored uid.
        vm.cur.set(null)
    }

    private fun checkBleConnectAction() {
        // Runs only while still connected and not finishing; confirmPatient(null) re-confirms the
        // current patient, and Cancel clears the selection.
        if (YRApp.instance.connecting.get() == true
            && !isFinishing
        ) {
            confirmPatient(null) { _, which ->
                if (which == DialogInterface.BUTTON_NEGATIVE)
                    vm.cur.set(null)
            }
        }
    }

    //</editor-fold>

    //<editor-fold desc="生命周期">
    override fun onResume() {
        // System UI is hidden before super.onResume.
        hideSystemUI()
        super.onResume()
        // Registered here and unregistered in onPause, so they are active only while the activity
        // is resumed.
        registerGattReceiver()
        calculateStorageSpace()
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun onDestroy() {
        // Cancels background work, detaches ExoData, closes the three Koin scopes, unregisters
        // from RxBus and disconnects peripherals before super, then exits the process with status
        // 0.
        WorkManager.getInstance(this).cancelAllWork()
        ExoData.getInstance().onDestroy(this)
        getKoin().getScopeOrNull("DataViewScope")?.close()
        getKoin().getScopeOrNull("ScopeAppVM")?.close()
        getKoin().getScopeOrNull("ScopeBleScan")?.close()
        RxBus.get().unregister(this)
        mScannerViewModel.disconnectAllPeripherals()
        super.onDestroy()
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        exitProcess(0)
    }

    /**
     * mBluetoothStateLast is null until the first setBluetoothConnected call, so that call always
     * applies; mBatteryThresholdLast holds the last displayed battery level.
     */
    private var mBluetoothStateLast: Boolean? = null
    private var mBatteryThresholdLast = 0

    override fun onPause() {
        super.onPause()
        // Scanning stops on pause, and a pending location dialog is cancelled and dropped.
        mScannerViewModel.stop()
        unregisterGattReceiver()
        unregisterReceiver(batteryReceiver)
        mRequestLocationDialog?.let {
            it.cancel()
            mRequestLocationDialog = null
        }
    }

    //</editor-fold>

    //region 权限检测 & 重新连接
    private fun checkPermissions() {
        // Each step can end the chain with bleEnable false: location service off (settings
        // prompt), Bluetooth not ready, or permissions denied; activity and permission results
        // re-enter here.
        if (!isLocationServiceEnabled()) {
            goOpenLocation()
            vm.bleEnable.set(false)
            return
        }
        val isBluetoothAvailable = manageBluetoothAvailability()
        if (isBluetoothAvailable) {
            val permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
            )
            // The rationale callback just continues the request; a grant enables Bluetooth use and
            // starts scanning, and a denial disables it.
            requestPermission(
                permissions,
                { _, _, executor: RequestExecutor ->
                    executor.execute()
                },
                {
                    vm.bleEnable.set(true)
                    startScanning()
                },
                {
                    vm.bleEnable.set(false)
                })
        } else vm.bleEnable.set(false)
    }

    private fun goOpenLocation() {
        // OK opens the location settings; the result returns to onActivityResult under
        // kActivityRequestCode_EnableLocation.
        showYesOrNoDialog(
            title = getString(R.string.bluetooth_locationpermission_title),
            yesTxt = getString(R.string.ok),
            noTxt = getString(R.string.cancel),
            message = getString(R.string.bluetooth_locationpermission_disabled_text),
            listener = { dialog: DialogInterface?, which: Int ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    this@MainActivity.startActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        kActivityRequestCode_EnableLocation
                    )
                }
            })
    }

    private fun isLocationServiceEnabled(): Boolean {
        var locationEnabled: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Location counts as on when the secure LOCATION_MODE is not LOCATION_MODE_OFF; a
                // missing setting counts as off.
                locationEnabled = Settings.Secure.getInt(contentResolver,
                    Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF
            } catch (e: Settings.SettingNotFoundException) {
                locationEnabled = false
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager =
                getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationEnabled = locationManager.isLocationEnabled

        } else {
            // Here location counts as on when the allowed-providers string is non-null and
            // non-empty.
            val locationProviders = Settings.Secure.getString(contentResolver,
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
            locationEnabled = locationProviders != null && !locationProviders.isEmpty()
        }
        return locationEnabled
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For the location request only the first result is checked; a grant restarts the chain,
        // and a denial shows an information dialog.
        if (requestCode == PERMISSION_REQUEST_COARSE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                logd(TAG, "Location permission granted")
                checkPermissions()
            } else {
                val builder = AlertDialog.Builder(this@MainActivity)
                builder.setTitle(R.string.bluetooth_locationpermission_notavailable_title)
                builder.setMessage(R.string.bluetooth_locationpermission_notavailable_text)
                builder.setPositiveButton(android.R.string.ok, null)
                builder.setOnDismissListener { }
                builder.show()
            }
        } else if (requestCode == PERMISSION_REQUEST_BLUETOOTH_SCAN) {
            // The Bluetooth scan request succeeds only when results are non-empty and every one is
            // granted; then the chain restarts.
            if (grantResults.isNotEmpty() && grantResults.find { it != PackageManager.PERMISSION_GRANTED } == null)
                checkPermissions()
            else
                vm.bleEnable.set(false)
        }
    }

    private var mRequestLocationDialog: AlertDialog? = null

    /**
     * Set after the result for request code 5530 and restored from saved state in onCreate.
     */
    private var hasUserAlreadyBeenAskedAboutBluetoothStatus = false

    /**
     * Manages the state of bluetooth
     *
     * @return true if bluetooth is available and enabled
     */
    private fun manageBluetoothAvailability(): Boolean {
        var isAvailable = true
        var message = 0
        val bleStatus = BleUtils.getBleStatus(baseContext)

        when (bleStatus) {
            BleUtils.STATUS_BLUETOOTH_NOT_AVAILABLE -> {
                message = R.string.bluetooth_poweredoff
                isAvailable = false
            }
            BleUtils.STATUS_BLE_NOT_AVAILABLE -> {
                message = R.string.bluetooth_unsupported
                isAvailable = false
            }
            BleUtils.STATUS_BLUETOOTH_DISABLED -> {
                isAvailable = false
                val hasPermission =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.BLUETOOTH_CONNECT) else 0
                if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                    val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivityForResult(enableIntent, kActivityRequestCode_EnableBluetooth)
                }
            }
        }

        if (message != 0) {
            // Show a message
            val builder = AlertDialog.Builder(this@MainActivity)
            val dialog = builder.setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            // Keeps the message dialog across orientation changes.
            DialogUtils.keepDialogOnOrientationChanges(dialog)
        }
        // On Android 12 and up, missing scan or connect permission requests both and reports
        // unavailable; the answer returns through onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val scanPermission =
                ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN)
            val connePermission =
                ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)

            if (scanPermission != PackageManager.PERMISSION_GRANTED || connePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ),
                    PERMISSION_REQUEST_BLUETOOTH_SCAN
                )
                isAvailable = false
            }
        }
        return isAvailable
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // An accepted Bluetooth enable restarts the chain; any other result disables Bluetooth
            // use.
            kActivityRequestCode_EnableBluetooth -> {
                if (resultCode == RESULT_OK) {
                    checkPermissions()
                } else {
                    vm.bleEnable.set(false)
                }
            }
            kActivityRequestCode_EnableLocation -> {

                // The location service is checked again on return, since the settings screen may
                // be left without a change.
                if (isLocationServiceEnabled()) {
                    checkPermissions()
                } else {
                    vm.bleEnable.set(false)
                }
            }
            5530 -> {
                // For request code 5530 the asked flag is set and a powered-off dialog shown,
                // unless the activity is finishing.
                if (!isFinishing) {
                    hasUserAlreadyBeenAskedAboutBluetoothStatus = true
                    val dialog = AlertDialog.Builder(this)
                        .setMessage(R.string.bluetooth_poweredoff)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                    DialogUtils.keepDialogOnOrientationChanges(dialog)
                }
            }
        }
    }
    //endregion

    //region gatt
    private val mGattUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * Registered through LocalBroadcastManager, so only in-process broadcasts of this action reach
     * the receiver.
     */
    private fun registerGattReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.adafruit.bluefruit.bleperipheral.disconnected")

        LocalBroadcastManager.getInstance(this).registerReceiver(mGattUpdateReceiver, intentFilter)
    }

    private fun unregisterGattReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mGattUpdateReceiver)
    }

    private fun startScanning() {
        // With no location yet, a location request with an 8000 ms timeout starts.
        if (AppLocation.location().isBlank()) {
            lifecycleScope.launch {
                AppLocation.requestLocationWithTimeout(applicationContext, lifecycleScope, 8000L)
            }
        }
        // Scanning starts on the IO dispatcher after 1 second unless the activity is finishing by
        // then.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1_000)
            if (isFinishing) return@launch
            mScannerViewModel.start()
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // The first back press stores the time, shows the "press again to exit" toast and disables
        // this callback, so the next press takes the default back path.
        override fun handleOnBackPressed() {
            mClickBackTime = System.currentTimeMillis()
            showToast(getString(R.string.exit_app_twice))
            isEnabled = false
        }
    }

    private fun setupScanner() {
        val scannerViewModel = mScannerViewModel

        scannerViewModel.filteredBlePeripherals.observe(this) { bleDevices ->
        }

        // Any scanning error other than code 2, including null, re-requests the location and phone
        // permissions with no-op callbacks.
        scannerViewModel.scanningErrorCode.observe(this) { error ->
            if (error == null || error != 2) {
                requestPermission(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE
                    ),
                    { _, _, executor: RequestExecutor ->
                        executor.execute()
                    },
                    {
                    },
                    {

                    })
            }
        }


        scannerViewModel.blePeripheralsConnectionChanged.observe(this) { peripheral ->
        }
    }

    //endregion

    //<editor-fold desc="电量显示">
    private val batteryReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Tablet battery: from Android 9 the capacity property of BatteryManager,
                // otherwise level/scale*100 with 50 when either extra is missing. Example: level
                // 45 of scale 50 gives 90. The value stays -1 until the first broadcast.
                padBatteryPercentage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val bm = getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                    bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                } else {
                    val batteryIntent = intent
                    val level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                    val scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    if (level == -1 || scale == -1) {
                        50
                    } else {
                        (level.toFloat() / scale.toFloat() * 100.0f).toInt()
                    }
                }
            }
        }
    }


    fun setBatteryLevel(lv: Int) {
        // Clamps to 0..100 and emits every reading to the scanner's battery flow, then maps it to
        // an icon bucket. Example: 37 gives bucket 2 (30% icon, blue), 3 gives -1 (10% icon,
        // warning colour).
        val level = lv.coerceIn(0, 100)
        mScannerViewModel.battery.tryEmit(level)
        val v = when (level) {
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
        // Repeated levels skip the repaint, and a 0 reading is ignored while the last shown level
        // is above 1.
        if (level == mBatteryThresholdLast) return
        if (level == 0 && mBatteryThresholdLast > 1) return
        mBatteryThresholdLast = level

        // runOnUiThread lets callers on any thread reach the view update.
        runOnUiThread {
            setBatteryLevelUi(v, level)
        }

    }

    private fun setBatteryLevelUi(v: Int, level: Int) {
        // Buckets -1, 0 and 1 use the warning colour and higher buckets blue; the colour is
        // applied both as drawable tint and as an SRC_ATOP colour filter on the icon.
        val batteryDrawable = when (v) {
            -1 -> ContextCompat.getDrawable(this@MainActivity,
                R.drawable.ic_battery_10_black_24dp)
            0 -> ContextCompat.getDrawable(this@MainActivity,
                R.drawable.ic_battery_20_black_24dp)
            1 -> ContextCompat.getDrawable(this@MainActivity,
                R.drawable.ic_battery_20_black_24dp)
            2 -> ContextCompat.getDrawable(this@MainActivity,
                R.drawable.ic_battery_30_black_24dp)
            3 -> ContextCompat.getDrawable(this@MainActivity,
                R.drawable.ic_battery_50_black_24dp)
            4 -> ContextCompat.getDrawable(this@MainActivity,
                R.drawable.ic_battery_60_black_24dp)
            5 -> ContextCompat.getDrawable(this@MainActivity,
                R.drawable.ic_battery_80_black_24dp)
            6 -> ContextCompat.getDrawable(this@MainActivity,
                R.drawable.ic_battery_90_black_24dp)
            7 -> ContextCompat.getDrawable(this@MainActivity,
                R.drawable.ic_battery_full_black_24dp)
            else -> ContextCompat.getDrawable(this@MainActivity,
                R.drawable.ic_battery_20_black_24dp)
        }
        batteryDrawable ?: return
        val color = when (v) {
            -1, 0, 1 -> ContextCompat.getColor(this@MainActivity, R.color.colorWarning)
            7 -> ContextCompat.getColor(this@MainActivity, R.color.color_blue)
            else -> ContextCompat.getColor(this@MainActivity, R.color.color_blue)
        }
        batteryDrawable.setTint(color)

        // Battery views become visible only while Bluetooth is marked connected; otherwise icon
        // and text update without being shown.
        if (mBluetoothStateLast == true) {
            findViewById<View>(R.id.mainMenuInclude)
                ?.findViewById<ImageView>(R.id.mMenuBatteryIcon)?.visibility = View.VISIBLE
            findViewById<View>(R.id.mainMenuInclude)
                ?.findViewById<TextView>(R.id.tvBattery)?.visibility = View.VISIBLE
        }
        findViewById<View>(R.id.mainMenuInclude)
            ?.findViewById<ImageView>(R.id.mMenuBatteryIcon)?.setImageDrawable(batteryDrawable)
        findViewById<View>(R.id.mainMenuInclude)?.findViewById<ImageView>(R.id.mMenuBatteryIcon)
            ?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        findViewById<View>(R.id.mainMenuInclude)?.findViewById<TextView>(R.id.tvBattery)?.text =
            "$level%"
        findViewById<View>(R.id.mainMenuInclude)?.findViewById<TextView>(R.id.tvBattery)
            ?.setTextColor(color)
    }

    fun setBluetoothConnected(connected: Boolean) {
        // A repeated state does nothing. A disconnect makes battery views INVISIBLE, keeping their
        // layout space; a connect shows nothing by itself, and the next battery update makes them
        // visible.
        if (connected == mBluetoothStateLast) {
            return
        }
        if (!connected) {
            findViewById<View>(R.id.mainMenuInclude)?.findViewById<ImageView>(R.id.mMenuBatteryIcon)?.visibility =
                View.INVISIBLE
            findViewById<View>(R.id.mainMenuInclude)?.findViewById<TextView>(R.id.tvBattery)?.visibility =
                View.INVISIBLE
        }
        mBluetoothStateLast = connected
    }

    //</editor-fold>

    private var mClickBackTime: Long = 0
    override fun onBackPressed() {
        // More than 2000 ms since the last press re-enables the callback. Example: a press at 0 ms
        // shows the toast, a press at 1500 ms leaves the callback disabled and backs out, and a
        // press after 2000 ms shows the toast again.
        if (System.currentTimeMillis() - mClickBackTime > 2000L) {
            onBackPressedCallback.isEnabled = true
        }
        super.onBackPressed()
    }

    companion object {
        val TAG = MainActivity::class.java.simpleName

        /**
         * RC++ hands out each code and advances the counter, so declaration order fixes the
         * values; RC is a public var, so later reads continue past these codes.
         */
        var RC = 30100
        val PERMISSION_REQUEST_COARSE_LOCATION = RC++ // = 30100
        val PERMISSION_REQUEST_BLUETOOTH_SCAN = RC++ // = 30101
        val kActivityRequestCode_EnableBluetooth = RC++ // = 30102
        val kActivityRequestCode_EnableLocation = RC++ // = 30103

    }

    private var screenHeight = 0 //屏幕高度
    private var keyboardHeight = 0 //软件盘高度
    private lateinit var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Starts false; its observer in onCreate resizes the dropdown on every change.
     */
    private var isKeyboardShowing = MutableLiveData<Boolean>(false)

    /**
     * Set by the battery receiver; -1 until the first broadcast arrives.
     */
    var padBatteryPercentage = -1
    private var to: EnumTo? = null

}
