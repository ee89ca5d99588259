/*
 * Shared helpers for the red packet screens: record time formatting, swapping the file name in an
 * image URL, and a thumbnail loader.
 */
package com.zy.pelsatec.redpackage

import android.annotation.SuppressLint
import com.google.android.material.imageview.ShapeableImageView
import com.zy.pelsatec.utils.GlideImageLoader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Replaces everything after the last slash. For example, "a/b/c.png" with "base.png" gives
 * "a/b/base.png"; with no slash, only the new name is returned.
 */
private fun replaceFileName(url: String, newFileName: String): String {
    val lastSlashIndex = url.lastIndexOf('/')
    return if (lastSlashIndex != -1) {
        url.substring(0, lastSlashIndex + 1) + newFileName
    } else {
        newFileName
    }
}

@SuppressLint("SimpleDateFormat")
fun formatTime(time: Long): String {
    val currentCalendar = Calendar.getInstance()
    val timeCalendar = Calendar.getInstance()
    timeCalendar.timeInMillis = time

    return if (currentCalendar.get(Calendar.YEAR) == timeCalendar.get(Calendar.YEAR)) {
        SimpleDateFormat("MM-dd HH:mm").format(Date(time))
    } else {
        SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(time))
    }
}

/**
 * Each of these three turns the same URL into a sibling file in its folder.
 */
fun String.toBaseImageUrl(): String = replaceFileName(this, "base.png")
fun String.toMsgMirImageUrl(): String = replaceFileName(this, "msg_mir.png")
fun String.toMsgImageUrl(): String = replaceFileName(this, "msg.png")

fun loadImageUrl(view: ShapeableImageView, url: String) {
    GlideImageLoader.loadThumbnail(view, view, url)
}
