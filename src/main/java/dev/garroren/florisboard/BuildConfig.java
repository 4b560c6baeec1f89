package dev.garroren.florisboard;

public final class BuildConfig {

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fastbanglakeyboard.typing.easybengalitext.inputmethod";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.1.8";
  public static final int VERSION_CODE = 43;
  public static final String CONTENT_PROVIDER_AUTHORITY = "com.fastbanglakeyboard.typing.easybengalitext.inputmethod.contentProviderAuthority";
}
