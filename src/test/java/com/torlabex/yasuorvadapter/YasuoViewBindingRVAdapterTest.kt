/*
 * Robolectric tests for YasuoViewBindingRVAdapter over YasuoList data with separate header and
 * footer lists. Each test builds a ComponentActivity and, where layout matters, a 400×200
 * RecyclerView without item animations. holderConfig ties an item class to a layout, a binding
 * factory and options such as sticky, fold and grid span, and attach hands the adapter to the
 * RecyclerView. Positions always count the headers first, then the data list, then the footers.
 * After each data change the tests call layOut again before reading views.
 */
package com.torlabex.yasuorvadapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torlabex.yasuorvadapter.bean.YasuoFoldItem
import com.torlabex.yasuorvadapter.bean.YasuoList
import com.torlabex.yasuorvadapter.sticky.StickyGridLayoutManager
import com.torlabex.yasuorvadapter.sticky.StickyLinearLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YasuoViewBindingRVAdapterTest {

    /**
     * Wraps a bare TextView as a ViewBinding, so the framework layouts used below, whose root is a
     * TextView, need no generated binding class.
     */
    class TextBinding(private val text: TextView) : ViewBinding {
        override fun getRoot(): TextView = text
    }

    /**
     * Two data classes give two configs and two view types, and let assertEquals compare rows by
     * label or name.
     */
    data class Letter(val label: String) : YasuoFoldItem()
    data class Patient(val name: String) : YasuoFoldItem()

    /**
     * The layout ids also serve as the view types, as the getItemViewType checks show.
     */
    private val letterLayout = android.R.layout.simple_list_item_1
    private val patientLayout = android.R.layout.simple_selectable_list_item

    private fun recycler(activity: ComponentActivity, layoutManager: RecyclerView.LayoutManager): RecyclerView {
        val rv = RecyclerView(activity)
        rv.layoutManager = layoutManager
        // Without an item animator, inserted rows take their place on the next layout pass, so
        // findViewHolderForAdapterPosition sees them at once.
        rv.itemAnimator = null
        activity.setContentView(rv, ViewGroup.LayoutParams(400, 200))
        return rv
    }

    /**
     * Exact 400×200 specs followed by layout make the RecyclerView create and place its children
     * without a real frame; tests call this after each change.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 200)
    }

    @Test
    fun patientsShowUnderTheirStickyLetterBetweenHeadersAndFooters() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val rv = recycler(controller.get(), StickyLinearLayoutManager(controller.get()))
        val patients = YasuoList<Any>()
        for (letter in listOf("A", "B", "C")) {
            patients.add(Letter(letter))
            for (i in 1..4) patients.add(Patient("$letter$i"))
        }
        val pinned = ArrayList<Any>()
        val tapped = ArrayList<Any>()
        val adapter = YasuoViewBindingRVAdapter(controller.get(), patients, YasuoList<Any>().apply { add(Letter("*")) },
            YasuoList<Any>().apply { add(Patient("end")) })
            .bindLife()
            .holderConfig(letterLayout, Letter::class, { TextBinding(it as TextView) }) {
                setSticky(true)
                onHolderBind { holder, item ->
                    holder.binding.root.text = item.label
                    holder.itemView.setOnClickListener { tapped.add(item) }
                    // The test counts a bind whose itemView has no parent as the pinned copy of
                    // the letter rather than a row in the list.
                    if (holder.itemView.parent == null) pinned.add(item)
                }
            }
            .holderConfig(patientLayout, Patient::class, { TextBinding(it as TextView) }) {
                onHolderBind { _, holder, item ->
                    holder.binding<TextBinding> { root.text = item.name }
                    holder.itemView.setOnClickListener { tapped.add(item) }
                }
            }.attach(rv)

        // one header, 15 items, one footer; each class has its own view type
        assertEquals(17, adapter.itemCount)
        assertEquals(Letter("*"), adapter.getItem(0))
        assertEquals(Letter("A"), adapter.getItem(1))
        assertEquals(Patient("A1"), adapter.getItem(2))
        assertEquals(Patient("end"), adapter.getItem(16))
        // Trace: header at 0, A at 1, A1 to A4 at 2 to 5, B at 6, B1 at 7, so 6 uses the letter
        // layout and 7 the patient layout. 1 header + 15 items + 1 footer = 17, with the footer at
        // 16.
        assertEquals(letterLayout, adapter.getItemViewType(6))
        assertEquals(patientLayout, adapter.getItemViewType(7))

        rv.layOut()
        assertEquals("A1", (rv.findViewHolderForAdapterPosition(2)!!.itemView as TextView).text)
        // a patient added to the list shows at once, after the header row
        patients.add(1, Patient("A0"))
        rv.layOut()
        assertEquals("A0", (rv.findViewHolderForAdapterPosition(2)!!.itemView as TextView).text)

        // scrolled into B's patients, B's letter is drawn pinned over the top
        (rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(8, -10)
        // With A0 inserted, B sits at position 7 and B1 at 8; offset -10 pulls B1 10 px above the
        // top, so B's own row is off screen and only a pinned copy can show it.
        rv.layOut()
        // Draws into an offscreen bitmap so the draw pass runs before pinned is checked.
        rv.draw(Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)))
        assertEquals(Patient("B1"), adapter.getItem(
            rv.getChildAdapterPosition(rv.getChildAt(0))))
        assertEquals(Letter("B"), pinned.last())
        // a tap on the pinned letter goes to the letter, not to the row under it
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // y = 5 lies inside the pinned letter over the first row; tapped must then hold B
            // alone, so the row under it got no click.
            rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20f, 5f, 0))
        }
        assertEquals(listOf<Any>(Letter("B")), tapped)

        // once the screen is destroyed the list no longer drives the adapter
        var changes = 0
        // Only insertions are counted, which is all that patients.add sends.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                changes++
            }
        })
        // C5 arrives while the activity is alive and counts once; C6, added after destroy, must
        // not reach the observer, which would make changes 2.
        patients.add(Patient("C5"))
        controller.pause().stop().destroy()
        patients.add(Patient("C6"))
        assertEquals(1, changes)
    }

    @Test
    fun foldItemOpensAndClosesItsChildrenAndTheirOpenChildren() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // The tree: month holds day, which is already expanded and holds session, and
        // Letter("05-09"); the top list holds month and Letter("2024-06").
        val month = Letter("2024-05")
        val day = Letter("05-02")
        val session = Patient("10:00-10:30")
        day.list.add(session)
        day.isExpand = true
        month.list.add(day)
        month.list.add(Letter("05-09"))
        val items = YasuoList<Any>().apply { add(month); add(Letter("2024-06")) }
        val adapter = YasuoViewBindingRVAdapter(controller.get(), items, YasuoList(), YasuoList())
            .holderConfig(letterLayout, Letter::class, { TextBinding(it as TextView) }) { isFold = true }
            .holderConfig(patientLayout, Patient::class, { TextBinding(it as TextView) }) { isFold = false }

        // Expanding month inserts its children right after it, and since day is already expanded,
        // day's child session follows day.
        adapter.expandOrFoldItem(month)
        assertEquals(listOf(month, day, session, Letter("05-09"), Letter("2024-06")), items)
        assertTrue(month.isExpand)

        // Folding removes every descendant and clears isExpand down the tree, so day is closed
        // too.
        adapter.expandOrFoldItem(month)
        assertEquals(listOf(month, Letter("2024-06")), items)
        assertFalse(month.isExpand)
        assertFalse(day.isExpand)

        // a row whose config isn't isFold stays as it is
        session.list.add(Patient("x"))
        // The list is now month, 2024-06 and session; session's config has isFold false, so its
        // child x is not inserted and the size stays 3.
        items.add(session)
        adapter.expandOrFoldItem(session)
        assertEquals(3, items.size)
    }

    @Test
    fun gridRowsTakeTheSpanOfTheirConfig() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // Six spans per row, so a gridSpan of 6 fills a whole row.
        val grid = StickyGridLayoutManager(controller.get(), 6)
        val rv = recycler(controller.get(), grid)
        val photos = YasuoList<Any>().apply { add(Letter("uploaded")); add(Patient("p1")); add(Patient("p2")) }
        YasuoViewBindingRVAdapter(controller.get(), photos, YasuoList(), YasuoList()).bindLife()
            .holderConfig(letterLayout, Letter::class, { TextBinding(it as TextView) }) {
                sticky = true
                gridSpan = 6
            }.holderConfig(patientLayout, Patient::class, { TextBinding(it as TextView) }) {
                gridSpan = 1
            }.attach(rv)
        // Position 0 is the letter with gridSpan 6; position 2 is a patient with gridSpan 1.
        assertEquals(6, grid.spanSizeLookup.getSpanSize(0))
        assertEquals(1, grid.spanSizeLookup.getSpanSize(2))
        rv.layOut()
        // The letter at 0 took all six spans, so p1 starts a new row at span index 0 and p2 sits
        // beside it, which gives both the same top.
        assertEquals(0, grid.spanSizeLookup.getSpanIndex(1, 6))
        assertEquals(rv.findViewHolderForAdapterPosition(1)!!.itemView.top,
            rv.findViewHolderForAdapterPosition(2)!!.itemView.top)
    }
}
