/*
 * Builds the sectioned patient list as a flat YasuoList of header and patient entries, grouped by
 * each patient's initial. The private arrays buckets mirror patients, one per entry of letters.
 * Each insert, remove and select updates a bucket first and then patches patients at the matching
 * position, so the two must stay in step. setItems rebuilds both from scratch, and the scroll and
 * index helpers map between letters and positions.
 */
package com.norvavel.exo.app.views.settings.adapter

import com.torlabex.yasuorvadapter.bean.YasuoList
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.lib.model.local.entity.User

class PatientHolder {
    companion object {
        /**
         * Label of the recent section; as index 0 of letters it puts recent patients ahead of A.
         */
        const val RECENT = "\ud808\udd36"
        /**
         * 28 entries: RECENT, A to Z, then "#" as the catch-all last bucket.
         */
        val letters = listOf(RECENT, "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
        )
        
        /**
         * Example: "A" gives 1 and "Z" gives 26, while any initial not in letters, such as a
         * digit, falls into "#" at 27.
         */
        fun initialIndex(initial: String): Int {
            val index = letters.indexOf(initial)
            return if (index == -1) letters.size - 1 else index
        }
        
        const val RECENT_LENGTH = 6
    }
    
    val patients = YasuoList<Any>()
    
    // one bucket per entry of letters; bucket 0 holds the recently selected patients
    private val arrays = arrayOfNulls<MutableList<PatientItem>>(letters.size)
    
    /**
     * Positions 0 through the recent bucket's size cover its header and items and map to 0; with 3
     * recent patients, positions 0 to 3 give 0. Other positions map through their header label or
     * patient initial, and an out-of-range position gives -1.
     */
    fun scrollFirstLetter(position: Int): Int {
        if (position < patients.size) {
            val it = patients[position]
            return when {
                arrays[0] != null && position <= (arrays[0]?.size ?: 0) -> 0
                it is PatientHeaderItem -> initialIndex(it.label)
                it is PatientItem -> initialIndex(it.user.initial)
                else -> -1
            }
        }
        return -1
    }
    
    /**
     * May return a patient from the recent section, since that block comes first.
     */
    fun firstPatient(): User? {
        return patients.firstOrNull { it is PatientItem }.let { if (it is PatientItem) it.user else null }
    }
    
    /**
     * Returns the letter's header position, or else the position of the last patient in the
     * nearest earlier non-empty bucket, or else 0. Example: with no C header but a B group, "C"
     * lands on the last B patient.
     */
    fun indexLetter(letter: String): Int {
        var index = patients.indexOf(PatientHeaderItem(letter))
        if (index >= 0) return index
        index = initialIndex(letter)
        for (i in index - 1 downTo 0) {
            val array = arrays[i]
            if (array.isNullOrEmpty()) continue
            index = patients.lastIndexOf(array.last())
            if (index >= 0) return index
        }
        return 0
    }
    
    /**
     * Keeps the bucket sorted by display() and inserts pi just after its predecessor in that
     * bucket, or after a header when it sorts first. Example: bucket B [Bai, Bo] plus Bei sorts to
     * [Bai, Bei, Bo], so Bei goes right after Bai.
     */
    fun addItem(user: User) {
        val initialU = user.initialU()
        val index = initialIndex(initialU)
        var head: Any? = null
        val pi = PatientItem(user)
        var array = arrays[index]
        if (array == null) {
            array = mutableListOf()
            arrays[index] = array
        }
        array.add(pi)
        if (array.size > 1) array.sortBy {
            it.user.display()
        }
        val ai = array.indexOf(pi)
        head = if (ai <= 0) PatientHeaderItem(initialU) else array[ai - 1]
        if (patients.isEmpty()) {
            if (head is PatientHeaderItem) patients.add(head)
            patients.add(pi)
            return
        }
        // lastIndexOf passes over an equal copy of the predecessor in the recent section, which
        // lies earlier, and lands in the letter section.
        var iDx = patients.lastIndexOf(head)
        if (iDx >= 0) {
            patients.add(iDx + 1, pi)
        } else {
            // A new group's header and pi go after the last patient of the nearest earlier
            // non-empty bucket.
            for (i in index - 1 downTo 0) {
                val newArray = arrays[i] ?: continue
                if (newArray.isEmpty()) continue
                iDx = patients.lastIndexOf(newArray.last())
                if (iDx >= 0) {
                    if (ai <= 0 && head is PatientHeaderItem) {
                        patients.add(iDx + 1, head)
                        iDx++
                    }
                    patients.add(iDx + 1, pi)
                    return
                }
            }
            // no earlier group is shown, so the new group goes first
            if (ai <= 0 && head is PatientHeaderItem) {
                patients.add(0, head)
                patients.add(1, pi)
            }
        }
    }
    
