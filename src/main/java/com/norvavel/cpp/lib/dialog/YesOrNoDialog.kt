/*
 * Builds a confirmation dialog fragment with up to three buttons. Callers chain Builder setters,
 * which fill one DialogParams object, and show() hands that object to a new YesOrNoDialog and
 * shows it through a FragmentManager. When the fragment builds its dialog, createDialog reads the
 * params, applies them to the bound layout views, and wraps the layout root in an AlertDialog.
 * Button clicks come back through onClick, which reports a DialogInterface button constant to the
 * caller's listener and then dismisses. Dismissal is also forwarded to the caller's dismiss
 * listener.
 */
package com.norvavel.cpp.lib.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.norvavel.cpp.R
import com.norvavel.cpp.databinding.DialogYesOrNoBinding

open class YesOrNoDialog : AbsYesOrNoDialog<DialogYesOrNoBinding>() {
    /**
     * Set by Builder.show before the dialog is shown. When it is null, every customization in
     * createDialog is skipped, the layout's own texts, colors and visibilities stay, and the title
     * is hidden because TextUtils.isEmpty treats null as empty.
     */
    var p: DialogParams? = null


    /*******************************************初始化工作***********************************************/
    override fun getLayoutId(): Int {
        return R.layout._dialog_yes_or_no
    }

