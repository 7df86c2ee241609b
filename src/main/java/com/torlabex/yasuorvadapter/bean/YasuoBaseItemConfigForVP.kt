package com.torlabex.yasuorvadapter.bean

import androidx.recyclerview.widget.RecyclerView

/**
 * Common part of the ViewPager item configs: the layout an item of the configured type is drawn
 * with.
 */
abstract class YasuoBaseItemConfigForVP<VH : RecyclerView.ViewHolder>(open val itemLayoutId: Int)
