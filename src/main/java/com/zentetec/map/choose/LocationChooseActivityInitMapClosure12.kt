/*
 * A singleton callback that takes a LatLng and a flag. Its body ignores both.
 */
package com.zentetec.map.choose

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

internal object LocationChooseActivityInitMapClosure12 : (LatLng, Boolean) -> Unit {
    override fun invoke(marker: LatLng, removeOld: Boolean) {
    }
}
