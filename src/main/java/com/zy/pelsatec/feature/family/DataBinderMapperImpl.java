/*
 * Maps layouts and binding ids for this module's data binding. This module has no layouts or
 * binding variables of its own, so it mostly hands work to the five module mappers returned by
 * collectDependencies. bindingIds and LayoutIdMap are empty, so both getDataBinder overloads
 * return null and getLayoutId returns 0 for any tag. convertBrIdToString knows only id 0.
 */
package com.zy.pelsatec.feature.family;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
    }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.showlive.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuibarrage.DataBinderMapperImpl());
    result.add(new com.zy.pelsatec.general.business.DataBinderMapperImpl());
    return result;
    }

  /**
   * Empty, so every lookup in it gives the SparseIntArray default of 0.
   */
  public static final SparseIntArray bindingIds;

  static {
      SparseIntArray noBindingIds = new SparseIntArray(0);

      bindingIds = noBindingIds;
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // With the array empty, get returns 0 and the tag check is skipped, so the method returns
    // null.
    int localizedLayoutId = bindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
          return 0;
        }
    // Always null here, since layoutIds is empty.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    int localizedLayoutId = bindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // This guard is reached only for a positive id, which the empty bindingIds never returns.
      if(views == null || views.length == 0) {
        return null;
      }
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, because SparseArray.get gives null for missing keys.
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

    public static class BrIdNames {
    public static final SparseArray<String> brNames;

    static {
      SparseArray<String> noBrNames = new SparseArray<String>(1);

        // Id 0 is the only entry, named "_all".
        noBrNames.put(0, "_all");
      brNames = noBrNames;
    }
  }

    public static class LayoutIdMap {
    public static final HashMap<String,Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
