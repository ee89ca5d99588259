/*
 * Glide target that puts a loaded bitmap into the plaza header's background image view.
 */
package com.zy.pelsatec.feature.family

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zy.pelsatec.feature.family.databinding.RecyclerviewPlazaHeaderItemBinding

class HeaderBgTarget(private val binding: RecyclerviewPlazaHeaderItemBinding) :
    SimpleTarget<Bitmap>() {

    /**
     * The transition is never applied, so the bitmap is set directly.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.headerBg.setImageBitmap(resource)
    }
}
