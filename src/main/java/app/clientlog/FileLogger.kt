/*
 * Sends log messages to logcat and, for one chosen level, appends them to a per-day file. Every
 * level helper goes through log, which prefixes the tag and queues file writes on one executor
 * shared by all instances, so writes run in submission order off the caller's thread. writeToFile
 * builds the timestamped line and triggers cleanup; the once-per-day marker and the date
 * formatters live in the companion and are shared across instances.
 */
package app.clientlog

import android.util.Log
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * 文件日志记录器，同时支持输出到 logcat 控制台和写入文件。
 *
 * 日志文件存储在应用外部文件目录（不可用时为内部文件目录）下的 log/module/ 目录中，
 * 文件名格式为 {prefix}_{yyyyMMdd}.log，按天分割。
 * 通过构造参数控制：
 * - consoleEnabled: 是否输出到 logcat
 * - fileEnabled: 是否写入文件
 * - fileFilter: 仅写入与此级别相同的日志（默认 ERROR）
 * - saveDays: 文件保存天数，超过的自动删除（默认 7 天）
 */
class FileLogger(
    val prefix: String,
    val consoleEnabled: Boolean = false,
    val fileEnabled: Boolean = true,
    val fileFilter: Int = Log.ERROR,
    val saveDays: Int = 7,
) {

    companion object {
        /** 所有实例共用的单线程写文件执行器 */
        private val executor = Executors.newSingleThreadExecutor()
        private val levelChars = charArrayOf('V', 'D', 'I', 'W', 'E', 'A')
        private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        private val timeFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())

        /** 上次清理旧文件的日期 */
        private var lastCleanDate = ""

        /** 日志目录：外部文件目录（不可用时为内部文件目录）下的 log/module/ */
        val logDir: File
            get() {
                val ctx = Utils.getApp()
                val externalFiles = ctx.getExternalFilesDir(null)
                val base = externalFiles ?: ctx.filesDir
                return File(base, "log/module")
            }

        /** 获取日志目录下的所有日志文件 */
        fun listLogFiles(): List<File> {
            return logDir.listFiles()?.filter { it.isFile }?.toList().orEmpty()
        }
    }

    /**
     * 清理超过保存天数的日志文件。
     * 每天只执行一次（比较当前日期与上次清理日期）。
     */
    fun cleanOldFiles(dir: File, dateStr: String) {
        // The marker is shared by every instance, so only the first write of a date cleans, using
        // that logger's saveDays; it is set before the saveDays check, so a non-positive value
        // still marks the day as done.
        if (lastCleanDate == dateStr) return
        lastCleanDate = dateStr
        if (saveDays <= 0) return

        // 24L makes the product Long; with saveDays 7 the cutoff is 604,800,000 ms before now, and
        // any file in the directory modified before it is deleted, whatever its prefix.
        val cutoff = System.currentTimeMillis() - saveDays * 24L * 60 * 60 * 1000
        dir.listFiles()?.filter { it.isFile && it.lastModified() < cutoff }?.forEach { it.delete() }
    }

    /** 主入口：输出到控制台，并按 fileFilter 决定是否写入文件 */
    fun log(level: Int, tag: String, msg: String) {
        val fullTag = "$prefix-$tag"
        if (consoleEnabled) Log.println(level, fullTag, msg)
        // Equality, not threshold: with the default ERROR filter, WARN is printed but not written.
        if (fileEnabled && level == fileFilter) {
            executor.execute { writeToFile(level, fullTag, msg) }
        }
    }

    fun writeToFile(level: Int, tag: String, msg: String) {
        try {
            val now = Date()
            val date = dateFormat.format(now)
            val dir = logDir

            // 每天首次写入时清理旧文件
            cleanOldFiles(dir, date)

            val file = File(dir, "${prefix}_${date}.log")
            // Offset from VERBOSE (2): ERROR 6 maps to index 4, 'E'; levels outside 2..7 give '?'.
            val levelChar = levelChars.getOrElse(level - Log.VERBOSE) { '?' }
            val line = "${timeFormat.format(now)} $levelChar/$tag: $msg\n"
            FileIOUtils.writeFileFromString(file.absolutePath, line, true)
        } catch (_: Exception) {
            // 文件写入失败时静默忽略，不二次报错
        }
    }

    fun verbose(tag: String, msg: String) = log(Log.VERBOSE, tag, msg)
    fun debug(tag: String, msg: String) = log(Log.DEBUG, tag, msg)
    fun info(tag: String, msg: String) = log(Log.INFO, tag, msg)
    fun warn(tag: String, msg: String) = log(Log.WARN, tag, msg)
    fun error(tag: String, msg: String) = log(Log.ERROR, tag, msg)

    /** 错误日志，附带堆栈 */
    fun errorWithStack(tag: String, msg: String, tr: Throwable) {
        log(Log.ERROR, tag, "$msg\n${Log.getStackTraceString(tr)}")
    }
}
