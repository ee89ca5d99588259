/*
 * Accepts file names that start with the current app key and end with any of the given suffixes,
 * which matches names produced by IoUtils.buildFileName.
 */
package com.umeng.crash.internal;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 日志文件过滤器
 *
 */
public final class LogFileFilter implements FilenameFilter {

    public final List suffixes;

    public LogFileFilter(ArrayList suffixes) {
        this.suffixes = suffixes;
    }

    @Override
    public boolean accept(File dir, String name) {
        if (!name.startsWith(CrashConfig.INSTANCE.appKey)) {
            return false;
        }
        // Suffixes are tried in list order and the first match accepts; an empty list rejects
        // every name.
        for (Iterator iterator = suffixes.iterator(); iterator.hasNext(); ) {
            String suffix = (String) iterator.next();
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

}
