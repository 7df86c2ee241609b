/*
 * Base activity that adds itself to ExitUtil in onCreate and removes itself in onDestroy. It
 * configures a toolbar from a BaseToolbarAttribute that onCreate creates and passes to the
 * onInitToolbarAttribute hook; setupToolbar must come after onCreate, because the attribute is
 * lateinit. It offers two progress indicators: a fragment dialog, and an overlay view whose show
 * and dismiss calls are counted. Views collected by editTextInputManager are registered on resume
 * and unregistered on pause, and a touch-down outside every registered view hides the soft
 * keyboard.
 */
package com.norvavel.cpp.lib.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.norvavel.cpp.R
import com.norvavel.cpp.lib.utils.ExitUtil
import kotlin.math.roundToInt

abstract class XBaseActivity : AppCompatActivity(){
    /**
     * Non-null while a fragment dialog is tracked; showProgressDialog uses it to choose between
     * creating a dialog and updating the tracked one.
     */
    private var mProgressDialog: DialogProgressFragment? = null
    /**
     * Views whose on-screen rectangles count as inside in dispatchTouchEvent; the register calls
     * skip duplicates.
     */
    private var mInputEditTextManager = ArrayList<View>()
    /**
     * Views that are copied into the active list on every onResume and removed on onPause, so they
     * affect touches only while the activity is resumed.
     */
    private var mEditTextManager =  ArrayList<View>()
    /**
     * Runs posted work on the UI thread; removeRunnable can cancel only what was posted here, not
     * work given to runOnUiThread.
     */
    private var mHandler = Handler(Looper.getMainLooper())
    /**
     * Becomes true once the overlay view has been added, so later shows only toggle its
     * visibility.
     */
    private var mIsXProgressAdded =false
    private var mIsXProgressDialogShowing =false
    protected lateinit var mToobarAttribute : BaseToolbarAttribute
    private lateinit var mViewXProgressDialog : View
    /**
     * Number of showXProgressDialog calls not yet matched by a dismiss while showing.
     */
    private var mXProgressDialogShowCount = 0
    private var mBaseUIFactory : BaseUIFactory? = null
    /**
     * Null when the toolbar is disabled, or before setupToolbar has stored one.
     */
    protected val mToolbar : Toolbar? get() = if(mToobarAttribute.mHasToolbar) mToobarAttribute.mToolbar else null
    /**
     * Setters return this so they chain, as onInitToolbarAttribute does.
     */
    class BaseToolbarAttribute{
        var mHasToolbar = true
        var mHasTitle = true
        var mTitleGravity : Int =  Gravity.START
        var mTitleTxt: CharSequence? = null
        var mTitleTxtColor = Color.parseColor("#333333")
        var mHasNavigationIcon  = true
        var mNavigationIcon: Drawable? = null
        var mNavigationOnClickListener : View.OnClickListener? = null
        var mToolbar : Toolbar? = null
        fun setHasToolbar(ishas : Boolean) : BaseToolbarAttribute{
            mHasToolbar = ishas
            return this
        }
        /**
         * Gravity is checked only when hastitle is true: END then throws, while with hastitle
         * false any gravity is ignored and the text is cleared.
         */
        fun setTitleAttr(hastitle : Boolean, @IntRange(from = 1) gravity : Int, title: String) : BaseToolbarAttribute{
            mHasTitle = hastitle
            if(hastitle){
                when(gravity){
                    Gravity.CENTER,  Gravity.START->{
                        this.mTitleGravity = gravity
                        mTitleTxt = title
                    }
                    else->{
                        throw RuntimeException("Not support gravity")
                    }
                }
            }
            else{
                mTitleTxt = null
            }
            return this
        }

        /**
         * Returns nothing, so it cannot be chained; it only stores text, and setupTitle must run
         * again to show it.
         */
        fun setTitleSequence(title: String) {
            mTitleTxt = title
        }

