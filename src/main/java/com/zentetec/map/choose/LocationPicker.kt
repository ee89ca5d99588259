/*
 * Declares the map picker contract, whose nested listener receives camera move start, each
 * intermediate position and the final position.
 */
package com.zentetec.map.choose

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

interface LocationPicker<M> {

    interface CameraMoveListener {
        fun onCameraMove(latLng: LatLng)
        fun onCameraMoveStart()
        fun onCameraMoveFinished(finalLatLng: LatLng)
    }
}
