/*
 * Creates a new BadgeGalleryAdapter on every invocation, with no caching.
 */
package com.zy.pelsatec.ui.mine.medalwall

object BadgeAdapterInitializer : Function0<BadgeGalleryAdapter> {

    override fun invoke(): BadgeGalleryAdapter {
        return BadgeGalleryAdapter()
    }

}
