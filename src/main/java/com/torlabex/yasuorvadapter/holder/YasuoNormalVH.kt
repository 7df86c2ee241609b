package com.torlabex.yasuorvadapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder for a row without any binding class; views are looked up on itemView.
 */
open class YasuoNormalVH(itemView: View) : RecyclerView.ViewHolder(itemView)
