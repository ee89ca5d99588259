/*
 * Receives a successful location fix as latitude and longitude.
 */
package app.location;

/**
 * description 定位结果的监听器
 */
public interface LocationListener {
    void onLocationUpdated(double lat, double lng);
}
