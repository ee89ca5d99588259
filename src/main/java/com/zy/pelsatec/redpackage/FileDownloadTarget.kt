/*
 * Gives Glide a download target whose ready callback ignores the file, so downloads only fill
 * Glide's cache.
 */
package com.zy.pelsatec.redpackage

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

class FileDownloadTarget :
    SimpleTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {}
}
