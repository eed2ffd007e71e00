/*
 * Fixed build constants: a release build of the basic flavor with debugging off, plus application
 * id and version strings.
 */
package com.welvono.sdk;

public final class SdkBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welvono.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "basic";
  public static final String VERSION_NAME = "1.3.3";
  public static final String VERSION_NAME_FULL = "1.3.3-a09";
}
