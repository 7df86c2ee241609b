/*
 * Shows the settings list of patients (User records) with sticky letter headers, a search field
 * and a letter side bar, and opens a patient's detail or the data manager screen through
 * Navigation. The AppViewModel comes from a shared Koin scope and supplies both the adapter's data
 * (vm.holder) and the letter/position lookups. initView builds the adapter, wires the search
 * observer, and keeps the side bar and the list in step in both directions, but only while the
 * adapter is not in search mode.
 */
package com.norvavel.exo.app.views.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yr.lib.util.logd
import com.yr.lib.util.logv
import com.norvavel.cpp.lib.adapter.BindingViewHolder
import com.norvavel.cpp.lib.adapter.ItemDecorator
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.lib.view.SideBarView
import com.norvavel.exo.R
import com.norvavel.exo.app.views.dialog.DialogPatientAddVerifyFragment
import com.norvavel.exo.app.views.settings.adapter.PatientAdapter
import com.norvavel.exo.app.views.settings.adapter.PatientHeaderItem
import com.norvavel.exo.app.views.settings.adapter.PatientHolder
import com.norvavel.exo.app.views.settings.adapter.PatientItem
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.databinding.AdapterPatientTitleBinding
import com.norvavel.exo.databinding.FragmentSettingsUsersBinding
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.view.stickyheaders.StickyLinearLayoutManager
import org.koin.android.ext.android.getKoin

