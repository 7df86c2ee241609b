/*
 * Declares the binding contract for the picture-add layout: the bindable item and presenter
 * fields, their getters, and static factories that inflate or bind the layout. Each overload
 * without a component fills in DataBindingUtil's default component and delegates to the overload
 * that does the work. All paths therefore end in inflateInternal or bind with the
 * adapter_picture_add layout id. Setters are abstract, and the concrete subclass records each
 * change and schedules a rebind.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.app.data.LocalFile;

public abstract class AdapterPictureAddBinding extends ViewDataBinding {

    @Bindable
    protected LocalFile mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * _localFieldCount tells the base class how many observable fields this binding may register
     * listeners on.
     */
    protected AdapterPictureAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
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
    public static AdapterPictureAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterPictureAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AdapterPictureAddBinding>inflateInternal(inflater, com.norvavel.exo.R.layout.adapter_picture_add, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterPictureAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterPictureAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AdapterPictureAddBinding>inflateInternal(inflater, com.norvavel.exo.R.layout.adapter_picture_add, null, false, component);
    }
    public static AdapterPictureAddBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterPictureAddBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // bind looks up the binding by the adapter_picture_add layout id, so the view must have
        // been inflated from that layout for the cast to hold.
        return (AdapterPictureAddBinding)bind(component, view, com.norvavel.exo.R.layout.adapter_picture_add);
    }
}
