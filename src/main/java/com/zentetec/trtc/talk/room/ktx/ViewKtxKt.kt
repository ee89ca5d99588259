/*
 * Adds small view and object helpers: visibility switches, a click hookup through
 * OnSingleClickListener, and Gson-based JSON conversion that yields an empty string on any error.
 */
package com.zentetec.trtc.talk.room.ktx

import android.view.View
import android.widget.ImageView
import com.google.gson.Gson
import com.zentetec.trtc.talk.room.ui.view.OnSingleClickListener

/**
 * 顺便通用一些
 */
fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setVisible(){
    this.visibility = View.VISIBLE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.setVisibleIf(visible: Boolean) {
    if (visible) {
        setVisible()
    } else {
        // A false flag maps to GONE rather than INVISIBLE, so the view also gives up its layout
        // space.
        setGone()
    }
}

fun ImageView.prepareImageView() {
}

fun View.setOnSingleClickListener(interval: Int = 500,listener: (v: View) -> Unit) {
    setOnClickListener(OnSingleClickListener(interval,listener))

}

fun Any.toJsonString(): String {
    return try {
        Gson().toJson(this)
    } catch (e: Throwable) {
        e.printStackTrace()
        ""
    }
}