class FragmentUsers : BaseFragment<FragmentSettingsUsersBinding>(),
    ClickPresenter {

    /**
     * getScope looks up an existing Koin scope with this id, so that scope must already exist when
     * the fragment is constructed; the view model is then resolved lazily from it on first use.
     */
    private val scope = getKoin().getScope("ScopeAppVM")
    private val vm by scope.inject<AppViewModel>()

    /**
     * Stays null until initView runs; the scroll and side bar callbacks check it before use.
     */
    private var mAdapter: PatientAdapter<Any>? = null

    override fun onClick(v: View) {
        // Only the new-user button is handled; clicks from any other view id are ignored.
        when (v.id) {
            R.id.btn_new_user -> {
                DialogPatientAddVerifyFragment.show(parentFragmentManager)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_settings_users

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = findNavController()
        // The observer is bound to the lifecycle of the current back stack entry rather than to
        // this fragment, so it is removed when that entry is destroyed; the !! assumes the back
        // stack is not empty during onCreate.
        vm.viewDataManager.observe(navController.currentBackStackEntry!!) {
            if (it) {
                // Single-top plus popping up to fragmentDataManager inclusive means repeated true
                // values replace the existing data manager entry instead of stacking new copies.
                navController.navigate(R.id.fragmentDataManager, null, NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setPopUpTo(R.id.fragmentDataManager, true)
                        .build())
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so the search field is registered with the activity only while the
        // fragment is resumed.
        bAct?.registerEditTextInputManager(mBinding.etSearch)
    }


    override fun onPause() {
        super.onPause()
        bAct?.unRegisterEditTextInputManager(mBinding.etSearch)
    }

    override fun onDetach() {
        super.onDetach()

    }

    override fun initView() {
        mBinding.presenter = this
        mBinding.vm = vm
        showProgressDialog()
        runDelayed({
            dismissProgressDialog()
        }, 50L)
        val listView: RecyclerView = requireView().findViewById(R.id.settings_user_record_list_view)
        val adapter = PatientAdapter<Any>(requireContext(), vm.holder.patients, viewLifecycleOwner)
        adapter.itemPresenter = object : ItemClickPresenter<Any> {
            override fun onClick(v: View, item: Any) {
                // Header rows are also clickable items; only PatientItem rows carry a User and
                // open the detail screen.
                if (item !is PatientItem) {
                    return
                }
                onRowViewClick(item.user)
            }
        }
        adapter.itemDecorator = object : ItemDecorator {
            override fun decorator(holder: BindingViewHolder<ViewDataBinding>, position: Int, viewType: Int) {
                // Only header rows bound with the title layout get their text set here; every
                // other row keeps its normal binding.
                val item = adapter.getItem(position)
                val binding = holder.binding
                if (item is PatientHeaderItem && binding is AdapterPatientTitleBinding) {
                    // The first header with this label marks the recently selected patients
                    binding.tv.text = if (position == 0 && item.label == "\ud808\udd36")
                        "${item.label} ${getString(R.string.patient_select_recently_title)}"
                    else
                        item.label
                }
            }
        }
        this.mAdapter = adapter
        logd(TAG, "initView search:${this.mAdapter?.search?.value}")
        mBinding.search = this.mAdapter?.search
        // While the search text is non-blank the side bar container is hidden, because letter
        // jumps are disabled in search mode.
        this.mAdapter?.search?.observe(viewLifecycleOwner) {
            requireView().findViewById<FrameLayout>(R.id.sbv).visibility =
                    if (it.isBlank()) View.VISIBLE else View.INVISIBLE
        }

        val layoutManager = StickyLinearLayoutManager(listView.context, this.mAdapter!!)
        listView.layoutManager = layoutManager
        listView.adapter = this.mAdapter
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Keeps the side bar highlight on the letter of the first visible row; skipped
                // while searching.
                if (mAdapter != null && !mAdapter!!.isSearch) {
                    val mFirstVisiblePosition: Int = layoutManager.findFirstVisibleItemPosition()
                    requireView().findViewById<SideBarView>(R.id.side_bar).choosePosition = vm.holder.scrollFirstLetter(mFirstVisiblePosition)
                }
            }
        })
        val sideBar = requireView().findViewById<SideBarView>(R.id.side_bar)
        sideBar.letters = PatientHolder.letters
        sideBar.setSideBarListener(object : SideBarView.OnSideBarListener {
            override fun onSideTouchState(sideBarView: SideBarView, isTouch: Boolean) {
                logv(TAG, "onSideTouchState isTouch:$isTouch")
                // The hint bubble is shown only while the side bar is touched.
                requireView().findViewById<TextView>(R.id.tvHit).visibility = if (isTouch) View.VISIBLE else View.GONE
            }

            override fun onSideSelected(
                sideBarView: SideBarView,
                position: Int,
                currentY: Float,
                selectedValue: String?
            ) {
                logv(TAG, "onSideSelected position:$position, currentY:$currentY, selectedValue:$selectedValue")
                if (mAdapter != null && !mAdapter!!.isSearch) {
                    val tvHit = requireView().findViewById<TextView>(R.id.tvHit)
                    tvHit.text = selectedValue
                    // The hint bubble follows the finger by setting its top margin to the touch Y
                    // reported by the side bar.
                    val params: FrameLayout.LayoutParams = tvHit.layoutParams as FrameLayout.LayoutParams
                    params.topMargin = currentY.toInt()
                    tvHit.layoutParams = params
                    if (selectedValue != null) {
                        val pos = vm.holder.indexLetter(selectedValue)
                        logd(TAG, "v:$selectedValue,pos:$pos")
                        // A negative index means the selected letter has no section in the list,
                        // so the list does not move.
                        if (pos >= 0) {
                            val lm = requireView().findViewById<RecyclerView>(R.id.settings_user_record_list_view).layoutManager
                            if (lm is LinearLayoutManager) {
                                // An offset of 0 puts the letter's header at the very top of the
                                // list.
                                lm.scrollToPositionWithOffset(pos, 0)
                            }
                        }
                    }
                }
            }
        })
    }

    private fun onRowViewClick(item: User) {
        // Navigates with the controller of the detail container host, not this fragment's own
        // controller, so the detail screen opens in that pane.
        val controller: NavController = Navigation.findNavController(requireActivity(), R.id.settings_detail_container)
        val bundle = Bundle()
        // The detail screen reads the user from the "entity" key; putSerializable requires User to
        // implement Serializable.
        bundle.putSerializable("entity", item)
        controller.navigate(R.id.fragmentUsersDetail, bundle)
    }


    companion object {
        private val TAG = FragmentUsers::class.java.simpleName
    }
}
