/*
 * Declares the binding for the fragment_device layout, which exposes one RecyclerView and has no
 * bindable variables. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_device. The shorter forms pass DataBindingUtil.getDefaultComponent() as the
 * component, and a concrete subclass supplies the views through the protected constructor.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvavel.exo.R;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView lvRecyclerView;

    protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView lvRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvRecyclerView = lvRecyclerView;
    }
    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for layout parameters, and the view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // view tree itself.
        return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
    }
    public static FragmentDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
    }

}
