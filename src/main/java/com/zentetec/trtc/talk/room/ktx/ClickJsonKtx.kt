package com.zentetec.trtc.talk.room.ktx

import android.view.View
import com.zentetec.trtc.talk.room.ui.view.OnSingleClickListener

/*
 * More names for the room screens' repeat-proof click and JSON helpers of ViewKtxKt.kt.
 */

/** Click listener that ignores taps within [interval] ms of the last accepted one. */
fun View.setClickListener(interval: Int = 500, listener: (v: View) -> Unit) =
    setOnSingleClickListener(interval, listener)

fun View.setOnThrottledClick(interval: Int = 500, listener: (v: View) -> Unit) =
    setOnSingleClickListener(interval, listener)

/** This object as JSON (Gson); "" when it cannot be serialised. */
fun Any.toJson(): String = toJsonString()
