/*
 * Clears, by reflection, private InputMethodManager view fields that point into the given
 * Activity's window, so the manager stops holding its views.
 */
package com.zy.gamlib.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zy.gamlib.base.BaseApplication
import java.lang.reflect.Field

class InputMethodUtils{
    fun clearInputMethodLeaks(activity: Activity){
        val imm = BaseApplication.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //InputMethodManager中存在内存泄露的字段列表
        val arr = arrayOf<String>("mLastSrvView","mCurRootView","mServedView","mNextServedView")
        for (viewStr in arr) {
            try {
                // A field absent on this Android release throws here, and the empty catch skips it
                // like any other failure.
                var f: Field? = InputMethodManager::class.java.getDeclaredField(viewStr)
                if (f == null) continue

                if (!f.isAccessible) {
                    f.isAccessible = true
                }
                val objGet: Any = f.get(imm) ?: continue
                if (objGet is View) {
                    val v = objGet//找到字段不为空，且引用了当前activity的，则置空该字段
                    // Matching by root view keeps fields that hold views of other windows.
                    if (v.rootView == activity.window.decorView.rootView) {
                        f.set(imm, null)
                    }
                }

            } catch (t: Throwable) {
            }
        }
    }
}
