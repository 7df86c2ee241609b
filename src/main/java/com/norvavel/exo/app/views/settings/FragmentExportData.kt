/*
 * Shows the export reports held by a scoped ReportViewModel in a list, and lets the user start a
 * new export or open, preview and delete a report. initView gives the binding the view model and
 * this fragment as click presenter, asks the view model to refresh, and then builds a
 * SingleTypeAdapter over vm.exportReports with the view lifecycle owner. Row clicks go through the
 * adapter's itemPresenter. Download hands the report URL to another app, view opens it in
 * XWebActivity, and delete asks for confirmation before calling vm.deleteReport.
 */
package com.norvavel.exo.app.views.settings

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvavel.cpp.lib.adapter.BindingViewHolder
import com.norvavel.cpp.lib.adapter.ItemDecorator
import com.norvavel.cpp.lib.adapter.SingleTypeAdapter
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.exo.R
import com.norvavel.exo.app.views.dialog.DialogExportDataFragment
import com.norvavel.exo.app.views.settings.viewmodel.ReportViewModel
import com.norvavel.exo.databinding.AdapterExportDataBinding
import com.norvavel.exo.databinding.FragmentExportDataBinding
import com.norvavel.exo.lib.base.web.XWebActivity
import com.norvavel.exo.lib.di.setIconHead
import com.norvavel.exo.lib.model.data.HeadTo
import com.norvavel.exo.lib.model.local.entity.ExportReport
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import kotlin.LazyThreadSafetyMode

/**
 *  导出数据信息
 */
class FragmentExportData : BaseFragment<FragmentExportDataBinding>(), ClickPresenter {

    private val TAG = "FragmentExportData"

    /**
     * The scope is looked up by the fixed id "ScopeReportVM", so the first caller creates it and
     * any later lookup with that id gets the same scope and view model; this fragment never closes
     * it.
     */
    private val scope: Scope = getKoin().getOrCreateScope("ScopeReportVM", named("ScopeReportVM"))

    /**
     * The view model is resolved from that scope on first access, which is the first line of
     * initView, not when the fragment is built.
     */
    private val vm: ReportViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<ReportViewModel>()
    }

    private lateinit var mAdapter: SingleTypeAdapter<ExportReport>

    override fun getLayoutId(): Int = R.layout.fragment_export_data

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_new_export -> {
                DialogExportDataFragment.show(parentFragmentManager)
            }
        }
    }

    override fun initView() {
        mBinding.vm = vm
        mBinding.presenter = this
        // The refresh starts before the adapter exists; the adapter is given the vm.exportReports
        // collection itself rather than a snapshot of it.
        vm.refreshExportReports()
        val recyclerView: RecyclerView = view!!.findViewById(R.id.record_list_view)

        mAdapter = SingleTypeAdapter(
            requireContext(),
            R.layout.adapter_export_data,
            vm.exportReports,
            viewLifecycleOwner
        )
        // This runs for each bound row and sets the row icon only when the row binding is
        // AdapterExportDataBinding, passing the item as a HeadTo.
        mAdapter.itemDecorator = object : ItemDecorator {
            override fun decorator(
                holder: BindingViewHolder<ViewDataBinding>,
                position: Int,
                viewType: Int
            ) {
                val itemBind = holder.binding
                val curItem = mAdapter.getItem(position)
                if (itemBind is AdapterExportDataBinding) {
                    setIconHead(itemBind.icon, curItem as HeadTo)
                }
            }

        }

        mAdapter.itemPresenter = object: ItemClickPresenter<ExportReport>{
            override fun onClick(v: View, item: ExportReport) {
                when (v.id) {
                    R.id.btnDownload -> {
                        launch(item.reportUrl)
                    }
                    R.id.btnView -> {
                        // The report URL is appended as-is, without encoding, as the src query
                        // value of an online document viewer page, which is shown without a title
                        // but with a back button.
                        XWebActivity.launch(
                            v.context,
                            "https://view.officeapps.live.com/op/view.aspx?src=${item.reportUrl}",
                            null,
                            hasTitle = false,
                            hasBackBtn = true
                        )
                    }
                    R.id.btnDel -> {
                        onDeleteClick(item)
                    }
                }
            }

        }

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = mAdapter
    }


    /**
     * The report is deleted only when the positive button is pressed; any other button leaves it
     * in place.
     */
    private fun onDeleteClick(item: ExportReport){
        YesOrNoDialog.Builder(requireContext())
            .setTitle(R.string.attention)
            .setMessage(R.string.delete_session_warning)
            .setOnClickLister { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    vm.deleteReport(item.id)
                }
            }.show(parentFragmentManager)
    }

    /**
     * Shows no chooser; the system resolves an activity for ACTION_VIEW on the parsed URI and
     * starts it from this fragment.
     */
    private fun launch(fileUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(fileUrl)
        startActivity(intent)
    }

}
