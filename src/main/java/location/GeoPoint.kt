package location

/** A latitude/longitude pair, as handed out by the location service and [LocationCache]. */
data class GeoPoint(
    val latitude: Double,
    val longitude: Double
)
