package com.elritra.lovefailures;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.elritra.lovefailures";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 38;
    public static final String VERSION_NAME = "3.7963";
}
