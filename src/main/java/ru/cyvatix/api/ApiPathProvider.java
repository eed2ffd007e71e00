package ru.cyvatix.api;

import com.ixdelia.utils.BuildInfo;

import java.util.Locale;

import javax.inject.Inject;

import ru.cyvatix.utils.AppBuildInfo;

/**
 * The path segment that names this application in the personal-account APIs
 * (".../android/{applicationPath}/"): the app type in lower case, e.g. "cyvatix". The embedded SDK
 * build talks to the servers as the flights app.
 */
public class ApiPathProvider {

    private final AppBuildInfo appBuildInfo;

    @Inject
    public ApiPathProvider(AppBuildInfo appBuildInfo) {
        this.appBuildInfo = appBuildInfo;
    }

    public String getApplicationPath() {
        BuildInfo.AppType appType = appBuildInfo.getAppType() == BuildInfo.AppType.SDK
                ? BuildInfo.AppType.CYVATIX
                : appBuildInfo.getAppType();
        return appType.name().toLowerCase(Locale.ROOT);
    }
}
