package com.zy.pelsatec.dialogs;

import java.util.List;

public final class SingletonLists {

    /**
     * 静态工厂方法，用于创建一个只包含单个元素的、不可变的列表。
     *
     * @param item 要放入列表中的唯一元素，不允许为 null。
     * @param <T>  列表中元素的类型。
     * @return 返回一个不可变的 List<T>。
     * @throws NullPointerException 如果传入的 item 为 null。
     */
    public static <T> List<T> singletonList(T item) {
        // Delegates to copyOfNonNull, so a null item throws NullPointerException rather than
        // producing a list with a null in it.
        return ImmutableLists.copyOfNonNull(item);
    }
}
