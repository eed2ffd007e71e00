package org.lab.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: launches an Activity of the app under Robolectric (the host here), prints the
 * visible screen and writes a PNG of it.
 * Arguments: ACTIVITY_CLASS [DEEP_LINK_URI|-] [PNG_PATH]
 */
public final class RunApp {
    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: RunApp ACTIVITY_CLASS [DEEP_LINK_URI|-] [PNG_PATH]");
            System.exit(2);
        }
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("run.activity", args[0]);
        System.setProperty("run.uri", args.length > 1 ? args[1] : "-");
        System.setProperty("run.png", args.length > 2 ? args[2] : "screen.png");
        // The Travel SDK's host (package com.welvono) runs with its own Application.
        Class<?> launcher = args[0].startsWith("com.welvono.") ? LaunchHost.class : LaunchScreen.class;
        Result result = new JUnitCore().run(Request.method(launcher, "launch"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