    /**
     * Each setting is applied only when its param is present, so a null field keeps the value
     * written in the XML layout. Visibility checks run before text checks for every button.
     */
    override fun createDialog(savedInstanceState: Bundle?): Dialog {

        /******************************************Button*******************************************/
        // 确定
        val btnOk = mBinding.btnOk
        if (p != null && !p!!.mHasOkBtn) {
            // 设置不显示, 则隐藏
            btnOk.visibility = View.GONE
        }
        if (p != null && p!!.mOkText != null) {
            // 没有设置文字, 则保持xml布局写的值
            btnOk.text = p!!.mOkText
        }
        //  创建按钮样式
        if (p != null && p!!.mOkTextColor != null) {
            // 设置文字颜色
            val textColor = p!!.mOkTextColor
            // The color param is a color resource id, not an ARGB value. ContextCompat.getColor
            // resolves it for the text, and setStrokeColorResource takes the same id for the
            // outline.
            btnOk.setTextColor(ContextCompat.getColor(btnOk.context, textColor!!))
            // 设置边框颜色
            btnOk.setStrokeColorResource(textColor)
        }
        // 取消
        val btnCancel = mBinding.btnCancel
        if (p != null && !p!!.mHasCancelBtn) {
            // 设置不显示, 则隐藏
            btnCancel.visibility = View.GONE
        }
        if (p != null && p!!.mCancelText != null) {
            // 没有设置文字, 则保持xml布局写的值
            btnCancel.text = p!!.mCancelText
        }
        // 创建按钮样式
        if (p != null && p!!.mCancelTextColor != null) {
            // 设置文字颜色
            val textColor = p!!.mCancelTextColor
            btnCancel.setTextColor(ContextCompat.getColor(btnCancel.context, textColor!!))
            // 设置边框颜色
            btnCancel.setStrokeColorResource(textColor)
        }

        // 中立
        val btnNeutral = mBinding.btnNeutral
        if (p != null && !p!!.mHasNeutralBtn) {
            // 设置不显示, 则隐藏
            btnNeutral.visibility = View.GONE
        }
        // This runs after the visibility check, so neutral text shows the button even when
        // mHasNeutralBtn is false. With the defaults (false and no text) the button stays hidden.
        if (p != null && p!!.mNeutralText != null) {
            // 有设置文字, 则使用传递的值
            btnNeutral.text = p!!.mNeutralText
            btnNeutral.visibility = View.VISIBLE
        }
        // 创建按钮样式
        if (p != null && p!!.mNeutralTextColor != null) {
            // 设置文字颜色
            val textColor = p!!.mNeutralTextColor
            btnNeutral.setTextColor(ContextCompat.getColor(btnNeutral.context, textColor!!))
            // 设置边框颜色
            btnNeutral.setStrokeColorResource(textColor)
        }

        /******************************************Message*******************************************/
        // 提示消息
        val message = mBinding.tvMessage
        if (p != null && p!!.mMessage != null) {
            // 没有设置文字, 则保持xml布局写的值
            message.text = p!!.mMessage
        }
        // 创建消息样式
        if (p != null && p!!.mMessageTextColor != null) {
            // 设置文字颜色
            val textColor = p!!.mMessageTextColor
            message.setTextColor(ContextCompat.getColor(message.context, textColor!!))
        }
        // 设置文字位置
        if (p != null && p!!.mMessageGravity != null) {
            // The cast requires tvMessage's parent to be a LinearLayout. This gravity places the
            // view within that parent rather than aligning the text inside it.
            val layoutParams = message.layoutParams as LinearLayout.LayoutParams
            layoutParams.gravity = p!!.mMessageGravity!!
            message.layoutParams = layoutParams
        }

        // Cancelability is set both on the fragment here and on the AlertDialog builder below,
        // from the same mCancelable value.
        if (p != null) {
            // 设置是否可取消
            isCancelable = p!!.mCancelable
        }


        /******************************************Dialog*******************************************/
        val builder = AlertDialog.Builder(mContext!!, theme)
        // 设置标题和图片
        if (TextUtils.isEmpty(p?.mTitle)) {
            // With no title, the title view is hidden and any icon goes to the AlertDialog builder
            // instead of being drawn beside the title text.
            mBinding.tvTitle.visibility = View.GONE
            if (p != null && p!!.mIcon != null) {
                // 设置图片
                builder.setIcon(p!!.mIcon!!)
            }
        } else {
            // mIcon is a drawable resource id, drawn at the start side of the title text.
            if (p != null && p!!.mIcon != null) {
                // 如果有图片, 就设置进去
                mBinding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(resources, p!!.mIcon!!, null),
                    null,
                    null,
                    null
                )
            }
            // 设置弹框标题文字
            mBinding.tvTitle.visibility = View.VISIBLE
            // 使用上一个页面传递的标题
            mBinding.tvTitle.text = p?.mTitle
        }
        if (p != null) {
            // 设置能否点外层和点back取消弹框
            builder.setCancelable(p!!.mCancelable)
        }
        if (p != null && p!!.onDismissListener != null) {
            // 弹框监听
            builder.setOnDismissListener(p!!.onDismissListener)
        }
        // The bound layout root is the dialog's whole content. Title and message are never set on
        // the AlertDialog itself, so all text comes from the binding.
        return builder.setView(mBinding.root).create()
    }

    /**
     * p (texts and listeners) is not saved with the fragment, so a dialog that the system rebuilds
     * after its activity is recreated closes instead of showing the layout's texts with no action.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && p == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwards dismissal to the caller after the fragment's own handling. It also runs after
        // button clicks, because onClick ends in dismiss().
        p?.onDismissListener?.onDismiss(dialog)
    }

    override fun onClick(v: View) {
        // The button ids map to BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL, so one
        // listener tells the buttons apart by its which argument. The dialog argument it receives
        // is always null.
        when (v.id) {
            R.id.btnOk -> {
                if (p != null && p!!.mOnClickListener != null) {
                    // 第一个参数无效
                    p!!.mOnClickListener!!.onClick(null, DialogInterface.BUTTON_POSITIVE)
                }
            }

            R.id.btnCancel -> {
                if (p != null && p!!.mOnClickListener != null) {
                    // 第一个参数无效
                    p!!.mOnClickListener!!.onClick(null, DialogInterface.BUTTON_NEGATIVE)
                }
            }

            R.id.btnNeutral -> {
                if (p != null && p!!.mOnClickListener != null) {
                    // 第一个参数无效
                    p!!.mOnClickListener!!.onClick(null, DialogInterface.BUTTON_NEUTRAL)
                }
            }
        }
        // Runs for every click routed here, whether or not a listener is set. This means the click
        // listener fires before the dismiss listener.
        dismiss()
    }


    /**************************************参数************************************************/
    class DialogParams {
        /**
         * Null texts, icons, colors and gravity mean "keep what the layout defines".
         */
        var mTitle: String? = null
        var mIcon: Int? = null
        var mMessage: String? = null
        /**
         * Color fields hold color resource ids, which createDialog resolves against the view's
         * context.
         */
        var mMessageTextColor: Int? = null
        var mMessageGravity: Int? = null
        /**
         * By default OK and Cancel are shown, Neutral is hidden, and the dialog can be cancelled.
         */
        var mHasOkBtn = true
        var mOkText: String? = null
        var mOkTextColor: Int? = null
        var mHasCancelBtn = true
        var mCancelText: String? = null
        var mCancelTextColor: Int? = null
        var mHasNeutralBtn = false
        var mNeutralText: String? = null
        var mNeutralTextColor: Int? = null
        /**
         * A single listener serves all three buttons.
         */
        var mOnClickListener: DialogInterface.OnClickListener? = null
        var onDismissListener: DialogInterface.OnDismissListener? = null
        var mCancelable = true
    }


    /**
     * Collects settings into one DialogParams. Each setter returns this for chaining, and nothing
     * is read until show().
     */
    class Builder(val context: Context) {
        var P: DialogParams? = null

        init {
            // P is created once per Builder. The setters' safe calls do nothing only if P is later
            // set to null from outside.
            P = DialogParams()
        }

        // 将资源id转换为文字
        fun getString(res: Int): String {
            // String resources are resolved immediately in the builder's context, so the params
            // store plain text.
            return context.getString(res)
        }

        fun setTitle(text: Int): Builder {
            // The Int overloads take resource ids and the String overloads take literal text. Both
            // write the same field, so the later call wins.
            P?.mTitle = getString(text)
            return this
        }

        fun setTitle(text: String): Builder {
            P?.mTitle = text
            return this
        }

        fun setIcon(icon: Int): Builder {
            P?.mIcon = icon
            return this
        }

        fun setMessage(message: Int): Builder {
            P?.mMessage = getString(message)
            return this
        }

        fun setMessage(message: String): Builder {
            P?.mMessage = message
            return this
        }

        fun setMessageTextColor(color: Int): Builder {
            P?.mMessageTextColor = color
            return this
        }

        fun setMessageGravity(gravity: Int): Builder {
            P?.mMessageGravity = gravity
            return this
        }

        fun setHasOkBtn(has: Boolean): Builder {
            P?.mHasOkBtn = has
            return this
        }

        fun setOkText(text: Int): Builder {
            P?.mOkText = getString(text)
            return this
        }

        fun setOkText(text: String): Builder {
            P?.mOkText = text
            return this
        }

        fun setOkTextColor(color: Int): Builder {
            P?.mOkTextColor = color
            return this
        }

        fun setHasCancelBtn(has: Boolean): Builder {
            P?.mHasCancelBtn = has
            return this
        }

        fun setCancelText(text: Int): Builder {
            P?.mCancelText = getString(text)
            return this
        }

        fun setCancelText(text: String): Builder {
            P?.mCancelText = text
            return this
        }

        fun setCancelTextColor(color: Int): Builder {
            P?.mCancelTextColor = color
            return this
        }

        fun setHasNeutralBtn(has: Boolean): Builder {
            P?.mHasNeutralBtn = has
            return this
        }

        fun setNeutralText(text: Int): Builder {
            P?.mNeutralText = getString(text)
            return this
        }

        /**
         * Expects a color resource id, like the other color setters.
         */
        fun setNeutralTextColor(color: Int): Builder {
            P?.mNeutralTextColor = color
            return this
        }

        /**
         * The listener receives the button constant chosen in onClick, not the button view.
         */
        fun setOnClickLister(listener: DialogInterface.OnClickListener): Builder {
            P?.mOnClickListener = listener
            return this
        }

        fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): Builder {
            P?.onDismissListener = onDismissListener
            return this
        }

        /**
         * 设置弹窗能否点击外层和返回键取消
         */
        fun setCancelable(able: Boolean): Builder {
            // Applied to both the fragment and the AlertDialog in createDialog.
            P?.mCancelable = able
            return this
        }

        /***********************************************显示***********************************************/
        /**
         * 显示弹窗
         */
        fun show(manager: FragmentManager): YesOrNoDialog {
            // A new fragment is created on each call. It receives the same DialogParams object,
            // not a copy, so the Builder and the dialog share it.
            val dialog = YesOrNoDialog()
            // 向弹窗传递参数
            dialog.p = P
            // Every instance is shown under the empty tag.
            dialog.show(manager, "")
            return dialog
        }
    }
}
