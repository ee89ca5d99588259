/*
 * Provides the routed ILocationService: it requests location permission and then opens a chooser
 * screen for a result, opens a map screen at a given point, reads a chosen place back from a
 * result Intent, and forwards live fixes from LocationHelper. init must run first, because
 * addLocationListener and stopLocation read the context that it stores. For a pick, the caller
 * calls requestLocation, PermissionHelper reports to LocationPermissionCallback, and the chooser
 * is started with the caller's requestCode. The caller then passes the returned Intent to
 * parseLocationResult, which reads its "location_info" extra.
 */
package com.zentetec.map.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.zentetec.map.choose.LocationActivity
import com.zentetec.map.choose.LocationChooseActivity
import com.zentetec.map.choose.model.LocationInfo
import com.zy.pelsatec.feature.api.location.ILocationService
import com.zy.pelsatec.manager.LocationHelper
import com.zy.gamlib.base.utils.PermissionHelper
import location.GeoPoint
import location.LocationListener
import location.LocationResult
import location.LocationResultCallback

@Route(path = "/map/service/location")
class LocationServiceImpl : ILocationService {
    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var applicationContext: Context

    /**
     * Turns PermissionHelper outcomes into LocationResultCallback calls, and on grant opens the
     * chooser so the result reaches the fragment's onActivityResult under requestCode.
     */
    private class LocationPermissionCallback(
        private val callback: LocationResultCallback?,
        private val fragment: Fragment,
        private val requestCode: Int
    ) : PermissionHelper.GrantedCallback {

        override fun onGranted() {
            callback?.onGranted()
            // A fragment detached while the dialog was open has no activity, so no chooser opens
            // even though the caller already got onGranted.
            val activity = fragment.activity ?: return
            val intent = Intent(activity, LocationChooseActivity::class.java)
                .putExtra("is_select_mode", false)
            fragment.startActivityForResult(intent, requestCode)
        }

        override fun onDenied(deniedList: List<String>) {
            callback?.onDenied()
        }

        /**
         * The callback is not called here, so the caller receives neither onGranted nor onDenied
         * and the user lands on the app's settings page instead.
         */
        override fun onNeverAskAgain(deniedList: List<String>) {
            AppUtils.launchAppDetailsSettings()
        }

        // The request itself failed: the caller hears it as a denial.
        override fun onFailed() {
            callback?.onDenied()
        }
    }

    override fun init(context: Context) {
        // The application context outlives any Activity, so keeping it does not hold a screen in
        // memory.
        this.applicationContext = context.applicationContext
    }

    override fun getLastLocation(): GeoPoint? {
        // Null when LocationHelper has no stored fix; otherwise only latitude and longitude are
        // copied into a GeoPoint.
        val latLng = LocationHelper.getLastLocation() ?: return null
        return GeoPoint(latLng.getLatitude(), latLng.getLongitude())
    }

    override fun requestLocation(
        fragment: Fragment,
        requestCode: Int,
        permissionCallback: LocationResultCallback
    ) {
        // An unattached fragment cannot show a permission dialog; the callback is not called in
        // this case.
        if (!fragment.isAdded) {
            return
        }

        // The spread operator passes each entry of the permission array as a separate vararg.
        PermissionHelper.requestPermissionsFromFragment(
            fragment,
            LocationPermissionCallback(permissionCallback, fragment, requestCode),
            *PermissionHelper.LOCATION_PERMISSIONS
        )
    }

    override fun openMap(
        context: Context,
        latitude: Double,
        longitude: Double,
        name: String,
        address: String
    ) {
        val locationInfo = LocationInfo(
            latitude,
            longitude,
            16.0f,
            name,
            address
        )
        val intent = Intent(context, LocationActivity::class.java)
            .putExtra("is_select_mode", false)
            .putExtra("location_info", locationInfo)
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK or Android throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun getLocationInfo(data: Intent): LocationInfo? {
        // From API 33 the class-typed overload is used; older versions fall back to the untyped
        // call, whose deprecation warning is suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return data.getParcelableExtra<LocationInfo>(
                "location_info",
                LocationInfo::class.java
            )
        }
        @Suppress("DEPRECATION")
        return data.getParcelableExtra<LocationInfo>("location_info")
    }

    override fun parseLocationResult(data: Intent?): LocationResult? {
        // A null Intent and an Intent without the extra both give null.
        val locationInfo = data?.let { getLocationInfo(it) } ?: return null
        return LocationResult(
            locationInfo.latitude,
            locationInfo.longitude,
            locationInfo.name,
            locationInfo.address
        )
    }

    override fun addLocationListener(callback: LocationListener) {
        // When no instance is returned, no listener is registered and nothing is started.
        val locationHelper = LocationHelper.getInstance(applicationContext) ?: return
        // Each call passes a new lambda, so two calls register two listeners.
        locationHelper.addLocationListener { latitude, longitude ->
            deliverLocation(locationHelper, callback, latitude, longitude)
        }
        locationHelper.start()
    }

    override fun stopLocation() {
        LocationHelper.getInstance(applicationContext)?.stop()
    }

    override fun getAddress(latitude: Double, longitude: Double): String {
        return LocationHelper.reverseGeocodeCity(latitude, longitude).orEmpty()
    }

    companion object {
        /**
         * Calls start again before each fix is passed on, so start runs once per delivered fix as
         * well as once at registration.
         */
        private fun deliverLocation(
            locationHelper: LocationHelper,
            callback: LocationListener,
            latitude: Double,
            longitude: Double
        ) {
            locationHelper.start()
            callback.onLocation(GeoPoint(latitude, longitude))
        }
    }
}
