package com.garmin.util;

import android.content.Context;

/** This class provides access to strings held by the native library. */
public final class StringRetriever {

    /** Whether the native library has already been loaded. */
    private static boolean sLoaded;

    /** @return The consumer key */
    public static synchronized String getConsumerKey(final Context context) {
        // The library is loaded at most once. The methods are synchronized so two threads cannot
        // both see the flag unset.
        if (!sLoaded) {
            System.loadLibrary("sr");
            sLoaded = true;
        }

        // Calling a native method before its library is loaded throws UnsatisfiedLinkError, so the
        // load above must come first.
        return a(context);
    }

    /** @return The consumer secret */
    public static synchronized String getConsumerSecret(final Context context) {
        if (!sLoaded) {
            System.loadLibrary("sr");
            sLoaded = true;
        }
        return b(context);
    }

    /** @return The security string for the given number. */
    public static synchronized String getSecurityString(final Context context,
            final int byteArrayNumber) {
        if (!sLoaded) {
            System.loadLibrary("sr");
            sLoaded = true;
        }
        // byteArrayNumber is passed to the native call unchanged.
        return c(context, byteArrayNumber);
    }

    /** @return A string from the native library */
    private static native String a(Context context);

    /** @return A string from the native library */
    private static native String b(Context context);

    /** @return A security string from the native library. */
    private static native String c(Context context, int i);

}
