/*
 * Shows a dialog that cannot be cancelled and lists permission icons and labels in a grid, and it
 * serves as its own lifecycle owner. show() opens the dialog, inflates and sets the layout, and
 * copies the items into an observable list. It then picks a column count and only afterwards marks
 * the lifecycle as created. dismiss() marks the lifecycle as destroyed, and the next button closes
 * the dialog before passing the click to the optional listener.
 */
package com.norvavel.cpp.lib.permission

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvavel.cpp.R
import com.norvavel.cpp.lib.adapter.SingleTypeAdapter

class PermissionDialog(context: Context, private val listener: View.OnClickListener?) : AlertDialog(context), LifecycleOwner {

    private val mLifecycleRegistry = LifecycleRegistry(this)

    init {
        setCancelable(false)
    }

    fun show(items: List<ImgTxt>) {
        // The dialog is shown before the layout is set, so the content view set below replaces the
        // alert's own layout, which is installed during show.
        super.show()

        val view = LayoutInflater.from(context).inflate(R.layout._dialog_permission, null, false)
        setContentView(view)

        view.findViewById<TextView>(R.id.tvInfo)?.let {
            it.text = String.format(it.context.getString(R.string.permission_tips),
                    it.context.getString(R.string.app_name))
        }

        val observableList = ObservableArrayList<ImgTxt>().apply {
            for (item in items) {
                add(item)
            }
        }

        val size = observableList.size
        val offset3 = size % 3
        val offset4 = size % 4
        // Four or three columns are used when either one divides the count evenly, otherwise
        // whichever leaves the fuller last row. For example, 6 items give 3 columns, 7 items give
        // 4 (a remainder of 3 beats 1), and 5 items give 3. With 1 or 2 items the remainders tie,
        // so the column count is the item count itself.
        val spanCount = when {
            offset4 == 0 -> 4
            offset3 == 0 -> 3
            offset4 > offset3 -> 4
            offset3 > offset4 -> 3
            else -> size
        }
        view.findViewById<RecyclerView>(R.id.lv_recycler_view)?.let {
            it.layoutManager = GridLayoutManager(it.context, spanCount)
            // The dialog itself is passed to the adapter as the owner.
            it.adapter = SingleTypeAdapter(it.context, R.layout._dialog_permission_adapter, observableList, this)
        }

        view.findViewById<View>(R.id.tvNext)?.setOnClickListener {
            this.dismiss()
            listener?.onClick(it)
        }
        // The created event is sent only after the adapter holding this owner is attached.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun dismiss() {
        super.dismiss()
        // Each dismissal ends the lifecycle, including the one triggered by the next button.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override val lifecycle: LifecycleRegistry get() = mLifecycleRegistry
}
