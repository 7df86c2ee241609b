/*
 * Checks data binding in the cpp library and the exo app under Robolectric.
 * assertBindingLayoutsInflate walks an R.layout class by reflection, inflates each layout the
 * given DataBinderMapper knows, and checks the generated Impl and its view fields; the two
 * inflation tests call it once per module and pin the result. The other tests drive single
 * bindings by hand: a menu row from SingleTypeListAdapter, DialogProgressFragment and
 * YesOrNoDialog, each in a freshly set-up AppCompatActivity. The main looper is idled after each
 * step so that pending work runs. The texts helper gathers the strings these tests compare.
 */
package com.norvavel.cpp.databinding

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.material.tabs.TabItem
import com.norvavel.cpp.lib.adapter.SingleTypeListAdapter
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.exo.app.views.settings.adapter.PatientItem
import com.norvavel.exo.databinding.AdapterPatientRecordListRowBinding
import com.norvavel.exo.databinding.AdapterPatientSpinnerRowBinding
import com.norvavel.exo.lib.model.data.ItMenu
import com.norvavel.exo.lib.model.local.entity.User
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norvavel.cpp.R
import com.norvavel.cpp.lib.activity.DialogProgressFragment
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CppBindingsTest {

    @Test
    fun everyCppBindingLayoutInflatesIntoItsImpl() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflated = assertBindingLayoutsInflate(activity, R.layout::class.java,
            com.norvavel.cpp.DataBinderMapperImpl())
        // The list is sorted by name because the helper sorts the fields, and it holds only the
        // cpp layouts whose root tag the cpp mapper maps to the same id.
        assertEquals(
            listOf("_dialog_permission_adapter", "_dialog_progress", "_dialog_yes_or_no", "_layout_base"),
            inflated
        )
        assertEquals("presenter", DataBindingUtil.convertBrIdToString(com.norvavel.cpp.BR.presenter))
    }

    @Test
    fun everyAppBindingLayoutInflatesIntoItsImpl() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The screens hosted by name in the fragment layouts start blank: only the layouts are checked here.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Every fragment named in a layout becomes a bare Fragment, so fragment tags inflate
            // without starting their screens.
            override fun instantiate(classLoader: ClassLoader, className: String) = Fragment()
        }
        val patient = PatientItem(User(name = "Ann"))
        val inflated = assertBindingLayoutsInflate(activity, com.norvavel.exo.R.layout::class.java,
            com.norvavel.exo.DataBinderMapperImpl()) { binding ->
            // Rows bound from their item in the app: bind them with one.
            when (binding) {
                is com.norvavel.exo.databinding.LayoutMenuItemBinding ->
                    binding.item = ItMenu(com.norvavel.exo.R.drawable.ic_logout_black_24dp, com.norvavel.exo.R.string.sign_out)
                is AdapterPatientRecordListRowBinding -> binding.item = patient
                is AdapterPatientSpinnerRowBinding -> binding.item = patient
            }
        }
        // The count of exo layouts that passed; adding or removing a binding layout changes it.
        assertEquals(92, inflated.size)
    }

    @Test
    fun anAccountMenuRowShowsItsTitleAndCallsItsPresenter() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val menu = ObservableArrayList<ItMenu>().apply {
            add(ItMenu(com.norvavel.exo.R.drawable.ic_logout_black_24dp, com.norvavel.exo.R.string.sign_out))
        }
        val clicked = mutableListOf<ItMenu>()
        val adapter = object : SingleTypeListAdapter<ItMenu>(activity, menu) {}.apply {
            itemPresenter = object : ItemClickPresenter<ItMenu> {
                override fun onClick(v: View, item: ItMenu) { clicked.add(item) }
            }
        }
        val row = adapter.getView(0, null, FrameLayout(activity))

        // Empty texts are dropped, so the row must show exactly one non-empty string, the sign-out
        // title.
        assertEquals(listOf(activity.getString(com.norvavel.exo.R.string.sign_out)), texts(row).filter { it.isNotEmpty() })
        row.performClick()
        // A click on the row must hand the presenter that row's item, once.
        assertEquals(menu.toList(), clicked)
    }

    @Test
    fun progressDialogShowsItsTitleAndMessageAndFollowsSetMessage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = DialogProgressFragment.show(activity.supportFragmentManager, "Sync", "1 of 3")
        // The dialog is added now rather than later, and the idle that follows lets work posted to
        // the main looper run before the texts are read.
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()

        val texts = texts(dialog.mBinding.root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sync", "1 of 3")))

        dialog.setMessage("2 of 3")
        ShadowLooper.idleMainLooper()
        assertTrue(texts(dialog.mBinding.root).contains("2 of 3"))
        // setMessage also writes the new text into the fragment's arguments under the key message.
        assertEquals("2 of 3", dialog.arguments?.getString("message"))
    }

    @Test
    fun yesOrNoButtonsReachTheDialogThroughItsPresenter() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val clicks = mutableListOf<Int>()
        val dialog = YesOrNoDialog.Builder(activity)
            .setTitle("Delete")
            .setMessage("Delete this session?")
            .setOnClickLister(DialogInterface.OnClickListener { _, which -> clicks.add(which) })
            .show(activity.supportFragmentManager)
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()

        assertEquals("Delete this session?", dialog.mBinding.tvMessage.text.toString())
        // The builder was given no neutral button, which must then be GONE.
        assertEquals(View.GONE, dialog.mBinding.btnNeutral.visibility)
        dialog.mBinding.btnOk.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), clicks)
        // After the click the fragment manager no longer holds the dialog under its tag, so the
        // dialog has dismissed itself.
        assertNull(activity.supportFragmentManager.findFragmentByTag(""))

        // the tablet turns while a dialog shows: rebuilt without its texts and listener, it closes
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // Shown without a title or listener, in an activity whose controller the test keeps so
        // that it can recreate it.
        YesOrNoDialog.Builder(controller.get()).setMessage("Delete this session?").show(controller.get().supportFragmentManager)
        ShadowLooper.idleMainLooper()
        controller.recreate()
        ShadowLooper.idleMainLooper()
        // After recreate and an idle, the restored dialog must have closed itself.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag(""))
    }

    /**
     * Collects TextView texts depth-first in child order; buttons count as TextViews, and views of
     * other kinds add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /**
         * Inflates every layout of [layouts] that [mapper] knows by its root tag through
         * DataBindingUtil; each must come back as its *BindingImpl with a view (or included
         * binding) in every field the Impl and its base class fill from the slots; [bind] may set
         * variables before the bindings run. Returns the
         * names of the layouts checked.
         */
        fun assertBindingLayoutsInflate(
            context: Context, layouts: Class<*>, mapper: DataBinderMapper,
            bind: (ViewDataBinding) -> Unit = {}
        ): List<String> {
            val inflater = LayoutInflater.from(context)
            // Layouts are inflated with this parent but not attached, so their layout params
            // resolve and the parent never fills up.
            val parent = FrameLayout(context)
            val checked = mutableListOf<String>()
            val missing = mutableListOf<String>()
            // Sorting by name fixes the order of the returned list; the fields are the public
            // static ids of the R.layout class.
            for (field in layouts.fields.sortedBy { it.name }) {
                val id = field.getInt(null)
                // A layout is checked only if the mapper maps its root tag, layout/<name>_0, to
                // the very same id; plain layouts are skipped.
                if (mapper.getLayoutId("layout/" + field.name + "_0") != id) continue
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)
                assertNotNull(field.name, binding)
                // For example, _dialog_progress splits into an empty piece, dialog and progress;
                // the empty piece is dropped and the rest are joined capitalised, giving
                // DialogProgress and so DialogProgressBindingImpl.
                val camel = field.name.split('_').filter { it.isNotEmpty() }
                    .joinToString("") { it.replaceFirstChar(Char::uppercase) }
                assertEquals(field.name, camel + "BindingImpl", binding.javaClass.simpleName)
                var c: Class<*> = binding.javaClass
                // Walks from the Impl up through its base binding class and stops at
                // ViewDataBinding itself, whose fields are not checked.
                while (c != ViewDataBinding::class.java) {
                    for (f in c.declaredFields) {
                        // A TabItem only carries a tab's attributes: TabLayout takes it in and never adds it as a view.
                        if ((View::class.java.isAssignableFrom(f.type) && f.type != TabItem::class.java) ||
                            ViewDataBinding::class.java.isAssignableFrom(f.type)) {
                            f.isAccessible = true
                            // Empty fields are gathered rather than asserted one by one, so a
                            // single failure lists every empty field of every layout.
                            if (f.get(binding) == null) missing.add(field.name + "." + f.name)
                        }
                    }
                    c = c.superclass
                }
                bind(binding)
                // executePendingBindings runs the binding expressions at once, so an expression
                // that throws with the variables set by bind fails here.
                binding.executePendingBindings()
                checked.add(field.name)
            }
            // Comparing with an empty list puts all the empty field names into the failure
            // message.
            assertEquals(emptyList<String>(), missing)
            return checked
        }
    }
}
