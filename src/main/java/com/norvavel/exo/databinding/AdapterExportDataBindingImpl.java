/*
 * Fills an export row from an ExportReport: patient name, period, time, and two count lines, each
 * a number followed by a string resource. It also connects four clickable views, the row and three
 * buttons, to one presenter. Setters set bits in a dirty mask. executeBindings copies and clears
 * the mask, rebuilds all texts when the item or a full invalidate is marked, and attaches
 * listeners only on a full invalidate. Every click passes the clicked view and the current item to
 * presenter.onClick, so the presenter tells the buttons apart by the view.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yr.lib.cli.R;

public class AdapterExportDataBindingImpl extends AdapterExportDataBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id alone take slots 9 to 11, after the tagged views in slots 0 to 8,
        // which is why mapBindings is given 12 slots.
        sViewsWithIds = new SparseIntArray();
        // icon's id is taken from com.yr.lib.cli.R, the R class imported above, while iv and tv
        // name com.norvavel.exo.R explicitly. Changing the import changes which id icon resolves to.
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(com.norvavel.exo.R.id.iv, 10);
        sViewsWithIds.put(com.norvavel.exo.R.id.tv, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback182;
    private final android.view.View.OnClickListener mCallback185;
    private final android.view.View.OnClickListener mCallback183;

    public AdapterExportDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterExportDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slots 8, 7 and 6 are btnDel,
        // btnDownload and btnView, slot 0 is the root rowItem, and slot 1 is tvName.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (com.norvavel.cpp.lib.view.CircleImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Only views from tagged slots are cleared here; icon, iv and tv, found by id, are left
        // unchanged.
        this.btnDel.setTag(null);
        this.btnDownload.setTag(null);
        this.btnView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rowItem.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback182 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback185 = new com.norvavel.exo.generated.callback.OnClickListener(this, 4);
        mCallback183 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the mask; pending 0x1 or 0x2 bits are not needed,
                // because 0x4 alone makes every block run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 24 match the ids passed to notifyPropertyChanged. Other ids return false, and a
        // wrong object type throws ClassCastException at the cast.
        if (14 == variableId) {
            setItem((com.norvavel.exo.lib.model.local.entity.ExportReport) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norvavel.exo.lib.model.local.entity.ExportReport Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 puts the item into the 0x5 mask that rebuilds every text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, because the presenter is read only when
            // a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setter that runs during this pass cause a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        int itemReportCount = 0;
        java.lang.String itemPeriod = null;
        java.lang.String stringFormatJavaLangString1D2SItemSessionCountMboundView3AndroidStringTimesU = null;
        java.lang.String javaLangStringFormatItemSessionCountMboundView3AndroidStringTimesU = null;
        java.lang.String javaLangStringFormatItemReportCountMboundView4AndroidStringGroupU = null;
        com.norvavel.exo.lib.model.local.entity.ExportReport item = mItem;
        int itemSessionCount = 0;
        com.norvavel.cpp.lib.extend.ItemClickPresenter mPresenter = this.mPresenter;
        java.lang.String itemPatientName = null;
        java.lang.String stringFormatJavaLangString1D2SItemReportCountMboundView4AndroidStringGroupU = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both counts stay 0 and the other strings stay null, so the
                // count lines still show 0 followed by their suffix text.
                if (item != null) {
                    // read item.reportCount
                    itemReportCount = item.getReportCount();
                    // read item.sessionCount
                    itemSessionCount = item.getSessionCount();
                    // read item.period()
                    itemPeriod = item.period();
                    // read item.time()
                    itemTime = item.time();
                    // read item.patientName
                    itemPatientName = item.getPatientName();
                }


                // read String.format("%1$d%2$s", item.reportCount, @string/group_u)
                javaLangStringFormatItemReportCountMboundView4AndroidStringGroupU = java.lang.String.format("%1$d%2$s", itemReportCount, mboundView4.getResources().getString(com.norvavel.exo.R.string.group_u));
                // read String.format("%1$d%2$s", item.sessionCount, @string/times_u)
                javaLangStringFormatItemSessionCountMboundView3AndroidStringTimesU = java.lang.String.format("%1$d%2$s", itemSessionCount, mboundView3.getResources().getString(com.norvavel.exo.R.string.times_u));


                // Each count line is the number followed directly by the resource text, with no
                // separator; for example, a reportCount of 3 gives "3" and then group_u's text.
                // String.format uses the default locale, so the digits follow that locale.
                stringFormatJavaLangString1D2SItemReportCountMboundView4AndroidStringGroupU = javaLangStringFormatItemReportCountMboundView4AndroidStringGroupU;
                stringFormatJavaLangString1D2SItemSessionCountMboundView3AndroidStringTimesU = javaLangStringFormatItemSessionCountMboundView3AndroidStringTimesU;
        }
        // All five texts are set together whenever the item changes or the whole binding is
        // invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatJavaLangString1D2SItemSessionCountMboundView3AndroidStringTimesU);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatJavaLangString1D2SItemReportCountMboundView4AndroidStringGroupU);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemPatientName);
        }
        // Listeners are attached only after invalidateAll; a new item needs none, since clicks
        // read mItem when they happen.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnDel.setOnClickListener(mCallback185);
            this.btnDownload.setOnClickListener(mCallback184);
            this.btnView.setOnClickListener(mCallback183);
            this.rowItem.setOnClickListener(mCallback182);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        // item
        com.norvavel.exo.lib.model.local.entity.ExportReport item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // All four cases check for a presenter and make the same call; an unknown sourceId matches
        // no case and nothing happens.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
