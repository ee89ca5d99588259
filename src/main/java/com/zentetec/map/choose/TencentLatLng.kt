/*
 * Extends the map SDK's LatLng so that setLatitude clamps values to the range -90 to 90.
 */
package com.zentetec.map.choose

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class TencentLatLng : LatLng {
    constructor()
    constructor(latitude: Double, longitude: Double) : super(latitude, longitude)

    override fun setLatitude(latitude: Double) {
        // For example setLatitude(95.0) stores 90.0, and setLatitude(-100.0) stores -90.0.
        super.setLatitude(latitude.coerceAtLeast(-90.0).coerceAtMost(90.0))
    }
}
