/*
 * Copies an array into a new list, rejecting nulls, and returns a read-only view, so callers
 * cannot add, remove or replace entries.
 */
package com.zy.pelsatec.dialogs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableLists {
    public static List fromArray(Object[] elements) {
        ArrayList arrayList = new ArrayList(elements.length);
        for (Object obj : elements) {
            // A null element throws a NullPointerException partway through the loop, and the
            // partial copy is discarded.
            Objects.requireNonNull(obj);
            arrayList.add(obj);
        }
        return Collections.unmodifiableList(arrayList);
    }
}
