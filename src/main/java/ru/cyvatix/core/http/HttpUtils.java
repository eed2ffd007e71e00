package ru.cyvatix.core.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Header values shared by the search requests.
 */
public class HttpUtils {

    private HttpUtils() {
    }

    /**
     * JSON, tagged with the application package and version, e.g.
     * "application/json; app=com.example/1.2.3", so the server can tell which build asks.
     */
    public static String getInfoHeaderValue(Context context) {
        String packageName = context.getPackageName();
        String versionName;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = null;
        }
        if (versionName == null) {
            versionName = "0";
        }
        return "application/json; app=" + packageName + "/" + versionName;
    }
}
