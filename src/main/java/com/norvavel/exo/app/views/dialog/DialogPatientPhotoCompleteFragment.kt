/*
 * Shows a non-cancelable dialog for a patient's photos: one cropped head image plus a four-column
 * grid of up to nine gallery pictures, led by an "add" tile. The picker callbacks fill headImage,
 * lms and list, and an edit mode lets checked grid items be deleted in bulk. On OK, doOk uploads
 * the head image through the view model and then each pending gallery file. Every response sets
 * that file's upload state (1 success, -1 failure), and the success dialog opens only when no
 * upload failed. The patient's ids are read in createDialog, so the upload step needs createDialog
 * to have run first.
 */
package com.norvavel.exo.app.views.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.yr.lib.util.logi
import com.norvavel.cpp.lib.adapter.BindingViewHolder
import com.norvavel.cpp.lib.adapter.ItemDecorator
import com.norvavel.cpp.lib.adapter.MultiTypeAdapter
import com.norvavel.cpp.lib.dialog.AbsYesOrNoDialog
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.extend.async
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.exo.R
import com.norvavel.exo.app.data.LocalFile
import com.norvavel.exo.app.data.toFile
import com.norvavel.exo.app.third.picker.ImagePicker
import com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel
import com.norvavel.exo.databinding.AdapterPictureItemBinding
import com.norvavel.exo.databinding.DialogPatientPhotoCompleteBinding
import com.norvavel.exo.lib.model.local.entity.User
import java.net.SocketException
import org.koin.androidx.viewmodel.ext.android.viewModel

class DialogPatientPhotoCompleteFragment : AbsYesOrNoDialog<DialogPatientPhotoCompleteBinding>() {
    companion object {
        val TAG = "DialogPatientPhotoCompleteFragment"
        /**
         * Puts the User into the arguments under "entity", which createDialog casts back without a
         * check, so this is the expected way to open the dialog.
         */
        fun show(manager: FragmentManager, entity: User): DialogPatientPhotoCompleteFragment {
            val fragment = DialogPatientPhotoCompleteFragment().apply {
                arguments = Bundle().apply { putSerializable("entity", entity) }
            }
            fragment.show(manager, null)
            return fragment
        }
    }


    private val vm: PatientViewModel by viewModel()

    /**
     * Edit mode flag; it is bound into the layout and item bindings, and its observer adds or
     * removes the add tile.
     */
    private val edit = MutableLiveData(false)

    lateinit var picker: ImagePicker
    /**
     * Head image picked or uploaded; null means none. Its upload value drives the status icon in
     * setHeadImage.
     */
    var headImage = MutableLiveData<LocalFile>()
    /**
     * Picker results for the gallery, kept in step with list by LocalMedia id so removals also
     * drop the matching pick and reopening the picker preselects the rest.
     */
    val lms: MutableList<LocalMedia> = ArrayList()
    /**
     * The add tile; it stays the same instance so it can be found and removed by identity in the
     * list.
     */
    val lf = LocalFile().apply { upload = 1 }
    /**
     * Grid data; index 0 holds the add tile whenever edit mode is off.
     */
    val list = ObservableArrayList<LocalFile>().apply { add(0, lf) }

