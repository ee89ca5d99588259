/*
 * Acts as this module's data binding mapper but creates no bindings itself: getDataBinder returns
 * null unless a tag check fails. With the empty tables built here, getLayoutId gives 0 for any
 * tag. Actual layout lookups are left to the mappers returned by collectDependencies.
 */
package com.zy.pelsatec.feature.login;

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
   public static final SparseIntArray tagRequiredIds;

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Capacity 5 matches the five dependency mappers added below.
      List<DataBinderMapper> result = new ArrayList(5);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.tencent.liteav.showlive.DataBinderMapperImpl());
      result.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
      result.add(new com.tencent.qcloud.tuikit.tuibarrage.DataBinderMapperImpl());
      result.add(new com.zy.pelsatec.general.business.DataBinderMapperImpl());
      return result;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for absent keys, so only layouts stored with a positive value
      // require the root view to carry a tag.
      if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         // A tag not in layoutIds yields 0, as does a null tag above.
         Integer tmpVal = (Integer)DataBinderMapperImpl.LayoutIds.layoutIds.get(tag);
         return tmpVal == null ? 0 : tmpVal;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // A null or empty array skips the check and returns null; otherwise only the first view's
      // tag is tested.
      if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public String convertBrIdToString(int localId) {
      // With only the entry added below, any id other than 0 returns null, and 0 returns _all.
      String tmpVal = DataBinderMapperImpl.BrNames.brIdNames.get(localId);
      return tmpVal;
   }

   static {
      tagRequiredIds = new SparseIntArray(0);
   }

   public static class LayoutIds {
      public static final HashMap<String, Integer> layoutIds = new HashMap(0);
   }

   public static class BrNames {
      public static final SparseArray<String> brIdNames = new SparseArray(1);

      static {
         brIdNames.put(0, "_all");
      }
   }
}
