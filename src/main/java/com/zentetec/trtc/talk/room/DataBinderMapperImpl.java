/*
 * Data-binding mapper for this module, which registers no layouts of its own. Both getDataBinder
 * overloads run only an optional tag check and then return null, getLayoutId falls back to 0, and
 * the binding-id table holds a single entry for id 0. collectDependencies returns the mappers of
 * five other modules, so the framework can resolve bindings through them.
 */
package com.zentetec.trtc.talk.room;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequiredViewIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so the tag check runs only for layouts
    // stored with a positive value. Nothing here adds any.
    if (tagRequiredViewIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below, so a null or empty array yields null instead of throwing.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredViewIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only one registered.
    return InnerBrLookup.brIdByName.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the five mappers added below, in this order.
    List<DataBinderMapper> insSet = new ArrayList<DataBinderMapper>(5);
    insSet.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    insSet.add(new com.tencent.liteav.showlive.DataBinderMapperImpl());
    insSet.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
    insSet.add(new com.tencent.qcloud.tuikit.tuibarrage.DataBinderMapperImpl());
    insSet.add(new com.zy.pelsatec.general.business.DataBinderMapperImpl());
    return insSet;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> brIdByName = new SparseArray<String>(1);
    static {
      brIdByName.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Starts empty, and nothing here fills it.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(0);

  }
}
