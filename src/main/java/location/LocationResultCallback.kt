package location

/** Outcome of the location-permission request made before the map chooser opens. */
interface LocationResultCallback {
    fun onGranted()
    fun onDenied()
}
