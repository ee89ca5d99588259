/*
 * Loads native libraries. It sends libfuai and libCNamaSDK through a separate directory, and only
 * after both files have been made read-only. Any failure goes to showLoadFailure, which shows a
 * dialog on the top Activity that back and outside touches cannot dismiss. If there is no
 * Activity, or building the dialog throws, it calls finishAndKill instead.
 */
package com.zy.gamlib.base.download

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.faceunity.wrapper.faceunity
import com.lxj.xpopup.XPopup
import com.zy.gamlib.base.view.BaseXpopup

object NativeLibLoader {

    fun finishAndKill(activity: Activity?) {
        try {
            activity?.finishAffinity()
        } catch (_: Throwable) {
        }

        // The kill is posted 50 ms later on the main thread so finishAffinity can start closing
        // the task first; with a null activity this only schedules the kill.
        Handler(Looper.getMainLooper()).postDelayed({
            killApp()
        }, 50)
    }

    private fun killApp() {
        try {
            Process.killProcess(Process.myPid())
        } catch (_: Throwable) {
        }

        // System.exit(0) runs only if the process is still alive after killProcess; each step
        // swallows any Throwable so one failure does not block the other.
        try {
            System.exit(0)
        } catch (_: Throwable) {
        }
    }

    private fun showMissingComponentDialog(activity: Activity, name: String) {
        try {
            val dialog = BaseXpopup(activity).apply {
                setContent("美颜组件${name}缺失，请联网后重新打开app。")
                setTitle("温馨提示")
                setCancelText("")
                setConfirmText("好的")
                setOnBtnClickListener(
                    DownloadCancelListener(
                        activity
                    )
                )
            }
            XPopup.Builder(activity)
                .navigationBarColor(Color.BLACK)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(dialog)
                .show()

        } catch (_: Throwable) {
            // UI 崩了也要退出，不能死在 dialog 上
            finishAndKill(null)
        }
    }

    fun loadNativeLibrary(
        name: String
    ): Boolean {
        // Only the exact names libfuai and libCNamaSDK take the separate-directory path; any other
        // name goes straight to System.loadLibrary, whose errors are not caught here.
        val isFuai = name == "libfuai"
        val isGameLoader = name == "libCNamaSDK"
        // fuai 和 CNamaSDK 放到单独目录进行加载
        if (isFuai||isGameLoader) {
            val libFile = DynamicFilesInfo.getNativeLibFile(name)
            if (!libFile.exists()) {
                Log.e(TAG, "$name 文件不存在: ${libFile.absolutePath}")
                showLoadFailure(name)
                return false
            }
            var libFuaiSuccess = false
            try {
                // 尝试将 lib 文件设置为只读
                val readOnly = checkLibsWritable()
                // Both libraries must be read-only before DynamicFilesInfo.abiLibDir is passed to
                // faceunity.a_2.c; otherwise that call is skipped and the failure path runs.
                if(readOnly) {
                    faceunity.a_2.c(DynamicFilesInfo.abiLibDir)
                    Log.d(TAG, "$name 加载成功: ${libFile.absolutePath}")
                }else{
                    Log.e(TAG, "$name 文件无法设置为只读")
                }
                // Success needs the read-only check to pass and the call not to throw
                // UnsatisfiedLinkError; any other throwable propagates to the caller.
                libFuaiSuccess = readOnly
            }catch (e: UnsatisfiedLinkError){
                Log.e(TAG, "$name 加载失败: ${e.message}", e)
            }
            if(!libFuaiSuccess){
                showLoadFailure(name)
                return false
            }
        } else {
            System.loadLibrary(name)
            return true
        }
        return true
    }

    // 将 faceunity 用到的两个 native 库都设置为只读，任一失败即返回 false
    fun checkLibsWritable(): Boolean {
        // Stops at the first file that cannot be made read-only, so if libfuai fails, libCNamaSDK
        // is never attempted.
        val targets = listOf(
            DynamicFilesInfo.getNativeLibFile("libfuai"),
            DynamicFilesInfo.getNativeLibFile("libCNamaSDK"),
        )
        for (file in targets) {
            if (!FileReadOnlyHelper.makeReadOnly(file)) {
                Log.e(TAG, "${file.absolutePath} 无法设置为只读")
                return false
            }
        }
        return true
    }

    fun loadFaceUnity(): Boolean {
        // Only libfuai is requested, but that path also checks the permissions of libCNamaSDK.
        val faceResult = loadNativeLibrary("libfuai")
        return faceResult
    }

    fun showLoadFailure(name: String) {
        val activity = ActivityUtils.getTopActivity() as? Activity
        if (activity != null) {
            activity.runOnUiThread {
                showMissingComponentDialog(activity, name)
            }
        } else {
            // 没有 Activity 时只能强退进程
            finishAndKill(null)
        }
    }

    /**
     * 提供一个触发退出的能力，结束 Activity 和进程
     */
    @JvmStatic
    fun exit(activity: Activity?) {
        exitApp(activity)
    }

    @JvmStatic
    fun exitApp(activity: Activity?) {
        finishAndKill(activity)
    }
}
