/*
 * Static helpers for Android screen, device, permission, keyboard and locale queries. Many of them
 * resolve an Activity first with activityFrom, which unwraps ContextWrapper layers, so those calls
 * throw IllegalArgumentException for a context that has no Activity in its chain. Null checks
 * return false only in the helpers that test for null explicitly.
 */
package com.calbelor.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import cyvatix.common.ui.util.ExtensionsKtKt;

import com.jaredrummler.android.device.DeviceName;

import java.util.Locale;

public class AndroidUtils {

    /**
     * Return values of deviceType.
     */
    private static final int DEVICE_TYPE_PHONE = 1;
    private static final int DEVICE_TYPE_TABLET = 2;
    private static final int DEVICE_TYPE_TV = 3;

    @NonNull
    public static Activity activityFrom(@NonNull View view) {
        return activityFrom(view.getContext());
    }

    @NonNull
    public static Activity activityFrom(@NonNull Context context) {
        // Unwraps ContextWrapper layers until it finds an Activity; if the chain ends without one,
        // as with an application context, it throws instead of returning null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("Can not extract activity from context " + context);
    }

    @Deprecated
    public static int dpToPx(@NonNull Context context, int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @NonNull
    public static Point displaySize(@NonNull Context context) {
        return displaySize(activityFrom(context));
    }

    @NonNull
    public static Point displaySize(@NonNull Activity activity) {
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static boolean isPhone(@Nullable Context context) {
        // Null gives false, but a non-null context without an Activity throws. isTablet is the
        // plain negation, so it returns true for null.
        return context != null && activityFrom(context).getResources().getBoolean(R.bool.is_phone);
    }

    public static boolean isTablet(@Nullable Context context) {
        return !isPhone(context);
    }

    /**
     * True when the screen is about 16:9 or longer, with a 1dp tolerance and integer division. For
     * example, 640x360dp gives 640*9/16 = 360 >= 359, which is true, and 800x600dp gives 450 >=
     * 599, which is false.
     */
    public static boolean isLong(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        int scalingFactor = 9;

        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;

        int largestDimension = Math.max(screenWidthDp, screenHeightDp);
        int smallestDimension = Math.min(screenWidthDp, screenHeightDp);
        int delta = 1;
        return largestDimension * scalingFactor / 16 >= smallestDimension - delta;
    }

    public static boolean isLandscape(@Nullable Context context) {
        return context != null && screenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(@Nullable Context context) {
        return context != null && screenOrientation(context) == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Reads the Activity's configuration, so it throws for a context without an Activity.
     */
    public static int screenOrientation(@NonNull Context context) {
        return activityFrom(context).getResources().getConfiguration().orientation;
    }

    public static boolean isInMultiWindowMode(@Nullable Activity activity) {
        return activity != null && activity.isInMultiWindowMode();
    }

    public static boolean isDevicePhone(@Nullable Context context) {
        return context != null && deviceType(context) == DEVICE_TYPE_PHONE;
    }

    public static int deviceType(@NonNull Context context) {
        // Size buckets map to the constants: LARGE is tablet, XLARGE is TV, and SMALL, NORMAL and
        // anything else, including undefined, count as phone.
        switch (screenLayoutSize(context)) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return DEVICE_TYPE_TABLET;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return DEVICE_TYPE_TV;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
            default:
                return DEVICE_TYPE_PHONE;
        }
    }

    public static int screenLayoutSize(@NonNull Context context) {
        // The mask strips the other screenLayout flags and leaves only the size bucket.
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    public static boolean hasLocationPermission(@Nullable Context context) {
        return context != null
                && ContextCompat.checkSelfPermission(context
                , Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasNotificationsPermission(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        // This reports the app-level notification setting rather than the result of a runtime
        // permission check.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    @SuppressWarnings("deprecation")
    @NonNull
    public static String deviceModel() {
        return DeviceName.getDeviceName();
    }

    @NonNull
    public static Point deviceScreenSize(@NonNull Context context) {
        // getRealSize reports the full display including system decoration areas, unlike
        // displaySize, which uses getSize.
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        final Point size = new Point();
        display.getRealSize(size);
        return size;
    }

    public static void showKeyboardDelayed(@NonNull final View view, long delayMillis) {
        // Posting to the view delays the keyboard request until the view's message queue runs it
        // after delayMillis.
        view.postDelayed(() -> ExtensionsKtKt.showKeyboard(view), delayMillis);
    }

    @NonNull
    public static String languageCode() {
        // Lowercased, so callers can compare with lowercase codes such as the "ru" check below.
        return currentLocale().getLanguage().toLowerCase();
    }

    public static boolean isCurrentLanguageRussian() {
        return languageCode().equalsIgnoreCase("ru");
    }

    @NonNull
    public static Locale currentLocale() {
        return Locale.getDefault();
    }
}
