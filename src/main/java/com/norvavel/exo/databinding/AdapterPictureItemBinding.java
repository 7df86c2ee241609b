/*
 * Declares the binding contract for the picture-item layout: three image views with ids and three
 * bindable variables. The variables are an edit-mode LiveData, the LocalFile item and a click
 * presenter. The getters return what the abstract setters last stored, and the concrete subclass
 * decides how each change is observed and redrawn. Static inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and delegate to the overload that works on
 * the adapter_picture_item layout.
 */
package com.norvavel.exo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.app.data.LocalFile;

public abstract class AdapterPictureItemBinding extends ViewDataBinding {

    /**
     * Views from the layout that carry ids, assigned once in the constructor and public so adapter
     * code can reach them directly.
     */
    public final ImageView iv;
    public final ImageView ivSel;
    public final ImageView ivUploadStatus;

    /**
     * The subclass registers an observer on this LiveData, so while it is observed a new value
     * redraws the selection and upload-status views without another setEdit call.
     */
    @Bindable
    protected MutableLiveData<Boolean> mEdit;
    @Bindable
    protected LocalFile mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * The subclass supplies the three image views, taken from its mapped bindings array.
     */
    protected AdapterPictureItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv, ImageView ivSel, ImageView ivUploadStatus) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.iv = iv;
        this.ivSel = ivSel;
        this.ivUploadStatus = ivUploadStatus;
    }
    public abstract void setEdit(@Nullable MutableLiveData<Boolean> Edit);
    @Nullable
    public MutableLiveData<Boolean> getEdit() {
        return mEdit;
    }
    public abstract void setItem(@Nullable LocalFile Item);
    @Nullable
    public LocalFile getItem() {
        return mItem;
    }
    public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static AdapterPictureItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterPictureItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AdapterPictureItemBinding>inflateInternal(inflater, com.norvavel.exo.R.layout.adapter_picture_item, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterPictureItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterPictureItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AdapterPictureItemBinding>inflateInternal(inflater, com.norvavel.exo.R.layout.adapter_picture_item, null, false, component);
    }
    public static AdapterPictureItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterPictureItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the binding found for adapter_picture_item, so the view must come from that
        // layout.
        return (AdapterPictureItemBinding)bind(component, view, com.norvavel.exo.R.layout.adapter_picture_item);
    }
}
