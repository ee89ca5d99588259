/*
 * Orders File objects by last-modified time, oldest first; signum reduces the long difference to
 * -1, 0 or 1 instead of truncating it to int.
 */
package com.umeng.crash.internal;

import java.io.File;
import java.util.Comparator;

/**
 * 文件修改时间比较器
 *
 */
public final class FileTimeComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        File file1 = (File) o1;
        File file2 = (File) o2;
        return Long.signum(file1.lastModified() - file2.lastModified());
    }
}
