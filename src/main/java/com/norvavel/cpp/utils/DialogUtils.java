/*
 * Holds a dialog helper that sets only the window's width and height to wrap content, starting
 * from a copy of its current attributes.
 */
package com.norvavel.cpp.utils;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtils {
    /** Gives the dialog's window fixed layout params, so it keeps its size when the screen turns. */
    public static void keepDialogOnOrientationChanges(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying first keeps every other attribute, such as gravity and flags, as it was.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
