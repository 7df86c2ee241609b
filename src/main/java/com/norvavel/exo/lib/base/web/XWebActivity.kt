/*
 * Shows a web page in a JstWebView inside a toolbar screen, opened through launch with the URL, an
 * optional fixed title and title-bar and back-button flags carried as intent extras. onCreate
 * reads those extras, prepares a SonicSupport for the URL, and installs a WebChromeClient that
 * drives the title, the progress bar and the page's file choosers. It then registers the
 * refreshWeb and closeWeb bridge handlers. A file chooser request parks the page's callback in a
 * field, asks for permissions and fires a chooser intent; onActivityResult later hands the picked
 * or captured URIs to that same callback and clears it. Back presses walk the web history before
 * the screen closes.
 */
package com.norvavel.exo.lib.base.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.norvavel.cpp.lib.activity.XBaseActivity
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.set
import com.norvavel.exo.R
import com.norvavel.exo.databinding.ActivityXWebBinding
import com.norvavel.exo.lib.base.BaseActivity
import com.norvavel.exo.lib.base.web.viewmodel.XWebViewModel
import com.norvavel.exo.lib.web.JstWebView
import com.norvavel.exo.lib.web.SonicSupport
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class XWebActivity : BaseActivity<ActivityXWebBinding>(), ClickPresenter {
    override fun getLayoutId(): Int = R.layout.activity_x_web

    /**
     * Both the back text and the close icon, whose id comes from another module's resources, end
     * the screen; other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvBack -> finish()
            com.norvavel.wst.R.id.ivClose -> finish()
        }
    }

    override fun onInitToolbarAttribute(tba: XBaseActivity.BaseToolbarAttribute) {
        super.onInitToolbarAttribute(tba)
        // onCreate tints the close icon with this same colour, so the icon matches the title text.
        tba.mTitleTxtColor = getColor(R.color.black)
    }

    companion object {
        /**
         * The two request codes keep the chooser paths apart in onActivityResult: 10024 feeds the
         * single-URI callback and 10023 feeds the array callback.
         */
        private const val FILECHOOSER_RESULTCODE = 10024
        private const val INPUT_FILE_REQUEST_CODE = 10023
        private var TAG = XWebActivity::class.java.simpleName

        /**
         * Replaces the current page with the bundled error page and passes code as a query
         * parameter; the title handler uses -4, -2 and -1. A null web view means nothing is
         * loaded.
         */
        fun jumpError(web: WebView?, code: Int) {
            web?.loadUrl("file:///android_asset/jst_error.html?error_code=$code")
        }

        const val WEB_URL = "WEB_URL"
        const val WEB_TITLE = "WEB_TITLE"
        const val WEB_HAS_TITLE = "WEB_HAS_TITLE"
        const val WEB_HAS_BACK_BTN = "WEB_HAS_BACK_BTN"

        fun launch(
            cxt: Context, url: String,
            title: String? = null,
            hasTitle: Boolean = true,
            hasBackBtn: Boolean = true
        ) {
            var intent = Intent(cxt, XWebActivity::class.java)
            intent.putExtra(WEB_URL, url)
            // The title extra is only written when non-null, so webTitle sees getStringExtra
            // return null and falls back to the page's own title.
            if (title != null) {
                intent.putExtra(WEB_TITLE, title)
            }
            intent.putExtra(WEB_HAS_TITLE, hasTitle)
            intent.putExtra(WEB_HAS_BACK_BTN, hasBackBtn)
            cxt.startActivity(intent)
        }

        fun launchUse(cxt: Context) {
            // The path is appended directly to the base from the exo.web_server system property,
            // so a configured base must end with a slash.
            launch(
                cxt,
                System.getProperty("exo.web_server", "http://app.vendor.example/") + "files/use.htm",
                cxt.getString(R.string.use_agree)
            )
        }

        fun launchPrivacy(cxt: Context) {
            launch(
                cxt,
                System.getProperty("exo.web_server", "http://app.vendor.example/") + "files/privacy.htm",
                cxt.getString(R.string.secret_agree)
            )
        }
    }

    /**
     * Created on first use, which happens in onCreate after super.onCreate.
     */
    private val model: XWebViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<XWebViewModel>() }
    private val mmkv: MMKV by inject()
    /**
     * mUploadMessage and mCapturedImageURI serve the single-URI chooser path; each pending
     * callback is held until onActivityResult or a permission denial answers it and sets it back
     * to null.
     */
    private var mUploadMessage: ValueCallback<Uri?>? = null
    private var mCapturedImageURI: Uri? = null

    /**
     * mFilePathCallback and mCameraPhotoPath serve the array chooser path. mCameraPhotoPath keeps
     * a file: URI string that onActivityResult parses when the result carries no intent.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var mCameraPhotoPath: String? = null

    // Create an image file
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The name carries a timestamp to the second, and createTempFile adds a unique part before
        // .jpg, so two calls in the same second still give distinct files; an IOException is
        // caught by onGrantedSuccess.
        val timeStamp = SimpleDateFormat(
            "yyyyMMdd_HHmmss", Locale.getDefault()
        ).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Answering both pending callbacks with null tells the page that the choice ended without
     * files, and clearing them lets the next chooser start fresh.
     */
    private fun onGrantedDenied(permissions: List<String>) {
        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = null
        mUploadMessage?.onReceiveValue(null)
        mUploadMessage = null
    }

    private fun onGrantedSuccess(permissions: List<String>) {
        // The camera entry survives only if some app resolves the intent and the temp file was
        // created; otherwise takePictureIntent becomes null and the chooser offers content
        // selection alone.
        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent!!.resolveActivity(this.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
                takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e(TAG, "Unable to create Image File", ex)
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The file URI is kept for onActivityResult, while the camera app receives a
                // content URI from the FileProvider authority below.
                mCameraPhotoPath = "file:" + photoFile.absolutePath
                // The camera app gets the file through the app's FileProvider: a file URI may
                // not leave the app.
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT, FileProvider
                        .getUriForFile(this, "$packageName.ank_provider", photoFile)
                )
            } else {
                takePictureIntent = null
            }
        }

        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        // EXTRA_ALLOW_MULTIPLE exists only from API 18, hence the guard; with it, a multi-pick can
        // arrive as clipData, which onActivityResult reads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            contentSelectionIntent.putExtra(
                Intent.EXTRA_ALLOW_MULTIPLE, true
            )
        }
        contentSelectionIntent.type = "image/*"

        // Holds zero or one initial intent, depending on whether the camera intent survived.
        val intentArray: Array<Intent?> = takePictureIntent?.let { arrayOf(it) } ?: arrayOf()

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            chooserIntent.putExtra(
                Intent.EXTRA_ALLOW_MULTIPLE, true
            )
        }

        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择文件")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

        // The result returns to onActivityResult under INPUT_FILE_REQUEST_CODE.
        startActivityForResult(
            chooserIntent,
            INPUT_FILE_REQUEST_CODE
        )
    }

    private var url: String? = "file:///android_asset/jst_error.html"
    override fun onCreate(savedInstanceState: Bundle?) {
        // 启用硬件加速
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)

        // A missing or empty extra is replaced by a fixed non-empty string, so url is non-null
        // from here on; hasBack is also read before super.onCreate.
        url = intent.getStringExtra(WEB_URL)
        if (TextUtils.isEmpty(url))
            url = "bbbbbbbbbb"
        // The support object is built now but handed to the web view only by jstWebView.init at
        // the end of onCreate.
        var sonic = SonicSupport(this, url ?: "")
        sonic.init(mutableMapOf("Authorization" to ""))
        val hasBack = intent.getBooleanExtra(WEB_HAS_BACK_BTN, true)
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .titleBar(mToolbar)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarColor(R.color.background)
            .statusBarDarkFont(true, 0.6f)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.white)
            .init()
        val closeIcon: AppCompatImageView = findViewById(R.id.ivClose)
        val iconDrawable: Drawable? = closeIcon.drawable
        if (iconDrawable != null) {
            DrawableCompat.wrap(iconDrawable)
            DrawableCompat.setTint(iconDrawable, mToobarAttribute.mTitleTxtColor)
        }
        if (url == null) {
            finish()
            return
        }
        val hasTitle = intent.getBooleanExtra(WEB_HAS_TITLE, true)
        // Both flags go into the view model, which the binding receives as vm just below.
        model.hasTitle.set(hasTitle)
        model.hasBack.set(hasBack)
        AndroidBug5497Workaround.assistActivity(this, hasTitle)
        // With no page yet, this yields the fixed title extra or the default text.
        title = webTitle(null, null)
        mBinding.apply {
            this.vm = model
            presenter = this@XWebActivity
        }

        val jstWebView = findViewById<JstWebView>(R.id.webView)
        jstWebView.setWebChromeClient(object : WebChromeClient() {
            // Each received title is filtered through webTitle with the current URL. Below API 23
            // the title text is also scanned, and matches load the error page. The three checks
            // are not exclusive: "500 Error" triggers -2 and then -1, and the -1 load is issued
            // last.
            override fun onReceivedTitle(webview: WebView?, newTitle: String?) {
                super.onReceivedTitle(webview, newTitle)
                newTitle?.also {
                    title = webTitle(webview?.url, newTitle)

                    if (Build.VERSION.SDK_INT < 23 /* Or M*/) {
                        if (it.contains("404")) {
                            jumpError(webview, -4)
                        }
                        if (it.contains("500")) {
                            jumpError(webview, -2)
                        }
                        if (it.contains("Error")) {
                            jumpError(webview, -1)
                        }
                    }
                }
            }

            // The bar is shown below 80 and hidden from 98, and between those values its
            // visibility is left as it is. A jump from 85 to 100 therefore hides it, and a reload
            // that drops to 50 shows it again.
            override fun onProgressChanged(webview: WebView?, newProgress: Int) {
                val bar = findViewById<ContentLoadingProgressBar>(R.id.progress_bar)
                if (newProgress < 80) {
                    bar.setVisibility(View.VISIBLE)
                }
                if (newProgress >= 98) {
                    bar.setVisibility(View.GONE)
                }
                bar.setProgress(newProgress)
            }

            // For 5.0+ Devices
            override fun onShowFileChooser(
                view: WebView, filePath: ValueCallback<Array<Uri>>, fileChooserParams:
                FileChooserParams
            ): Boolean {
                // A still-pending earlier callback is answered with null before it is replaced, so
                // an earlier request is not left waiting.
                if (mFilePathCallback != null) {
                    mFilePathCallback!!.onReceiveValue(null)
                }
                mFilePathCallback = filePath

                requestPermission(
                    arrayOf(
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ), granted = {
                        onGrantedSuccess(it)
                    }, denied = {
                        onGrantedDenied(it)
                    }
                )
                // Returning true tells the web view that the activity owns the chooser and will
                // call filePath later.
                return true
            }

            // Older single-file path, which asks for no permissions: it builds a fixed folder
            // under Pictures and an IMG_ file named from the current millis. It keeps that file's
            // URI in mCapturedImageURI and waits for FILECHOOSER_RESULTCODE.
            fun openFileChooser(uploadMsg: ValueCallback<Uri?>, acceptType: String) {
                mUploadMessage = uploadMsg
                // Create AndroidExampleFolder at sdcard
                val imageStorageDir = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    )
                    , "AndroidExampleFolder"
                )
                if (!imageStorageDir.exists()) {
                    imageStorageDir.mkdirs()
                }
                // Create camera captured image file path and name
                val file = File(
                    imageStorageDir.toString() + File.separator + "IMG_"
                            + System.currentTimeMillis().toString() + ".jpg"
                )
                mCapturedImageURI = Uri.fromFile(file)
                // Camera capture image intent
                val captureIntent = Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE
                )
                // The camera app writes through the FileProvider; the file URI stays in the app.
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this@XWebActivity, "$packageName.ank_provider", file))
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "image/*"
                // Create file chooser intent
                val chooserIntent = Intent.createChooser(i, "选择文件")
                // Set camera intent to file chooser
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent)
                )
                // On select image call onActivityResult method of activity
                startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE)
            }

            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri?>,
                acceptType: String,
                capture: String
            ) {
                // The capture argument is dropped; both overloads take the same path.
                openFileChooser(uploadMsg, acceptType)
            }
        })
        jstWebView.init(sonic)

        registerMethod()
        println("QbSdk: ${jstWebView.x5WebViewExtension}")
    }

    private fun webTitle(url: String?, webTitle: String?): String {
        val title = intent.getStringExtra(WEB_TITLE)
        if (title != null) {
            return title
        }

        if (webTitle == null || webTitle == url) {
            return "网页"
        }

        if (url == null || url.contains(webTitle)) {
            return "网页"
        }

        if (webTitle.contains("/") || webTitle.length > 12) {
            return "网页"
        }

        return webTitle
    }

    private fun registerMethod() {
        val jstWebView = findViewById<JstWebView>(R.id.webView)
        // The handler steps back one history entry when possible and then replies to the page with
        // a fixed string, even when it does not move.
        jstWebView.registerHandler("refreshWeb") { data, function ->
            val jstWebView = findViewById<JstWebView>(R.id.webView)
            if (jstWebView.canGoBack()) {
                jstWebView.goBack()
            }
            function.onCallBack("刷新成功");
        }
        jstWebView.registerHandler("closeWeb") { data, function ->
            finish()
            // finish only schedules the close, so this reply is still sent to the page.
            function.onCallBack("关闭成功")
        }
    }

    /**
     * With history present, a URL containing either marker, or a view whose tag_web_1 tag is set,
     * jumps back by currentIndex steps to the first history entry and clears the tag; other pages
     * go back one step. For example, history [A, B, C] at C has index 2, so goBackOrForward(-2)
     * lands on A. With no history the default back handling closes the screen.
     */
    override fun onBackPressed() {
        val jstWebView = findViewById<JstWebView>(R.id.webView)
        if (jstWebView.canGoBack()) {
            val jstWebView = findViewById<JstWebView>(R.id.webView)
            val copyBackForwardList = jstWebView.copyBackForwardList()
            val url = jstWebView.url

            // Both marker branches are empty on purpose, so those URLs skip the single-step branch
            // and fall through to the jump to the first entry.
            if (url.contains("wxapi/mobilelist")) {

            } else if (jstWebView.url.contains("mobile/plugin/1/RequestOperatio")) {

            } else if (jstWebView.getTag(R.id.tag_web_1) == null) {
                findViewById<JstWebView>(R.id.webView).goBack()
                return
            }

            if (jstWebView.canGoBackOrForward(-copyBackForwardList.currentIndex)) {
                jstWebView.setTag(R.id.tag_web_1, null)
                jstWebView.goBackOrForward(-copyBackForwardList.currentIndex)
                return
            }

            // Reached only when the jump is not possible; one step back is taken instead.
            findViewById<JstWebView>(R.id.webView).goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        val jstWebView = findViewById<JstWebView>(R.id.webView)
        // The web view is destroyed before the activity's own teardown.
        jstWebView.onDestroy()
        super.onDestroy()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only the array chooser's request code, with a callback still pending, is handled
            // here; everything else goes to super.
            if (requestCode != INPUT_FILE_REQUEST_CODE || mFilePathCallback == null) {
                super.onActivityResult(requestCode, resultCode, intent)
                return
            }

            // results stays null unless the user confirmed, so a cancelled or failed pick delivers
            // null to the page.
            var results: Array<Uri>? = null

            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                // No intent means the camera wrote the photo, so the stored file: path is
                // returned.
                if (intent == null) {
                    // If there is not data, then we may have taken a photo
                    if (mCameraPhotoPath != null) {
                        results = arrayOf(Uri.parse(mCameraPhotoPath))
                    }
                } else {
                    val dataString = intent.dataString

                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }

                    // A multi-pick has no dataString, so every clipData URI is collected;
                    // requireNoNulls throws if any item lacks a URI.
                    if (results == null) {
                        val clipData = intent.clipData
                        if (clipData != null && clipData.itemCount > 0) {
                            results = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }.requireNoNulls()
                        }
                    }

                }
            }

            mFilePathCallback?.onReceiveValue(results)
            mFilePathCallback = null
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            if (requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
                var result: Uri? = null
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        result = if (intent == null) mCapturedImageURI else intent.data
                    } catch (e: Exception) {
                        println(e.message)
                    }
                }
                mUploadMessage?.onReceiveValue(result)
                mUploadMessage = null
                return
            }
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }
}
