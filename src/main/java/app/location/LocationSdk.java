/*
 * Wraps the Tencent location manager in a process-wide singleton that requests single fresh fixes.
 * Each fix arrives in locationListener. It caches successful results in the static lastLocation,
 * logs them and reports the position to the app's module provider. It then forwards the fix to the
 * optional simple callback and the optional raw listener. stopLocation clears only the simple
 * callback and unregisters the internal listener.
 */
package app.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.zy.gamlib.base.BaseApplication;

import maplog.MapLog;

public class LocationSdk {
    public String tag = LocationSdk.class.getSimpleName();
    /**
     * Static, so the last good fix outlives any instance; getLastLocation prefers it over asking
     * the manager.
     */
    public static TencentLocation lastLocation;

    public static volatile LocationSdk instance;
    public Context context;

    public TencentLocationManager manager;
    public LocationListener callback;
    public TencentLocationListener listener;


    /**
     * Only ERROR_OK results update lastLocation and reach callback, but reportLocation and the raw
     * listener get every result together with its error code.
     */
    public TencentLocationListener locationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            if (error == TencentLocation.ERROR_OK) {
                lastLocation = location;
            }
            MapLog.logDebug(tag, "AppTencentLocationManager location:" + location.toString() + " error:" + error + " reason:" + reason);
            if (null != callback && error == TencentLocation.ERROR_OK) {
                callback.onLocationUpdated(location.getLatitude(), location.getLongitude());
            }
            BaseApplication.application.createModuleProvider().reportLocation(location.getLatitude(), location.getLongitude(), error, reason);
            if (null != listener) {
                listener.onLocationChanged(location, error, reason);
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
            MapLog.logDebug(tag, "AppTencentLocationManager name:" + name + " status:" + status + " desc:" + desc);
            if (null != listener) {
                listener.onStatusUpdate(name, status, desc);
            }
        }
    };

    public LocationSdk(Context context) {
        this.context = context;
        manager = TencentLocationManager.getInstance(context);
    }

    public static LocationSdk getInstance(Context context) {
        if(instance == null){
            synchronized (LocationSdk.class){
                // Built from the application context so the singleton holds no activity; a null
                // context while no instance exists leaves instance null, and null is returned.
                if(null == instance && null != context){
                    instance = new LocationSdk(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void setCallback(LocationListener locationListener) {
        this.callback = locationListener;
    }

    public void setListener(TencentLocationListener listener) {
        this.listener = listener;
    }

    public void stopLocation() {
        callback = null;
        manager.removeUpdates(locationListener);
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        try {
            TencentLocationRequest request = TencentLocationRequest.create();
            request.setAllowGPS(true);
            // Asks for one fix, delivered on the main thread; the returned error code is only
            // logged, and any exception is printed, not thrown.
            int err = manager.requestSingleFreshLocation(request, locationListener, Looper.getMainLooper());
            MapLog.logDebug(tag, "AppTencentLocationManager startLocation err:" + err);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static TencentLocation getLastLocation() {
        if(null == lastLocation){
            return getInstance(BaseApplication.getAppContext()).manager.getLastKnownLocation();
        }
        return lastLocation;
    }
}
