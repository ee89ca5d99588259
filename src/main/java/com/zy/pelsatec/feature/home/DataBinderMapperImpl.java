/*
 * Data binding mapper for this module, with no layouts or binding ids of its own beyond id 0, that
 * hands lookups on to other modules. collectDependencies returns six other mappers so that the
 * combined lookup can resolve their layouts and binding ids. With its tables as they start out,
 * both getDataBinder methods return null and getLayoutId returns 0 for every tag.
 */
package com.zy.pelsatec.feature.home;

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
     * A positive value for a layout id means the bound root view must carry a tag. The array is
     * created empty, so get returns the default 0 for every id until entries are added.
     */
    public static final SparseIntArray sLocalFieldIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(6);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.tencent.liteav.showlive.DataBinderMapperImpl());
        list.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
        list.add(new com.tencent.qcloud.tuikit.tuibarrage.DataBinderMapperImpl());
        list.add(new com.zy.pelsatec.feature.dynamic.DataBinderMapperImpl());
        list.add(new com.zy.pelsatec.general.business.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = sLocalFieldIds.get(layoutId);
        // Only a positive entry triggers the tag check; a layout with no entry yields 0 and skips
        // it.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        // Returning null tells the caller that this mapper has no binding for the layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIdHolder.layoutIds.get(tag);
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array skips the check, and only the first view's tag is examined.
        if (views != null && views.length != 0) {
            int localizedLayoutId = sLocalFieldIds.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }

        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id that was not stored, so with the initial
        // contents only id 0 resolves to a name.
        String localizedName = BrIdHolder.brNames.get(localId);
        return localizedName;
    }

    public static class LayoutIdHolder {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public static class BrIdHolder {

        /**
         * Id 0 is the data binding catch-all id, named "_all", which is used to signal that every
         * property changed.
         */
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            brNames.put(0, "_all");
        }
    }
}
