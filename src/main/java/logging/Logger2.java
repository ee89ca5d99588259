package logging;

import java.util.ArrayList;

/**
 * Logger接口规范
 */
public interface Logger2 {

	/**
	 * verbose日志接口
	 *
	 * @param tag  TAG标签
	 * @param log  日志
	 */
	void verbose(String tag, String log);

	/**
	 * debug日志接口
	 *
	 * @param tag  TAG标签
	 * @param log  日志
	 */
	void debug(String tag, String log);

	/**
	 * info日志接口
	 *
	 * @param tag  TAG标签
	 * @param log  日志
	 */
	void info(String tag, String log);

	/**
	 * warn日志接口
	 *
	 * @param tag  TAG标签
	 * @param log  日志
	 */
	void warn(String tag, String log);

	/**
	 * warn日志接口
	 *
	 * @param tag  TAG标签
	 * @param tr   Throwable
	 */
	void warn(String tag, Throwable tr);

	/**
	 * warn日志接口
	 *
	 * @param tag  TAG标签
	 * @param log  日志
	 * @param tr   Throwable
	 */
	void warn(String tag, String log, Throwable tr);

	/**
	 * error日志接口
	 *
	 * @param tag  TAG标签
	 * @param log  日志
	 */
	void error(String tag, String log);

	/**
	 * error日志接口
	 *
	 * @param tag  TAG标签
	 * @param tr   Throwable
	 */
	void error(String tag, Throwable tr);

	/**
	 * error日志接口
	 *
	 * @param tag  TAG标签
	 * @param log  日志
	 * @param tr   Throwable
	 */
	void error(String tag, String log, Throwable tr);

	/**
	 * 标准输出接口
	 *
	 * @param tag  TAG标签
	 * @param log  日志
	 */
	void printInfo(String tag, String log);

	/**
	 * 错误标准输出接口
	 *
	 * @param tag  TAG标签
	 * @param tr   Throwable
	 */
	void printError(String tag, Throwable tr);

	/**
	 * 日志落盘接口
	 */
	void flushLogs();

	/**
	 * 导出线程堆栈接口
	 */
	boolean dumpThreadStacks(ArrayList<Integer> threadIds);

	/**
	 * 获取版本号
	 */
	String getReleaseCode();

	/**
	 * 传递参数
	 * @param key
	 * @param value
	 */
	void putBizExternParams(String key, String value);
}
