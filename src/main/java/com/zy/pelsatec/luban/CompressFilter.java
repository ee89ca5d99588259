package com.zy.pelsatec.luban;

/**
 * Decides per source path whether Luban compresses it; a rejected source is passed through as is.
 */
public interface CompressFilter {
    boolean apply(String path);
}
