/*
 * Wraps one element in a single-item read-only list through ImmutableLists, so a null element
 * throws.
 */
package com.zy.pelsatec.dialogs;

import java.util.List;

public final class ListFactory {
    public static List listOf(Object element) {
        return ImmutableLists.fromArray(new Object[]{element});
    }
}