    /**
     * Entries match by uid or by equality. The letter copy is removed, its header goes when its
     * bucket empties, and any recent copy is removed along with the RECENT header once that bucket
     * empties.
     */
    fun removeItem(user: User) {
        val initialU = user.initialU()
        val index = initialIndex(initialU)
        
        val array = arrays[index] ?: return
        val pi = array.find { it.user.uid == user.uid || it.user == user }
        pi?.let { array.remove(pi) }
        if (array.isEmpty()) {
            arrays[index] = null
            patients.remove(PatientHeaderItem(letters[index]))
        }
        pi?.let {
            // the letter entry is the last equal one, after any copy in the recent section
            val at = patients.lastIndexOf(pi)
            if (at >= 0) patients.removeAt(at)
        }
        val recent = arrays[0]
        val ri = recent?.find { it.user.uid == user.uid || it.user == user }
        if (recent != null && ri != null) {
            recent.remove(ri)
            patients.remove(ri)
            if (recent.isEmpty()) {
                arrays[0] = null
                patients.remove(PatientHeaderItem(RECENT))
            }
        }
    }
    
    /**
     * PatientItem instances are shared between arrays and patients, so setting user updates both.
     * Writing the item back at its index lets observers of patients see a change, and positions
     * are not re-sorted.
     */
    fun editItem(user: User) {
        var index = 0
        for (item in patients) {
            if (item is PatientItem && (item.user.uid == user.uid || item.user == user)) {
                item.user = user
                patients[index] = item
                patients[index] = item
            }
            index++
        }
    }
    
    /**
     * A user without selectTime is ignored. Otherwise the user moves to the top of the recent
     * bucket and to the slot just after the RECENT header.
     */
    fun setSelect(user: User) {
        if (user.selectTime != null) {
            var array = arrays[0]
            if (array == null) {
                array = mutableListOf()
                arrays[0] = array
            }
            val item = PatientItem(user)
            val oldSize = array.size
            if (array.contains(item)) array.remove(item)
            array.add(0, item)
            val head = PatientHeaderItem(PatientHolder.RECENT)
            val hdx = patients.indexOf(head)
            val index = patients.indexOf(item)
            // Only a hit inside the recent block is removed, so the letter-section copy stays.
            // Example: header at 0 and 3 recent items at 1 to 3 give oldSize 3, and a match at 2
            // is removed and re-added at 1.
            if (index in 0..oldSize) patients.removeAt(index)
            patients.add(hdx + 1, item)
            // With no header, the item was added at 0 and the header is inserted ahead of it.
            if (hdx == -1) patients.add(0, head)
        }
    }
    
    fun setItems(list: List<User>?) {
        if (list.isNullOrEmpty()) {
            arrays.fill(null)
            patients.clear()
            return
        }
        arrays.fill(null)
        val newPatients = mutableListOf<Any>()
        val recent = list.filter { TimeUtil.innerDay(it.selectTime, 5) } //recent 5 day
            .sortedByDescending { it.selectTime }
        // Recent users, newest selectTime first, are capped at RECENT_LENGTH, so 8 recent users
        // keep the 6 newest.
        arrays[0] = if (recent.size > RECENT_LENGTH) recent.subList(
            0,
            RECENT_LENGTH
        ).mapTo(mutableListOf()) { PatientItem(it) } else if (recent.isNotEmpty()) recent.mapTo(mutableListOf()) { PatientItem(it) } else null
        // Every user, recent or not, also goes to its letter bucket, so recent patients appear
        // twice in patients.
        for (user in list) {
            val initialU = user.initialU()
            val index = initialIndex(initialU)
            
            var array = arrays[index]
            if (array == null) {
                array = mutableListOf()
                arrays[index] = array
            }
            array.add(PatientItem(user))
        }
        
        for ((index, array) in arrays.withIndex()) {
            if (array.isNullOrEmpty()) continue
            newPatients.add(PatientHeaderItem(letters[index]))
            // The recent bucket keeps its selectTime order, while letter buckets sort by
            // display().
            if (index > 0) if (array.size > 1) array.sortBy { it.user.display() }
            newPatients.addAll(array)
        }
        // patients changes only once, after newPatients is fully built.
        patients.clear()
        patients.addAll(newPatients)
    }
}
