/*
 * A LinkedList whose add(T) skips any element already present by equals and returns false for it,
 * so adding through that method keeps entries unique.
 */
package com.tencent.qcloud.tim.uikit.utils;

import java.util.Iterator;
import java.util.LinkedList;

public class SetList<T> extends LinkedList<T> {
    private static final long serialVersionUID = 3612971767507405567L;

    @Override
    public boolean add(T element) {
        boolean contain = false;
        // Empty list: nothing to compare, append directly.
        if (size() == 0) return super.add(element);
        for (T t : this) {
            if (t.equals(element)) {
                contain = true;
                break;
            }
        }
        if (!contain) return super.add(element);
        else return false;
    }
}
