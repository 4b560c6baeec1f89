// Stand-in for Google Mobile Ads (not rebuilt): the error every load of the stand-in reports.
package com.google.android.gms.ads;

public class LoadAdError {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final LoadAdError NO_FILL = new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** Delivers "no fill" to a load callback on the main thread, as the SDK answers after a request. */
    public static void postNoFill(Runnable deliver) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(deliver);
    }
}
