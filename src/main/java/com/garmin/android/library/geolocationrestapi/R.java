package com.garmin.android.library.geolocationrestapi;

/**
 * The resources of the country setting screen. They are part of the app's resources, so each type extends the
 * app's R class and takes its ids from it (as the build does for the R classes of library packages).
 */
public final class R {
    private R() {}
    public static final class color extends tacx.android.R.color {}
    public static final class drawable extends tacx.android.R.drawable {}
    public static final class id extends tacx.android.R.id {}
    public static final class layout extends tacx.android.R.layout {}
    public static final class string extends tacx.android.R.string {}
}
