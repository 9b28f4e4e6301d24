package de.cyvevia.android.mdrsportimosten;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "de.cyvevia.android.mdrsportimosten";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.4.1";

  public static final int VERSION_CODE = 2021100501;

  public static final int ATI_LVL_1_ID = 0;

  public static final String BASE_URL = "https://www.broadcaster.example/api/v1/";

  public static final String BASE_URL_PUSH_URL = "https://www.broadcaster.example";

  public static final String BASE_URL_SHARING = "https://app.broadcaster.example/sports-app";

  public static final String MOCK_URL = "https://203.0.113.10:8090/live/v1/";

  public static final long RESFRESH_TIME = 1800000L;

  public static final long UNCOMPLETE_RESFRESH_TIME = 300000L;

  public static final String APP_CENTER_ID = "YOUR_APP_CENTER_ID";

}
