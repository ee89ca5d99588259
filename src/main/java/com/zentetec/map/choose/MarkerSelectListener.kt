/*
 * A marker-selection callback that takes a position and a selected flag and does nothing.
 */
package com.zentetec.map.choose

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

internal object MarkerSelectListener : (LatLng, Boolean) -> Unit {

    override operator fun invoke(marker: LatLng, selected: Boolean) {
        // 空实现
    }
}
