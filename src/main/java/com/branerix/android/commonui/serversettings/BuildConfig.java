package com.branerix.android.commonui.serversettings;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.branerix.android.commonui.serversettings";

  public static final String BUILD_TYPE = "release";

  public static final String FILES_AUTHORITY_SUFFIX = ".com.branerix.android.commonui.serversettings.sharing";

  public static final String VERSION_NAME = "2.3.1";
}
