/*
 * Collects the values that describe an app install for registration: token, install time, device
 * name, OS version, host and store. The constructor fills token, install date, device and version
 * from preferences and the platform. Host and store stay null until setUpHost and setUpStore are
 * called.
 */
package ru.cyvatix.core.registration.params;

import android.content.Context;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.utils.CoreCyvatixUtils;
import ru.cyvatix.core.utils.CoreDefined;

import timber.log.Timber;

public class AppRegistrationParams {

    /**
     * Date pattern with a literal plus between the date and the time. The constructor formats it
     * in UTC, so the result does not depend on the device's time zone.
     */
    public static final String AFFILIATE_DATE_FORMAT = "yyyy-MM-dd+HH:mm:ss";

    public String host;

    @SerializedName("installed_at")
    public String dateOfInstall;

    public final String token;

    public String device;

    public String version;

    public String store;

    public AppRegistrationParams(Context context) {
        token = new UserIdentificationPrefs(context).getToken();
        Long installDate = CoreCyvatixUtils.getAppInstallDate(context);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(installDate);
        SimpleDateFormat sdf = new SimpleDateFormat(AFFILIATE_DATE_FORMAT);
        sdf.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
        setDateOfInstall(sdf.format(cal.getTime()));

        // The device name is manufacturer and model joined by an underscore and URL-encoded, so
        // manufacturer A with model B C becomes A_B+C. If either value is null, or encoding fails,
        // the name android is used instead.
        if (Build.MANUFACTURER != null && Build.MODEL != null) {
            String device = null;
            try {
                device = URLEncoder.encode(Build.MANUFACTURER + "_" + Build.MODEL, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Timber.tag("OLOLO").e(e.toString());
            }
            if (device == null) {
                try {
                    setDevice(URLEncoder.encode("android", "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    Timber.tag("OLOLO").e(e.toString());
                }
            } else {
                setDevice(device);
            }
        } else {
            setDevice("android");
        }
        setOsVersion(Build.VERSION.RELEASE);
    }

    public void setDateOfInstall(String dateOfInstall) {
        this.dateOfInstall = dateOfInstall;
    }

    public void setOsVersion(String version) {
        this.version = version;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setUpHost(Context context) {
        this.host = CoreDefined.INSTANCE.getHost(context);
    }

    public void setUpStore() {
        this.store = getStore();
    }

    /**
     * Returns null here, so setUpStore sets store to null.
     */
    public String getStore() {
        return null;
    }
}
