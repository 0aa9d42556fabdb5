package com.norbera.asn23;

public final class BuildConfig {

    public static final String APPLICATION_ID = "com.norbera.asn23";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "normal";

    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 5;

    public static final String VERSION_NAME = "1.4";
}
