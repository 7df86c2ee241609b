/*
 * Each instance is immutable: the receiver and the source id are set in the constructor. onClick
 * passes them on unchanged with the clicked view and does no filtering or null check. The receiver
 * must therefore be non-null and must handle every id it was given.
 */
package com.norvavel.cpp.generated.callback;

/**
 * Click listener of the bindings in this module: hands the click to the binding together with the
 * source id of the bound view, so one _internalCallbackOnClick serves all of a layout's views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
