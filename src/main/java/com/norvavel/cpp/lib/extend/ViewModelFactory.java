/*
 * Builds a ViewModel of the given class through the application-wide AndroidViewModelFactory from
 * CApp; each call creates a new instance that no ViewModelStore keeps.
 */
package com.norvavel.cpp.lib.extend;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norvavel.cpp.CApp;

public class ViewModelFactory {
    
    public static <V extends ViewModel> V viewModel(Class<V> modelClass) {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(CApp.application()).create(modelClass);
    }
}
