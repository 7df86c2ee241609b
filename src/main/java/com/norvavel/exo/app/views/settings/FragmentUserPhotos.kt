/*
 * Shows a patient's photos in one sticky six-column grid with two sections: images picked for
 * upload, held as LocalFile items, and images already stored, held as PatientPhotos. Both sections
 * live in the single mixed list, which the adapter renders by item class. The two ImageUpload
 * label objects act as section headers and are removed and re-inserted to keep the order: pending
 * header, pending files, uploaded header, uploaded photos. Picking images rebuilds the pending
 * section and, after a short delay, starts addPatientImages, whose per-item results move each
 * uploaded LocalFile into the uploaded section as the returned PatientPhotos. Long-pressing a cell
 * turns on that section's edit flag; taps then toggle checks, and the header's delete button
 * removes the checked items.
 */
package com.norvavel.exo.app.views.settings

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.torlabex.yasuorvadapter.YasuoViewBindingRVAdapter
import com.torlabex.yasuorvadapter.attach
import com.torlabex.yasuorvadapter.holderConfig
import com.torlabex.yasuorvadapter.bean.YasuoList
import com.torlabex.yasuorvadapter.sticky.StickyGridLayoutManager
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.extend.async
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.exo.R
import com.norvavel.exo.app.data.LocalFile
import com.norvavel.exo.app.data.toFile
import com.norvavel.exo.app.third.picker.ImagePicker
import com.norvavel.exo.app.third.picker.ImageUpload
import com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel
import com.norvavel.exo.databinding.AdapterImageUploadRowBinding
import com.norvavel.exo.databinding.AdapterImageUploadStayTitleBinding
import com.norvavel.exo.databinding.AdapterImageUploadedRowBinding
import com.norvavel.exo.databinding.FragmentSettingsUserPhotosBinding
import com.norvavel.exo.lib.model.local.entity.PatientPhotos
import java.net.SocketException
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the click presenter for the fragment's own binding, handling the back button and the
 * upload button in onClick.
 */
class FragmentUserPhotos : BaseFragment<FragmentSettingsUserPhotosBinding>(), ClickPresenter {
    override fun getLayoutId() = R.layout.fragment_settings_user_photos

    /**
     * Read from the "patientId" argument in initView and sent with every add and delete request;
     * it stays 0 when the argument is absent.
     */
    private var patientId = 0L

    private val vm by viewModel<PatientViewModel>()
    private val photos = arrayListOf<PatientPhotos>()
    /**
     * Mixed list backing the adapter: ImageUpload headers, LocalFile pending images and
     * PatientPhotos uploaded images, told apart by type wherever it is scanned.
     */
    internal val list = YasuoList<Any>()
    internal var picker: ImagePicker? = null
    /**
     * Header for the uploaded section; its counters are reset from list.size whenever the pending
     * section is rebuilt.
     */
    lateinit var labelUploaded: ImageUpload
    lateinit var labelNeedUpload: ImageUpload
    /**
     * Current picker selection; entries are dropped by id when deleted or uploaded, and an empty
     * lms is the signal to drop the pending header.
     */
    val lms = mutableListOf<LocalMedia>()
    /**
     * Upload queue in pick order; addPatientImages indexes it by each result's at value and
     * compares at with its last index to find the final result.
     */
    val needUploads = mutableListOf<LocalFile>()
    /**
     * Edit mode for the pending section; it is bound into each LocalFile row and checked before
     * toggling or deleting. edit2 does the same for the uploaded section.
     */
    val edit1 = MutableLiveData(false)
    val edit2 = MutableLiveData(false)

