package location

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.zy.pelsatec.feature.api.location.ILocationService
import com.zy.pelsatec.manager.LocationHelper

/**
 * Static access to the device location for pages that do not hold the location service: the
 * last cached fix (kept by LocationHelper), a refresh of it, and the map-service calls (open a
 * place on the map, pick a place) forwarded to the ARouter-registered ILocationService.
 */
object LocationCache {

    private val service: ILocationService?
        get() = ARouter.getInstance().navigation(ILocationService::class.java)

    /** The last known fix, or null when none is cached yet. */
    @JvmStatic
    fun getLastLocation(): GeoPoint? {
        val location = LocationHelper.getLastLocation() ?: return null
        return GeoPoint(location.latitude, location.longitude)
    }

    @JvmStatic
    fun getLocation(): GeoPoint? = getLastLocation()

    /** Asks for one fresh fix; it replaces the cached one when it arrives. */
    @JvmStatic
    fun refresh() {
        LocationHelper.getInstance(Utils.getApp())?.start()
    }

    @JvmStatic
    fun openLocation(context: Context, latitude: Double, longitude: Double, name: String, address: String) {
        service?.openMap(context, latitude, longitude, name, address)
    }

    /** Requests the location permission, then opens the map chooser for a result under requestCode. */
    @JvmStatic
    fun requestLocationPermission(fragment: Fragment, requestCode: Int, callback: LocationResultCallback) {
        service?.requestLocation(fragment, requestCode, callback)
    }

    /** The place picked in the map chooser, or null (no service, cancelled). */
    @JvmStatic
    fun parseLocationResult(data: Intent?): LocationResult? = service?.parseLocationResult(data)
}
