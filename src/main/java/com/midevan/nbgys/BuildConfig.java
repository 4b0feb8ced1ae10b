package com.midevan.nbgys;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.midevan.nbgys";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wsnb_online";
  public static final int VERSION_CODE = 336;
  public static final String VERSION_NAME = "3.3.6";
  public static final int API_MODE = 2;
  public static final String APP_TYPE = "wsnb";
  public static final String EMAS_APP_KEY = "YOUR_EMAS_APP_KEY";
  public static final String EMAS_APP_RSA = "YOUR_EMAS_APP_RSA";
  public static final String EMAS_APP_SECRET = "YOUR_EMAS_APP_SECRET";
}
