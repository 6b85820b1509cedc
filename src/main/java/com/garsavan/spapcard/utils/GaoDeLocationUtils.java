/*
 * Requests a single location fix from the system LocationManager and reports it through
 * LocationCallback, limited by a 30-second timeout. startLocation picks a provider, registers this
 * object as the listener and posts mTimeout. Whichever comes first, the fix in onLocationChanged
 * or the timeout, calls stopLocation to cancel the other before calling back. getInstance returns
 * a new object on each call, so separate requests share no state.
 */
package com.garsavan.spapcard.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.garsavan.spapcard.utils.log.LogUtil;

/**
 * 单次定位（系统 LocationManager）
 */
public class GaoDeLocationUtils implements LocationListener {
    private static final String TAG = "GaoDeLocationUtils";
    /**
     * In milliseconds: 30 * 1000 is 30 seconds.
     */
    private static final long TIMEOUT = 30 * 1000;

    private final LocationManager mLocationManager;
    private final LocationCallback mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs when no fix arrives in time; it unregisters the listener before reporting failure.
     */
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            stopLocation();
            mCallback.onFailed();
        }
    };

    private GaoDeLocationUtils(Context context, LocationCallback callback) {
        // The application context is used, so the service reference does not hold the caller's
        // activity.
        mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        mCallback = callback;
    }

    public static GaoDeLocationUtils getInstance(Context context, LocationCallback callback) {
        return new GaoDeLocationUtils(context, callback);
    }

    public void startLocation() {
        String provider = null;
        if (mLocationManager != null) {
            // Network is preferred over GPS when both are enabled; when neither is enabled, the
            // callback fails at once.
            if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        }
        if (provider == null) {
            LogUtil.w(TAG, "no location provider enabled");
            mCallback.onFailed();
            return;
        }
        try {
            // The fix and the timeout are both delivered on the main looper, so onLocationChanged
            // and mTimeout never run at the same time.
            mLocationManager.requestSingleUpdate(provider, this, Looper.getMainLooper());
            // The timeout is posted only after the request succeeds, so a SecurityException leaves
            // nothing scheduled.
            mHandler.postDelayed(mTimeout, TIMEOUT);
        } catch (SecurityException e) {
            LogUtil.e(TAG, "location permission denied", e);
            mCallback.onFailed();
        }
    }

    private void stopLocation() {
        mHandler.removeCallbacks(mTimeout);
        mLocationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stopping first cancels the pending timeout, so onFailed does not also fire after a fix.
        stopLocation();
        mCallback.onSuccess(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    public interface LocationCallback {
        void onSuccess(Location location);

        void onFailed();
    }
}
