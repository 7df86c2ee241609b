/*
 * Wraps a User as a list row, forwarding display text to it and picking a background color from a
 * stable key.
 */
package com.norvavel.exo.app.views.settings.adapter

import com.norvavel.exo.lib.di.letter_colors
import com.norvavel.exo.lib.model.data.HeadTo
import com.norvavel.exo.lib.model.local.entity.User

data class PatientItem(var user: User) : HeadTo {
    override fun head(): String = user.head()
    
    override fun short(): String = user.short()
    
    override fun display(): String = user.display()
    
    /**
     * The same key always gives the same color index.
     */
    override fun resBg(): Int = (user.id.takeIf { it > 0 } ?: user.initials.takeIf { !it.isNullOrBlank() }
    ?: user.phone.takeIf { it.isNotBlank() } ?: user.uid).let { letter_colors[Math.abs(it.hashCode() * 35) % letter_colors.size] }
}
