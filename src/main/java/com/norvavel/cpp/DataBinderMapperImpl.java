/*
 * Turns a layout resource id and the tag on a view into the binding class for one of four layouts.
 * getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1
 * to 4. It then checks that the view's tag is the exact "layout/<name>_0" string before it
 * constructs the binding. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns BR ids into variable names. collectDependencies returns the
 * base-adapters mapper as the single dependency.
 */
package com.norvavel.cpp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.databinding.DialogPermissionAdapterBindingImpl;
import com.norvavel.cpp.databinding.DialogProgressBindingImpl;
import com.norvavel.cpp.databinding.DialogYesOrNoBindingImpl;
import com.norvavel.cpp.databinding.LayoutBaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGPERMISSIONADAPTER = 1;

  private static final int LAYOUT_DIALOGPROGRESS = 2;

  private static final int LAYOUT_DIALOGYESORNO = 3;

  private static final int LAYOUT_LAYOUTBASE = 4;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout does not belong to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvavel.cpp.R.layout._dialog_permission_adapter, LAYOUT_DIALOGPERMISSIONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvavel.cpp.R.layout._dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvavel.cpp.R.layout._dialog_yes_or_no, LAYOUT_DIALOGYESORNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvavel.cpp.R.layout._layout_base, LAYOUT_LAYOUTBASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id that is not among the four registered layouts reads as 0 here and skips
    // straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once a layout is recognised, a missing tag is an error and throws, unlike an unknown
      // layout, which only returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPERMISSIONADAPTER: {
          // For example, the _dialog_progress resource maps to local id 2 and needs the tag
          // "layout/_dialog_progress_0" to build DialogProgressBindingImpl. A tag with a different
          // suffix, such as _1, throws IllegalArgumentException.
          if("layout/_dialog_permission_adapter_0".equals(tag)) {
            return new DialogPermissionAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _dialog_permission_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if("layout/_dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYESORNO: {
          if("layout/_dialog_yes_or_no_0".equals(tag)) {
            return new DialogYesOrNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _dialog_yes_or_no is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASE: {
          if("layout/_layout_base_0".equals(tag)) {
            return new LayoutBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _layout_base is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag throws even though no layout is handled
      // below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so every call that gets past the tag check falls through to
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned below for a tag that is not registered.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put below. For example, BR.id (13) yields null,
    // while 34 yields "title".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids here must match the BR constants of the same name, for example 14 for item.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(14, "item");
      sKeys.put(18, "message");
      sKeys.put(24, "presenter");
      sKeys.put(34, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of the tags checked in getDataBinder, so each key must equal one of those
     * tag strings exactly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/_dialog_permission_adapter_0", com.norvavel.cpp.R.layout._dialog_permission_adapter);
      sKeys.put("layout/_dialog_progress_0", com.norvavel.cpp.R.layout._dialog_progress);
      sKeys.put("layout/_dialog_yes_or_no_0", com.norvavel.cpp.R.layout._dialog_yes_or_no);
      sKeys.put("layout/_layout_base_0", com.norvavel.cpp.R.layout._layout_base);
    }
  }
}