        fun setTitleTxtColor(color : Int) : BaseToolbarAttribute{
            mTitleTxtColor = color
            return this
        }

        /**
         * With hasnav true a null drawable throws, and a null listener keeps the previously stored
         * listener instead of clearing it.
         */
        fun setNavigation(hasnav : Boolean, drawable: Drawable?, listener : View.OnClickListener?) : BaseToolbarAttribute{
            mHasNavigationIcon = hasnav
            if(hasnav){
                if(drawable == null)
                    throw RuntimeException("Navigation can not be null!")
                mNavigationIcon = drawable
                if(listener != null)
                    mNavigationOnClickListener = listener
            }
            else{
                mNavigationIcon = null
                mNavigationOnClickListener = null
            }
            return this
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ExitUtil.getInstance()!!.addActivity(this)
        // Created before the hook runs, so an override can read and change the defaults; nothing
        // reaches the screen until setupToolbar.
        mToobarAttribute = BaseToolbarAttribute()
        onInitToolbarAttribute(mToobarAttribute)
    }
    /**
     * A zero or negative delay goes to runOnUiThread, which runs at once when already on the UI
     * thread; a positive delay is posted to mHandler.
     */
    fun runDelayed(action: Runnable, delayMillis: Long = 0) {
        if (delayMillis <= 0)
            runOnUiThread(action)
        else
            mHandler.postDelayed(action, delayMillis)
    }
    fun removeRunnable(action: Runnable) {
        mHandler.removeCallbacks(action)
    }
    override fun onResume() {
        super.onResume()
        registerEditTextInputManager(*mEditTextManager.toTypedArray())
    }
    override fun onPause() {
        super.onPause()
        unRegisterEditTextInputManager(*mEditTextManager.toTypedArray())
    }
    /**
     * A null toolbar returns before anything is stored, so mToolbar stays null. The navigation
     * icon is tinted with the title colour, and the icon and listener are applied only when
     * mHasNavigationIcon is set.
     */
    protected fun setupToolbar(toolbar: Toolbar?){
        if(toolbar == null) return
        mToobarAttribute.mToolbar = toolbar
        setSupportActionBar(toolbar)
        setupTitle(toolbar)
        if(mToobarAttribute.mHasNavigationIcon){
            val navigationIcon = mToobarAttribute.mNavigationIcon
            navigationIcon?.let{
                DrawableCompat.wrap(it)
                DrawableCompat.setTint(it, mToobarAttribute.mTitleTxtColor)
            }
            toolbar.navigationIcon = navigationIcon
            toolbar.setNavigationOnClickListener(mToobarAttribute.mNavigationOnClickListener)
        }
    }
    /**
     * Always stores the text, but shows it only once setupToolbar has stored a toolbar.
     */
    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
        mToobarAttribute.mTitleTxt = title
        mToobarAttribute.mToolbar?.let {
            setupTitle(it)
        }
    }
    /**
     * START uses the toolbar's own title; CENTER reuses the tagged view on later calls, so
     * repeated setTitle calls update one view instead of stacking new ones.
     */
    private fun setupTitle(toolbar: Toolbar){
        if(mToobarAttribute.mHasTitle){
            if(mToobarAttribute.mTitleGravity == Gravity.START){
                toolbar.title = mToobarAttribute.mTitleTxt
            }
            else if(mToobarAttribute.mTitleGravity == Gravity.CENTER){
                // a centered title is drawn by a tagged TextView added to the toolbar once
                val v = toolbar.findViewWithTag<TextView>("app_title_tag")
                if(v != null){
                    v.text = mToobarAttribute.mTitleTxt
                    v.setTextColor(mToobarAttribute.mTitleTxtColor)
                }
                else{
                    // The built-in title is cleared and disabled so that the text is not drawn
                    // twice.
                    toolbar.title = ""
                    val subView = initTitleView()
                    subView.text = mToobarAttribute.mTitleTxt
                    subView.setTextColor(mToobarAttribute.mTitleTxtColor)
                    subView.tag = "app_title_tag"
                    val params = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                    subView.layoutParams = params
                    toolbar.addView(subView)
                    supportActionBar?.setDisplayShowTitleEnabled(false)
                }
            }
        }
        else{
            // With titles off, both the action bar title and the toolbar's own title are blanked.
            supportActionBar?.setDisplayShowTitleEnabled(false)
            toolbar.title = ""
        }
    }
    /**
     * 18sp single-line text, ellipsized at the end, with a shadow in the title colour.
     */
    private fun initTitleView() : TextView{
        val tv = TextView(this)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        tv.setShadowLayer(1f, 1f, -1.5f, mToobarAttribute.mTitleTxtColor)
        tv.gravity = Gravity.CENTER
        tv.setSingleLine()
        tv.ellipsize = TextUtils.TruncateAt.END
        return tv
    }
    /**
     * When the toolbar is enabled, gravity is forced to CENTER and the text falls back to the
     * activity title. The colour comes from R.color.c_title, and the icon from
     * R.drawable._icon_back unless one is already set; the click listener defaults to
     * onBackPressed.
     */
    protected open fun onInitToolbarAttribute(tba : BaseToolbarAttribute) {
        if (mToobarAttribute.mHasToolbar) {
            mToobarAttribute.setTitleAttr(mToobarAttribute.mHasTitle, Gravity.CENTER, mToobarAttribute
                .mTitleTxt?.toString() ?: "$title")
                .setTitleTxtColor(ContextCompat.getColor(this, R.color.c_title))
                .setNavigation(mToobarAttribute.mHasNavigationIcon, mToobarAttribute.mNavigationIcon  ?: ContextCompat.getDrawable(this, R.drawable._icon_back), tba.mNavigationOnClickListener ?: View.OnClickListener{ onBackPressed() })
        }
    }
    fun showProgressDialog() {
        showProgressDialog(null, null)
    }
    /**
     * With no tracked dialog, a new one is shown, and on an exception the error is printed and
     * mProgressDialog stays null. Otherwise, after 50 ms the title is replaced only when non-null,
     * while the message is always set, even to null.
     */
    fun showProgressDialog(strTitle: String?, strMessage: String?) {
        if (mProgressDialog == null) {
            try {
                dismissProgressDialog()
                mProgressDialog = DialogProgressFragment.show(supportFragmentManager, strTitle, strMessage, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else runDelayed(Runnable {
            if (strTitle != null)
                mProgressDialog?.setTitle(strTitle)
            mProgressDialog?.setMessage(strMessage)
        }, 50)
    }
    /**
     * The reference is cleared only if dismiss does not throw, so the next show then creates a
     * fresh dialog.
     */
    fun dismissProgressDialog() {
        try {
            mProgressDialog?.dismiss()
            mProgressDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Picks the factory once: the class from BaseUIProvider must have a constructor taking a
     * Context, and any reflective failure falls back to SimpleBaseUIFactory.
     */
    private fun initBaseUIFactory(){
        if(mBaseUIFactory == null){
            val c = BaseUIProvider.baseUIFactoryClass
            this.mBaseUIFactory = if(c == null){
                SimpleBaseUIFactory(this)
            } else {
                try {
                    val constructor = c.getDeclaredConstructor(Context::class.java)
                    constructor.newInstance(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                    SimpleBaseUIFactory(this)
                }
            }
        }
    }
    fun showXProgressDialog(){
        // Counted even when already showing. Show, show, dismiss leaves the count at 1 and the
        // overlay visible; the second dismiss reaches 0 and hides it.
        mXProgressDialogShowCount++
        if(mIsXProgressDialogShowing) return
        if(mIsXProgressAdded){
            mViewXProgressDialog.visibility = View.VISIBLE
            mIsXProgressDialogShowing = true
        }
        else{
            initBaseUIFactory()
            // The factory's view is added over the content as a centred square whose side is
            // xProgressDialogSize.
            val layout = mBaseUIFactory!!.createXProgressDialog()!!
            val size = mBaseUIFactory!!.xProgressDialogSize
            val lp = FrameLayout.LayoutParams(size, size)
            lp.gravity = Gravity.CENTER
            addContentView(layout, lp)
            mViewXProgressDialog = layout
            mIsXProgressDialogShowing = true
            mIsXProgressAdded = true
        }
    }
    // hidden only once every show call has been matched by a dismiss call
    fun dismissXProgressDialog(){
        // A dismiss while hidden changes nothing, so extra dismiss calls do not lower the count.
        if(mIsXProgressDialogShowing){
            mXProgressDialogShowCount--
            if(mXProgressDialogShowCount == 0) {
                mViewXProgressDialog.visibility = View.GONE
                mIsXProgressDialogShowing = false
            }
        }
    }
    /**
     * Compares raw screen coordinates with each view's rectangle, moved to the view's screen
     * location so that both use screen space. A view at (0,400) sized 1080x150 covers (0,400) to
     * (1080,550), so a tap at y=300 hides the keyboard.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if(mInputEditTextManager.size > 0 && event.action == MotionEvent.ACTION_DOWN){
            val x = event.rawX.roundToInt()
            val y = event.rawY.roundToInt()
            var hiden = true
            val r = Rect()
            val location = IntArray(2)
            for(layout in mInputEditTextManager){
                layout.getGlobalVisibleRect(r)
                layout.getLocationOnScreen(location)
                r.offsetTo(location[0], location[1])
                if(r.contains(x,y)){
                    hiden = false
                    break
                }
            }
            if(hiden)
                // Any view in the window supplies the token, so the first registered view is used.
                hidenSoftInput(mInputEditTextManager[0])
        }
        // Exceptions and errors from normal dispatch are printed, and the event is then reported
        // as not handled.
        try{
            return super.dispatchTouchEvent(event)
        }catch (e : Exception){
            e.printStackTrace()
        }catch (e : Error){
            e.printStackTrace()
        }
        return false
    }
    fun showSoftInput(et: View?) {
        if(et == null) return
        try{
            val iMM =   getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides first, then asks to show for this view.
            iMM.hideSoftInputFromWindow(et.windowToken, 0)
            iMM.showSoftInput(et, 0)
        }catch(e :Throwable){
            e.printStackTrace()
        }
    }
    fun hidenSoftInput(et: View?){
        if(et == null) return
        try{
        val iMM =   getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        iMM.hideSoftInputFromWindow(et.windowToken, 0)}
        catch(e :Throwable){
            e.printStackTrace()
        }
    }
    /**
     * Only queues the view; it is registered at the next onResume, not at once.
     */
    protected fun editTextInputManager(editText: EditText){
        if(mEditTextManager.indexOf(editText) == -1)
            mEditTextManager.add(editText)
    }
    fun registerEditTextInputManager(vararg editTexts: View) {
        for (editText in editTexts) {
            if(!mInputEditTextManager.contains(editText))
                mInputEditTextManager.add(editText)
        }
    }
    /**
     * Removes one occurrence of each view, and views that are absent are ignored.
     */
    fun unRegisterEditTextInputManager(vararg editTexts: View) {
        for (editText in editTexts) {
            mInputEditTextManager.remove(editText)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Both lists are cleared so that no views stay referenced after destruction.
        ExitUtil.getInstance()!!.remove(this)
        mEditTextManager.clear()
        mInputEditTextManager.clear()
    }
    companion object {
        /**
         * Starts the activity with a plain intent that carries no extras or flags.
         */
        fun launchAct(context: Context, clazz: Class<*>) {
            context.startActivity(Intent(context, clazz))
        }
    }
}
