/*
 * Implements Logger2 by forwarding each log level straight to android.util.Log, with no buffering
 * or filtering of its own; the remaining operations are no-ops or return fixed values.
 */
package logging;

import android.util.Log;

import java.util.ArrayList;

/**
 * 基于android.util.Log的默认实现
 *
 */
public class AndroidLogger implements Logger2 {

    @Override
    public void verbose(String tag, String log) {
        Log.v(tag, log);
    }

    @Override
    public void debug(String tag, String log) {
        Log.d(tag, log);
    }

    @Override
    public void info(String tag, String log) {
        Log.i(tag, log);
    }

    @Override
    public void warn(String tag, String log) {
        Log.w(tag, log);
    }

    @Override
    public void warn(String tag, Throwable tr) {
        // Throwable-only overloads pass an empty message so Log still prints the stack trace.
        Log.w(tag, "", tr);
    }

    @Override
    public void warn(String tag, String log, Throwable tr) {
        Log.w(tag, log, tr);
    }

    @Override
    public void error(String tag, String log) {
        Log.e(tag, log);
    }

    @Override
    public void error(String tag, Throwable tr) {
        Log.e(tag, "", tr);
    }

    @Override
    public void error(String tag, String log, Throwable tr) {
        Log.e(tag, log, tr);
    }

    @Override
    public void printInfo(String tag, String log) {
        // printInfo and printError write to the same Log levels as info and error.
        Log.i(tag, log);
    }

    @Override
    public void printError(String tag, Throwable tr) {
        Log.e(tag, "", tr);
    }

    @Override
    public void flushLogs() {}

    @Override
    public boolean dumpThreadStacks(ArrayList<Integer> threadIds){
        // Always reports failure, since no thread dump is produced here.
        return false;
    }

    @Override
    public String getReleaseCode() {
        return "";
    }

    @Override
    public void putBizExternParams(final String key, final String value) {
    }
}
