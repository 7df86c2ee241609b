/*
 * Shows an assist-stats record passed in the arguments and saves the typed remark onto the stored
 * record for the given training id. The text field is registered with the host activity's input
 * manager between onResume and onPause. Pressing OK with empty text goes straight back; otherwise
 * a progress dialog stays up while the record is read, updated and written on an Observable. On
 * success the page goes back, and on error it stays open and shows a toast.
 */
package com.norvavel.wst.views.control

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.yr.lib.util.loge
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.async
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.databinding.WstFragmentReportBinding
import com.norvavel.exo.lib.model.local.entity.WstAssistStats
import com.norvavel.wst.MainActivity
import com.norvavel.wst.R
import io.reactivex.Observable
import kotlin.properties.Delegates
import org.koin.android.ext.android.inject

class WstReportFragment : BaseFragment<WstFragmentReportBinding>(), ClickPresenter {
  private val TAG = "WstReportFragment"
  private val db by inject<AppDatabase>()

  override fun getLayoutId() = R.layout.wst_fragment_report

  override fun onClick(v: View) {
    if (v.id == R.id.btnOk) {
      doAddRemark()
    }
  }

  override fun onResume() {
    super.onResume()
    loge(TAG, TAG)
    bAct?.registerEditTextInputManager(mBinding.et)
  }

  override fun onPause() {
    super.onPause()
    bAct?.unRegisterEditTextInputManager(mBinding.et)
  }

  override fun initView() {
    mBinding.report = report
    mBinding.presenter = this
    (arguments?.getSerializable("info") as? WstAssistStats)?.let { report.set(it) }
    // The value may be any type; it is parsed from its string form, so 42 or "42" gives 42L, and a
    // non-numeric value throws.
    arguments?.get("trainingId")?.let {
      ssid = it.toString().toLong()
    }
  }

  private val report = MutableLiveData<WstAssistStats>()
  /**
   * Reading this before initView assigns it throws, for example when the arguments have no
   * "trainingId".
   */
  private var ssid by Delegates.notNull<Long>()
  private fun doAddRemark() {
    val mRemark = mBinding.et.text.toString()
    // Only a truly empty string skips saving; whitespace such as " " is not empty and is stored.
    if (TextUtils.isEmpty(mRemark)) {
      pageBack()
      return
    }
    showXProgressDialog()
    Observable.create<Boolean> {
          // If no record matches, nothing is written, but true is still emitted so the page still
          // closes.
          db.wstDao().findBySsid(ssid)?.let {
            it.remark = mRemark
            db.wstDao().insert(it)
          }
          it.onNext(true)
        }
        .async()
        .bindLifeCycle(this)
        .subscribe({
          dismissXProgressDialog()
          pageBack()
        }, {
          dismissXProgressDialog()
          it.printStackTrace()
          it.message?.let { message -> showToast(message) }
        })
  }

  /**
   * Does nothing if the host is not a MainActivity.
   */
  private fun pageBack() {
    (activity as? MainActivity)?.submitPageFragment(null)
  }
}
