package com.zy.pelsatec.luban;

import java.io.File;

/**
 * Luban progress for launch(): onStart once per source, then onSuccess with the compressed (or
 * passed-through) file, or onError.
 */
public interface CompressCallback {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
