/*
 * Supplies the data-binding runtime with this module's lookups, which here resolve nothing:
 * getDataBinder returns null after an optional tag check, getLayoutId maps no tag to a layout, and
 * only binding id 0 has a name. collectDependencies returns new instances of six other modules'
 * mappers. The static tables BrIdNames, LayoutIdMap and tagRequiredIds hold the data the lookup
 * methods read.
 */
package com.zy.pelsatec.feature.mine;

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
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.tencent.liteav.showlive.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tuikit.tuibarrage.DataBinderMapperImpl());
        result.add(new com.zy.pelsatec.feature.dynamic.DataBinderMapperImpl());
        result.add(new com.zy.pelsatec.general.business.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, and tagRequiredIds starts empty, so this
        // check only fires if a positive entry for layoutId has been added.
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // Unknown tags, like null ones, yield 0 instead of a layout id.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for absent keys, so 0 gives "_all" and any other id gives
        // null.
        String tmpVal = BrIdNames.idToName.get(id);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returning early avoids reading views[0] from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }

        if (tagRequiredIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    public static class BrIdNames {
        public static final SparseArray<String> idToName = new SparseArray<>(1);
        static {
            idToName.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
}
