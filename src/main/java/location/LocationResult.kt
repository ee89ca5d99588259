package location

/** A place picked on the map chooser: its coordinates plus the name and address shown for it. */
data class LocationResult(
    val latitude: Double,
    val longitude: Double,
    val name: String?,
    val address: String?
)