    override fun getLayoutId(): Int = R.layout.dialog_patient_photo_complete

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        when (id) {
            R.id.ivHead -> {
                // Single cropped pick for the head image.
                picker.maxNum(1).crop(true).whiteStyle(requireContext()).setOnResultCallbackListener(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>?) {
                        // An empty or null result gives r = null, which clears the head image.
                        val r = result?.let {
                            if (it.size > 0) {
                                it
                            } else
                                null
                        }?.get(0)?.let {
                            it.toFile().apply { url = filePath }
                        }
                        headImage.set(r)
                        // The head view is refreshed after a 100 delay rather than straight after
                        // the picker returns.
                        runDelayed({
                            setHeadImage()
                        }, 100)
                    }

                    override fun onCancel() {
                    }
                }).openPickSelect(null, this)
            }
            R.id.ivUploadStatus -> {
                // Clearing is allowed unless the head image is already uploaded; with no image,
                // this just re-hides the icon.
                if (headImage.get()?.isUpload != true) {
                    headImage.set(null)
                    setHeadImage()
                }
            }
            // A null flag counts as on, so the toggle turns it off.
            R.id.tvEdit -> edit.set(!(edit.get() ?: true))
            R.id.btnDelete -> {
                deleteSelect()
            }
            else -> {
            }
        }
    }


    /**
     * Removes checked files from list and their picks from lms, going through the iterator so
     * removal during the loop is allowed.
     */
    private fun deleteSelect() {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val f = iterator.next()
            if (f.checked) {
                iterator.remove()
                lms.firstOrNull { l ->
                    l.id == f.id
                }?.run {
                    lms.remove(this)
                }
            }
        }
        // In edit mode the add tile is out of the list, so deleting every picture leaves it empty;
        // leaving edit mode puts the tile back.
        if (list.size == 0)
            edit.set(false)
    }

    /**
     * An image with upload 0 is loaded from its url with no status icon. Any other upload value
     * shows the check or delete icon and leaves the current picture in place.
     */
    private fun setHeadImage() {
        headImage.get().let {
            if (it == null) {
                mBinding.ivUploadStatus.visibility = View.GONE
                mBinding.ivHead.setImageDrawable(null)
            } else {
                if (it.upload == 0) {
                    mBinding.ivUploadStatus.visibility = View.GONE
                    Glide.with(requireActivity()).load(it.url)
                        .into(mBinding.ivHead)
                } else {
                    mBinding.ivUploadStatus.apply {
                        visibility = View.VISIBLE
                        if (it.isUpload)
                            setImageResource(R.drawable.picture_icon_sel)
                        else
                            setImageResource(R.drawable.picture_icon_delete_photo)
                        startAnimation(
                            AnimationUtils.loadAnimation(
                                context, R.anim.picture_anim_modal_in
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Uploads the head image first, then all gallery files not yet uploaded. hasFailed gathers
     * failures from both steps, so any failure blocks successAdded.
     */
    override fun doOk(v: View) {
        super.doOk(v)
        // Leaving edit mode puts the add tile back and hides selection marks before the upload.
        edit.set(false)
        var hasFailed = false
        // Only files not already uploaded are sent again, so a retry resends just the failures.
        val needUploads = list.filter { f -> !f.isUpload }
        val total = needUploads.size
        // A pending head image gets its own progress text. If there is none and total is 0 there
        // is nothing to send, so the dialog finishes at once.
        headImage.get().let {
            if (it != null && !it.isUpload) {
                bAct?.showProgressDialog(null, getString(R.string.set_image))
            } else {
                if (total == 0) {
                    successAdded()
                    return
                }
                bAct?.showProgressDialog(null, "${getString(R.string.complete)} 0/$total")
            }
        }

        // setImage is called even when the head image is null or already uploaded; its response is
        // handled on the delayed block, then the chain moves on to the gallery upload.
        vm.setImage(userId, patientId, headImage.get()).flatMap { res ->
            runDelayed({
                try {
                    // Records the head result on the same LocalFile, then refreshes the head view
                    // so the check or delete icon shows.
                    headImage.get()?.let { f ->
                        if (res.isSuccess) {
                            f.msg = null
                            f.upload = 1
                        } else {
                            res.msg?.let {
                                f.msg = it
                            }
                            f.upload = -1
                            hasFailed = true
                        }
                        headImage.set(f)
                        setHeadImage()
                    }
                    res.msg?.let {
                        showToast(it)
                    }
                    // When total is zero no per-file response will close the progress dialog, so
                    // the head image result has to close it here and open the success dialog.
                    if (total == 0) {
                        bAct?.dismissProgressDialog()
                        if (!hasFailed)
                            successAdded()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            })
            logi(TAG, "upload file headImage:$headImage,\nresponse:$res")
            // With no gallery files there is nothing to count, so success is reached in the head
            // image result posted via runDelayed.
            vm.addImage(patientId, needUploads)
        }.async().bindLifeCycle(this).subscribe({ res ->
            val atI: Int = res.at ?: 0
            // Each response moves the counter on; with total 3, responses at 0, 1, 2 show 1/3,
            // 2/3, 3/3. A missing at counts as index 0.
            bAct?.showProgressDialog(null, "${getString(R.string.complete)} ${atI + 1}/$total")
            // at is taken as an index into needUploads, the list sent to addImage.
            val f: LocalFile = needUploads[atI]
            if (res.isSuccess) {
                f.msg = null
                f.upload = 1
            } else {
                res.msg?.let {
                    f.msg = it
                }
                f.upload = -1
                hasFailed = true
            }

            // Setting the element again makes the ObservableArrayList report a change, so the
            // adapter rebinds that cell with its new status.
            val fIndex = list.indexOf(f)
            if (fIndex >= 0) {
                list[fIndex] = f
            }
            res.msg?.let {
                showToast(it)
            }
            // Only the response for the last index closes the progress dialog and may open the
            // success dialog.
            if (atI == needUploads.size - 1) {
                bAct?.dismissProgressDialog()
                if (!hasFailed && atI == needUploads.size - 1)
                    successAdded()
            }
        }, { e: Throwable ->
            bAct?.dismissProgressDialog()
            var message = e.message
            // A broken pipe is reported with the max-upload-size message; other errors show their
            // own message, if any.
            if (e is SocketException && message == "Broken pipe") {
                message = getString(R.string.toast_max_upload_size)
            }
            message?.let {
                showToast(it)
            }
            e.printStackTrace()
        })
    }

    /**
     * Passes the patient's no to the success dialog, then closes this one without needing saved
     * state.
     */
    private fun successAdded() {
        DialogPatientAddSuccess.show(parentFragmentManager, id)
        dismissAllowingStateLoss()
    }

    private var id: String? = null
    private var userId: Long = 0
    private var patientId: Long = 0
    /**
     * Reads the patient, wires edit mode and builds the grid adapter before returning a dialog
     * around the binding root.
     */
    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        picker = ImagePicker()
        // Throws if the arguments lack the User, so the dialog must be opened through show.
        val entity = arguments?.getSerializable("entity") as User
        id = entity.no
        userId = entity.uid
        patientId = entity.id
        // Shows the first character of the name, but only when it is not blank.
        entity.name.takeIf { n -> !TextUtils.isEmpty(n.trim()) }?.let {
            mBinding.tv.text = it.substring(0, 1)
        }
        mBinding.edit = edit
        // Entering edit mode removes the add tile; leaving puts it back at 0 if missing. A full
        // refresh lets every cell rebind with the new edit value.
        edit.observe(this) { b ->
            if (b)
                list.remove(lf)
            else if (!list.contains(lf))
                list.add(0, lf)
            mBinding.lvRecyclerView.adapter?.notifyDataSetChanged()
        }


        mBinding.lvRecyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 4)

            val adapter = object : MultiTypeAdapter<LocalFile>(requireContext(), list, this@DialogPatientPhotoCompleteFragment) {
                override fun getViewType(position: Int): Int {
                    // Type 0 is the add tile, which sits at position 0 with no realPath; every
                    // other cell uses the picture layout.
                    return if (position == 0 && getItem(position).realPath == null) 0 else 1
                }
            }
            adapter.addLayoutToType(0, R.layout.adapter_picture_add)
            adapter.addLayoutToType(1, R.layout.adapter_picture_item)
            adapter.itemDecorator = object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<ViewDataBinding>, position: Int, viewType: Int) {
                    val binding = holder.binding
                    if (binding is AdapterPictureItemBinding) {
                        binding.edit = edit
                        val item = adapter.getItem(position)
                        binding.ivSel.isSelected = item.checked
                        // Cells whose upload is not 0 show a check if uploaded or a delete icon
                        // otherwise.
                        if (item.upload != 0) {
                            binding.ivUploadStatus.apply {
                                if (item.isUpload)
                                    setImageResource(R.drawable.picture_icon_sel)
                                else
                                    setImageResource(R.drawable.picture_icon_delete_photo)
                                startAnimation(
                                    AnimationUtils.loadAnimation(
                                        context, R.anim.picture_anim_modal_in
                                    )
                                )
                            }
                        }
                    }
                }
            }
            adapter.itemPresenter = object : ItemClickPresenter<LocalFile> {
                override fun onClick(v: View, item: LocalFile) {
                    val id = v.id;
                    // Only files that are not uploaded can be deleted from here, and only after
                    // the user confirms.
                    if (id == R.id.ivUploadStatus) {
                        if (!item.isUpload) {
                            bAct?.showYesOrNoDialog(
                                title = getString(R.string.attention),
                                yesTxt = getString(R.string.delete),
                                noTxt = getString(R.string.cancel),
                                message = getString(R.string.image_delete)
                            ) { _, which ->
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // Drops the matching pick first, so the next picker launch no
                                    // longer preselects it.
                                    lms.firstOrNull { l ->
                                        l.id == item.id
                                    }?.run {
                                        lms.remove(this)
                                    }

                                    list.remove(item)
                                }
                            }
                        }
                    } else if (item == lf)
                        // Tapping the add tile opens a multi-pick of up to nine, without cropping,
                        // preselecting lms.
                        picker.maxNum(9).crop(false)
                            .whiteStyle(requireContext()).setOnResultCallbackListener(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: MutableList<LocalMedia>?) {
                                    result ?: return
                                    // A result replaces the whole grid, so earlier entries,
                                    // uploaded ones included, are dropped. The loop's local lf is
                                    // a new file, not the add tile.
                                    lms.clear()
                                    list.clear()
                                    lms.addAll(result)
                                    list.add(lf)
                                    for (l in lms) {
                                        val lf = l.toFile()
                                        lf.url = lf.filePath
                                        list.add(lf)
                                    }
                                    // The edit button is shown only when there are picked pictures
                                    // to edit.
                                    mBinding.tvEdit.visibility = if (lms.isEmpty()) View.INVISIBLE else View.VISIBLE
                                }

                                override fun onCancel() {
                                }
                            }).openPickSelect(lms, this@DialogPatientPhotoCompleteFragment)
                    else if (edit.get() == true) {
                        // In edit mode, tapping a picture flips its checked flag, which
                        // deleteSelect reads.
                        val ivSel = v.findViewById<ImageView>(R.id.ivSel)
                        ivSel?.run {
                            item.checked = !item.checked
                            isSelected = item.checked
                            startAnimation(
                                AnimationUtils.loadAnimation(
                                    v.context, R.anim.picture_anim_modal_in
                                )
                            )
                        }
                    }
                }
            }
            this.adapter = adapter
        }

        // Uses the fragment's theme and the already bound layout as the dialog view.
        return AlertDialog.Builder(requireContext(), theme).setView(mBinding.root).create()
    }
}
