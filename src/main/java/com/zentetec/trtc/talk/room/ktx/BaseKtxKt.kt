/*
 * Adds a MutableLiveData extension that writes the held value through reflection instead of
 * setValue.
 */
package com.zentetec.trtc.talk.room.ktx

import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Field

/**
 * 反射直接修改父类 LiveData 的 mData，不通知观察者
 */
fun <T> MutableLiveData<T>.setValueForce(newValue: T) {
    try {
        // Only the direct superclass is searched, so mData must be declared one level above the
        // receiver's runtime class.
        val field: Field = this::class.java.superclass.getDeclaredField("mData")
        field.isAccessible = true
        field.set(this, newValue)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
