/*
 * Wraps every Logger2 call so failures inside the logger don't reach the caller. Each method
 * fetches the current logger through LoggerManager and invokes it. On any Throwable, Errors
 * included, it reports the failure through ServiceManager.log at WARNING, but only when that level
 * is loggable. Methods that return values fall back to false or an empty string on failure.
 */
package logging;

import java.util.ArrayList;
import java.util.logging.Level;

import service.ServiceManager;

/**
 * 安全日志记录器
 */
public class SafeLogger {

    /**
     * The tag printed in brackets names the wrapped method, so the WARNING record shows which call
     * failed.
     */
    public static final void verbose2(String tag, String message) {
        try {
            // getLogger() is resolved inside the try, so a failure to obtain the logger is caught
            // too and the message is dropped.
            getLogger().verbose(tag, message);
        } catch (Throwable tr) {
            // The isLoggable check skips building the message string when WARNING output is
            // disabled.
            if (ServiceManager.isLoggable(Level.WARNING)) {
                ServiceManager.log(Level.WARNING, "[verbose] Exception = "+ tr.toString(), tr);
            }
        }
    }

    public static final void debug2(String tag, String message) {
        try {
            getLogger().debug(tag, message);
        } catch (Throwable tr) {
            if (ServiceManager.isLoggable(Level.WARNING)) {
                ServiceManager.log(Level.WARNING, "[debug] Exception = "+ tr.toString(), tr);
            }
        }
    }

    public static final void info2(String tag, String message) {
        try {
            getLogger().info(tag, message);
        } catch (Throwable tr) {
            if (ServiceManager.isLoggable(Level.WARNING)) {
                ServiceManager.log(Level.WARNING, "[info] Exception = "+ tr.toString(), tr);
            }
        }
    }

    public static final void warn4(String tag, String log) {
        try {
            getLogger().warn(tag, log);
        } catch (Throwable tr) {
            if (ServiceManager.isLoggable(Level.WARNING)) {
                ServiceManager.log(Level.WARNING, "[warn] Exception = "+ tr.toString(), tr);
            }
        }
    }

    public static final void warn3(String tag, String log, Throwable tr) {
        try {
            getLogger().warn(tag, log, tr);
        } catch (Throwable oom) {
            if (ServiceManager.isLoggable(Level.WARNING)) {
                ServiceManager.log(Level.WARNING, "[warn3] Exception = "+ oom.toString(), oom);
            }
        }
    }

    public static final void warn2(String tag, Throwable tr) {
        try {
            getLogger().warn(tag, tr);
        } catch (Throwable oom) {
            if (ServiceManager.isLoggable(Level.WARNING)) {
                ServiceManager.log(Level.WARNING, "[warn2] Exception = "+ oom.toString(), oom);
            }
        }
    }

    public static final void error4(String tag, String log) {
        try {
            getLogger().error(tag, log);
        } catch (Throwable tr) {
            if (ServiceManager.isLoggable(Level.WARNING)) {
                ServiceManager.log(Level.WARNING, "[error] Exception = "+ tr.toString(), tr);
            }
        }
    }

    public static final void error2(String tag, Throwable tr) {
        try {
            getLogger().error(tag, tr);
        } catch (Throwable oom) {
            if (ServiceManager.isLoggable(Level.WARNING)) {
                ServiceManager.log(Level.WARNING, "[error2] Exception = "+ oom.toString(), oom);
            }
        }
    }

    public static final void error3(String tag, String log, Throwable tr) {
        try {
            getLogger().error(tag, log, tr);
        } catch (Throwable oom) {
            if (ServiceManager.isLoggable(Level.WARNING)) {
                ServiceManager.log(Level.WARNING, "[error3] Exception = "+ oom.toString(), oom);
            }
        }
    }

    public static final void printInfo(String tag, String log) {
        try {
            getLogger().printInfo(tag, log);
        } catch (Throwable tr) {
            if (ServiceManager.isLoggable(Level.WARNING)) {
                ServiceManager.log(Level.WARNING, "[printInfo] Exception = "+ tr.toString(), tr);
            }
        }
    }

    public static final void printError(String tag, Throwable tr) {
        try {
            getLogger().printError(tag, tr);
        } catch (Throwable oom) {
            if (ServiceManager.isLoggable(Level.WARNING)) {
                ServiceManager.log(Level.WARNING, "[printError] Exception = "+ tr.toString(), tr);
            }
        }
    }

    /**
     * Only forwards; AndroidLogger's implementation does nothing.
     */
    public static final void flushLogs() {
        try {
            getLogger().flushLogs();
        } catch (Throwable tr) {
            if (ServiceManager.isLoggable(Level.WARNING)) {
                ServiceManager.log(Level.WARNING, "[asyncFlushLogs2File] Exception = "+ tr.toString(), tr);
            }
        }
    }

    //导出线程堆栈
    public boolean dumpThreadStacks(ArrayList<Integer> threadIds){
        // Starts as false so a throwing logger yields false, the same value AndroidLogger returns.
        boolean result = false;
        try {
            result = getLogger().dumpThreadStacks(threadIds);
        } catch (Throwable tr) {
            if (ServiceManager.isLoggable(Level.WARNING)) {
                ServiceManager.log(Level.WARNING, "[dumpThreadStacks] Exception = "+ tr.toString(), tr);
            }
        }
        return result;
    }

    //获取版本号
    public static String getReleaseCode2() {
        // Returns whatever the logger reports, e.g. the empty string from AndroidLogger; the catch
        // also returns empty, so callers can't tell the two apart.
        try {
            String releaseCode = getLogger().getReleaseCode();
            return releaseCode;
        } catch (Throwable tr) {
            if (ServiceManager.isLoggable(Level.WARNING)) {
                ServiceManager.log(Level.WARNING, "[getReleaseCode] Exception = "+ tr.toString(), tr);
            }
            return "";
        }
    }

    //传递业务参数
    public static void putBizExternParams2(String key, String param) {
        try {
            // The key/value pair is passed through unchecked; AndroidLogger ignores it.
            Logger2 logger = getLogger();
            logger.putBizExternParams(key, param);
        } catch (Throwable tr) {
            if (ServiceManager.isLoggable(Level.WARNING)) {
                ServiceManager.log(Level.WARNING, "[putBizExternParams] Exception = "+ tr.toString(), tr);
            }
        }
    }

    public static Logger2 getLogger(){
        // Looked up on every call rather than cached here, so each logging call goes through
        // LoggerManager.getInstance().get().
        return LoggerManager.getInstance().get();
    }
}
