package ru.cyvatix.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class AndroidUtils {

    // Same rule as BaseActivity: a tablet is a screen at least 600dp wide on its smallest side.
    private static final int TABLET_MIN_WIDTH_DP = 600;

    public static boolean isPhone(@Nullable Context context) {
        return context != null && !isTablet(context);
    }

    public static boolean isTablet(@Nullable Context context) {
        return context != null
                && context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public static boolean isPortrait(@Nullable Context context) {
        return context != null
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static int convertDPtoPixels(@NonNull Context context, float dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * True when the active network says it reaches the internet; it need not be validated yet.
     */
    public static boolean isOnline(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkCapabilities capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isApplicationInstalled(@NonNull PackageManager packageManager, @NonNull String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Play services are usable as they are: installed, enabled and recent enough.
     */
    public static boolean checkPlayServices(@Nullable Context context) {
        return context != null
                && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * False only when the installed Play services are too old and need an update; a missing or
     * disabled install is told by isApplicationInstalled instead.
     */
    public static boolean isGoogleServicesActual(@Nullable Context context) {
        return context != null
                && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                != ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
    }

    /**
     * Maps are drawn by Play services, so they show only where those are usable.
     */
    public static boolean canShowMap(@Nullable Context context) {
        return checkPlayServices(context);
    }
}
