/*
 * Answers data-binding lookups for this module and names the mappers of the modules it depends on.
 * Its tables start empty apart from variable id 0. While they stay that way, both getDataBinder
 * overloads return null and getLayoutId returns 0. A view tag is checked only when tagLayoutIds
 * maps the requested layout to a positive value.
 */
package com.zy.pelsatec.feature.chat;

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
  /**
   * Keyed by layout id. SparseIntArray.get yields 0 for an absent key, which both getDataBinder
   * overloads treat as nothing to check.
   */
  public static final SparseIntArray tagLayoutIds = new SparseIntArray(0);

  public static class LayoutIds {
    public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
  }

  public static class BrIds {
    public static final SparseArray<String> namesById = new SparseArray<>(1);
    static {
      // Only id 0 has a name here, so convertBrIdToString returns null for any other id.
      BrIds.namesById.put(0, "_all");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, and a new list is built on each
    // call.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.showlive.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuibarrage.DataBinderMapperImpl());
    result.add(new com.zy.pelsatec.feature.dynamic.DataBinderMapperImpl());
    result.add(new com.zy.pelsatec.feature.family.DataBinderMapperImpl());
    result.add(new com.zy.pelsatec.feature.gift.DataBinderMapperImpl());
    result.add(new com.zy.pelsatec.feature.redpacket.DataBinderMapperImpl());
    result.add(new com.zy.pelsatec.general.business.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = tagLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot throw on an empty array; such input gets null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, so callers get no exception for either.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIds.namesById.get(localId);
    return tmpVal;
  }
}
