package location

/** Receives location fixes registered through ILocationService.addLocationListener. */
fun interface LocationListener {
    fun onLocation(point: GeoPoint)
}
