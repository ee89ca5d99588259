package com.zy.gamlib.base.utils;

/**
 * Null-safe emptiness checks for lists and other collections, under the name some screens use;
 * see {@link CollectionUtils2}.
 */
public class ListUtils extends CollectionUtils2 {
}
