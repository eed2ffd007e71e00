package org.lab.run;

import app.network.interceptor.PathOverrideInterceptor;
import com.welvono.HostApplication;
import org.junit.Before;
import org.lab.standin.StandInServer;
import org.robolectric.annotation.Config;

/**
 * {@link LaunchScreen} for the Travel SDK's host app: its own Application sets the SDK up, and the
 * SDK's client is pointed at the local stand-in server through its base-URL setting.
 */
@Config(application = HostApplication.class)
public class LaunchHost extends LaunchScreen {

    @Before
    public void pointSdkAtStandInServer() throws Exception {
        PathOverrideInterceptor.setBaseUrlOverride(new StandInServer().start() + "/");
    }
}
