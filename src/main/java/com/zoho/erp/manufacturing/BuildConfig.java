package com.zoho.erp.manufacturing;

/** Build constants of this app (what the Android build would generate). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zoho.erp.manufacturing";
    public static final String BUILD_TYPE = "release";
    public static final String TYPE = "erp";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.3";
}
