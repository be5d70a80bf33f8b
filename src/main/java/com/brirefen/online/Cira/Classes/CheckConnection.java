/*
 * Answers whether the device has a usable network connection, through one shared instance created
 * when the class loads. getInstance must run before isOnline, because it stores the context in a
 * static field that isOnline reads. Each check also caches its result in the connected field.
 */
package com.brirefen.online.Cira.Classes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class CheckConnection {
    private static CheckConnection instance = new CheckConnection();
    static Context context;
    ConnectivityManager connectivityManager;
    NetworkInfo wifiInfo,mobileInfo;
    boolean connected=false;

    public static CheckConnection getInstance(Context context){
        // The application context is kept rather than the caller's, so the static field does not
        // hold on to an Activity. Each call overwrites the context stored by the previous one.
        CheckConnection.context=context.getApplicationContext();
        return instance;
    }

    public boolean isOnline() {
        try {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
            // True only when an active network exists and it is both available and connected. With
            // no active network, getActiveNetworkInfo yields null and the result is false.
            connected = networkInfo != null && networkInfo.isAvailable() &&
                    networkInfo.isConnected();
            return connected;


        } catch (Exception e) {
            // A failure is logged and the previous value of connected is returned instead. One
            // such failure is a call made before getInstance, when context is still null. If no
            // check has ever succeeded, that value is false.
            Log.v("connectivity", e.toString());
        }
        return connected;
    }
}
