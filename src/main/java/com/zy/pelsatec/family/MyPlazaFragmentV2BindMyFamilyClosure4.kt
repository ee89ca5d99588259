/*
 * Glide target that puts a finished bitmap into the header binding's background image view.
 */
package com.zy.pelsatec.family

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zy.pelsatec.databinding.RecyclerviewPlazaHeaderItemBinding

class MyPlazaFragmentV2BindMyFamilyClosure4 (
    private val plaza:RecyclerviewPlazaHeaderItemBinding
) : SimpleTarget<Bitmap>(){

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The transition argument is ignored, so the bitmap is set at once without animation.
        plaza.headerBg.setImageBitmap(resource)
    }
}