    /**
     * Builds the picker only once, so its settings carry over between picks and previews.
     */
    internal fun createImagePicker() {
        if (picker == null) {
            picker = ImagePicker().maxNum(9).crop(false)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.norvavel.wst.R.id.btnBack -> Navigation.findNavController(
                requireActivity(),
                R.id.settings_detail_container
            ).navigateUp()

            R.id.btn_upload_photos -> {
                createImagePicker()
                // Each result replaces the whole pending section: the old LocalFile items and both
                // headers come out, then the headers and new files go back in at the front. The
                // current lms is handed to openPickSelect.
                picker?.setOnResultCallbackListener(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        result?.run {
                            lms.clear()
                            needUploads.clear()
                            edit1.set(false)
                            // filterIsInstance returns a separate list, so removing items from
                            // list inside the forEach does not disturb the iteration.
                            list.filterIsInstance<LocalFile>().also {
                                it.forEach { list.remove(it) }
                            }

                            list.remove(labelNeedUpload)
                            list.remove(labelUploaded)
                            lms.addAll(result)
                            // The uploaded header is re-added only when the picker returned at
                            // least one item. Example: with both headers and three uploaded
                            // photos, picking A and B leaves the three photos after the removals,
                            // so labelUploaded gets total and uploaded 3 and goes to slot 0.
                            if (lms.isNotEmpty()) {
                                labelUploaded.run {
                                    total = list.size
                                    uploaded = list.size
                                    failed = 0
                                    selected = 0
                                }
                                list.add(0, labelUploaded)
                            }
                            // Each file is inserted at slot 0, so the section shows them in
                            // reverse pick order: A then B gives B, A, labelUploaded, photos. Each
                            // file's url is set to its local filePath for display.
                            lms.forEach {
                                it.toFile().also { lf ->
                                    lf.url = lf.filePath
                                    needUploads.add(lf)
                                    list.add(0, lf)
                                }
                            }
                            // With the pending header on top, the example list becomes
                            // [labelNeedUpload, B, A, labelUploaded, p1, p2, p3]. The grid scrolls
                            // to the top, and the upload starts 100 ms later.
                            if (lms.isNotEmpty()) {
                                labelNeedUpload.total = lms.size
                                list.add(0, labelNeedUpload)
                                requireView().findViewById<RecyclerView>(R.id.lv_recycler_view)
                                    .smoothScrollToPosition(0)
                                runDelayed({ addPatientImages() }, 100)
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })?.openPickSelect(lms, this)
            }
        }
    }

    /**
     * Builds both headers, loads the arguments and registers one holder config per item class. It
     * must run before the upload button is used, because the picker callback reads the lateinit
     * labels.
     */
    override fun initView() {
        mBinding.presenter = this
        labelUploaded = ImageUpload(getString(R.string.uploaded_image), list.size, list.size, 0, 0)
        labelNeedUpload = ImageUpload(getString(R.string.to_be_uploaded_image), lms.size, 0, 0, 0)
        patientId = arguments?.getLong("patientId") ?: 0L
        val photos = arguments?.getParcelableArrayList<PatientPhotos>("photos")
        // Without a "photos" argument the uploaded header is not added here, and list starts
        // empty.
        if (photos != null) {
            this.photos.addAll(photos)
            list.addAll(photos)
            labelUploaded.total = list.size
            labelUploaded.uploaded = list.size
            list.add(0, labelUploaded)
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.lv_recycler_view)
        // Six spans per row: headers use gridSpan 6 to fill a whole row, and image cells use
        // gridSpan 1, giving six thumbnails per row.
        recyclerView.layoutManager = StickyGridLayoutManager(recyclerView.context, 6)
        val adapter =
            YasuoViewBindingRVAdapter(viewLifecycleOwner, list, YasuoList(), YasuoList()).bindLife()
        adapter.holderConfig(
                R.layout.adapter_image_upload_stay_title,
                ImageUpload::class, AdapterImageUploadStayTitleBinding::bind
            ) {
                // Header rows stick to the top while their section scrolls beneath them.
                sticky = true
                isFold
                gridSpan = 6
                onHolderBind { _, holder, item ->
                    holder.binding<AdapterImageUploadStayTitleBinding> {
                        this.item = item
                        presenter = object : ItemClickPresenter<ImageUpload> {
                            override fun onClick(v: View, item: ImageUpload) {
                                when (v.id) {
                                    R.id.btnCancel -> {
                                        // The bound item is compared with the two label objects to
                                        // tell which section's buttons were pressed.
                                        if (item == labelNeedUpload) {
                                            if (edit1.get() == true) {
                                                edit1.set(false)
                                                labelNeedUpload.checked = false
                                                if (lms.isNotEmpty()) {
                                                    list.forEach {
                                                        if (it is LocalFile) {
                                                            it.checked = false
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (item == labelUploaded) {
                                            if (edit2.get() == true) {
                                                edit2.set(false)
                                                labelUploaded.checked = false
                                                list.forEach {
                                                    if (it is PatientPhotos) {
                                                        it.checked = false
                                                    }
                                                }
                                            }
                                        }
                                        // Cancel clears the section's edit flag and every check
                                        // mark in that section, then redraws the whole grid.
                                        adapter.notifyDataSetChanged()
                                    }

                                    // Delete does nothing unless the section is already in edit
                                    // mode, which is entered by long-pressing one of its cells.
                                    R.id.btnDelete -> {
                                        if (item == labelNeedUpload) {
                                            if (edit1.get() == true) {
                                                delLocalImages()
                                            }
                                        } else if (item == labelUploaded) {
                                            if (edit2.get() == true) {
                                                delUploadedImages()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        executePendingBindings()
                    }
                }
            }.holderConfig(
                R.layout.adapter_image_upload_row,
                LocalFile::class, AdapterImageUploadRowBinding::bind
            ) {
                sticky = false
                gridSpan = 1
                onHolderBind { _, holder, item ->
                    holder.binding<AdapterImageUploadRowBinding> {
                        // A long press enters edit mode for the pending section and checks its
                        // header. Writing the label back into its slot and calling
                        // notifyDataSetChanged redraws the header and every cell with the edit
                        // state.
                        iv.setOnLongClickListener {
                            edit1.set(true)
                            labelNeedUpload.checked = true
                            val index = list.indexOf(labelNeedUpload)
                            if (index >= 0) {
                                list[index] = labelNeedUpload
                            }
                            adapter.notifyDataSetChanged()
                            true
                        }
                        presenter = object : ItemClickPresenter<LocalFile> {
                            override fun onClick(v: View, item: LocalFile) {
                                // Outside edit mode a tap on a pending image does nothing.
                                // Toggling redraws only when index is above 0; slot 0 holds a
                                // header in the layouts built here.
                                if (edit1.get() == true) {
                                    item.checked = !item.checked
                                    val index = list.indexOf(item)
                                    if (index > 0) {
                                        list[index] = item
                                        adapter.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                        edit = edit1
                        this.item = item
                        executePendingBindings()
                    }
                }
            }.holderConfig(
                R.layout.adapter_image_uploaded_row,
                PatientPhotos::class, AdapterImageUploadedRowBinding::bind
            ) {
                sticky = false
                gridSpan = 1
                onHolderBind { _, holder, item ->
                    holder.binding<AdapterImageUploadedRowBinding> {
                        iv.setOnLongClickListener {
                            edit2.set(true)
                            labelUploaded.checked = true
                            val index = list.indexOf(labelUploaded)
                            if (index >= 0) {
                                list[index] = labelUploaded
                            }
                            adapter.notifyDataSetChanged()
                            true
                        }
                        edit = edit2
                        this.item = item
                        presenter = object : ItemClickPresenter<PatientPhotos> {
                            override fun onClick(v: View, item: PatientPhotos) {
                                if (edit2.get() == true) {
                                    item.checked = !item.checked
                                    val index = list.indexOf(item)
                                    if (index > 0) {
                                        list[index] = item
                                        adapter.notifyItemChanged(index)
                                    }
                                } else {
                                    // Outside edit mode a tap opens the preview over all uploaded
                                    // photos, each wrapped as a LocalMedia from its url. The
                                    // position is the tapped photo's index among PatientPhotos
                                    // only, so headers and pending files do not shift it.
                                    val medias = list.filterIsInstance<PatientPhotos>().map {
                                        LocalMedia().apply {
                                            path = it.url
                                            mimeType = PictureMimeType.getImageMimeType(path)
                                        }
                                    }
                                    val filters = list.filterIsInstance<PatientPhotos>()
                                    val position = filters.indexOf(item)
                                    createImagePicker()
                                    picker?.openPicturePreview(position, medias, this@FragmentUserPhotos)
                                }
                            }
                        }

                        executePendingBindings()
                    }
                }
            }.attach(recyclerView)
    }

    /**
     * Removes checked LocalFile items through the iterator, which avoids concurrent modification,
     * and drops the lms entry with the same id. needUploads is left unchanged.
     */
    internal fun delLocalImages() {
        val del: MutableIterator<Any> = list.iterator()
        while (del.hasNext()) {
            val any = del.next()
            if (any is LocalFile && any.checked) {
                del.remove()
                lms.find { it.id == any.id }?.also { lms.remove(it) }
            }
        }
        // Once no picked image remains, the pending header is unchecked and removed.
        if (lms.isEmpty()) {
            labelNeedUpload.checked = false
            list.remove(labelNeedUpload)
        }
    }

    /**
     * Sends the ids of all checked uploaded photos in one request; an empty selection sends
     * nothing and shows no dialog. Items leave the list only after success; on error they stay,
     * and the message is shown as a toast.
     */
    internal fun delUploadedImages() {
        val pps = list.filter { it is PatientPhotos && it.checked }.toMutableList()
        if (pps.isEmpty()) return
        showProgressDialog()
        vm.delImages(patientId, pps.map { (it as PatientPhotos).id })
            .bindLifeCycle(this)
            .subscribe({
                dismissProgressDialog()
                pps.forEach { pp ->
                    list.remove(pp)
                }
            }, {
                dismissProgressDialog()
                it.message?.also { it1 -> showToast(it1) }
                it.printStackTrace()
            })

    }

    /**
     * Reports progress in the dialog as "complete n/limit". Example with three queued files:
     * emissions with at 0, 1 and 2 show 1/3, 2/3 and 3/3, and the one with at 2 closes the dialog.
     */
    private fun addPatientImages() {
        val limit = needUploads.size
        if (limit == 0) return
        var hasFailed = false
        showProgressDialog(null, "${getString(R.string.complete)} 0/${limit}")
        // Each emission carries the result for the upload at index `at`
        vm.addImage(patientId, needUploads).async().bindLifeCycle(this).subscribe({
            // A missing at is treated as index 0.
            val at = it.at ?: 0
            showProgressDialog(null, "${getString(R.string.complete)} ${at + 1}/$limit")
            val lf = needUploads[at]
            // upload becomes 1 on success and -1 on failure. A failure also keeps its message on
            // the file and marks the batch as failed.
            if (it.isSuccess) {
                lf.msg = null
                lf.upload = 1
            } else {
                it.msg?.also { msg ->
                    lf.msg = msg
                }
                hasFailed = true
                lf.upload = -1
            }
            // When the result carries a PatientPhotos, the pending cell is replaced by it right
            // after labelUploaded, moving it into the uploaded section, and the matching lms entry
            // is dropped. If labelUploaded is absent, indexOf gives -1 and the photo lands at slot
            // 0.
            val pp = it.data as PatientPhotos?
            val index = list.indexOf(lf)
            if (index >= 0) {
                list[index] = lf
                if (pp != null) {
                    list.remove(lf)
                    list.add(list.indexOf(labelUploaded) + 1, pp)
                    lms.find { lm -> lm.id == lf.id }?.also { lm -> lms.remove(lm) }
                }
            }
            it.msg?.also { msg ->
                showToast(msg)
            }
            // The pending header is removed only if no result in the batch failed; files that got
            // no PatientPhotos back stay in the list.
            if (at == needUploads.size - 1) {
                dismissProgressDialog()
                if (!hasFailed && at == needUploads.size - 1) {
                    list.remove(labelNeedUpload)
                    showToast(getString(R.string.patient_add_success))
                }
            }
        }, {
            // A stream error closes the dialog. A SocketException with the message "Broken pipe"
            // is shown as the maximum upload size text instead of the raw message.
            dismissProgressDialog()
            var message = it.message
            if (it is SocketException && message == "Broken pipe") {
                message = getString(R.string.toast_max_upload_size)
            }
            message?.also { msg -> showToast(msg) }
            it.printStackTrace()
        })
    }

    companion object {
        const val TAG = "FragmentUserPhotos"
    }
}
