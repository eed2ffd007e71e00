package org.lab.run;

import com.welvono.HostApplication;
import org.robolectric.annotation.Config;

/** {@link LaunchScreen} for the Travel SDK's host app: its own Application sets the SDK up. */
@Config(application = HostApplication.class)
public class LaunchHost extends LaunchScreen {
}
