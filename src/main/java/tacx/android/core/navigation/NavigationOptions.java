package tacx.android.core.navigation;

import android.os.Bundle;

/**
 * How a screen is opened: the extras it gets, the intent flags and, for an activity whose result is wanted, the
 * request code. Built with {@link Builder}; without extras the options hold an empty bundle.
 */
public class NavigationOptions {

    /**
     * No request code: the activity is started without asking for a result.
     */
    public static final int NO_REQUEST_CODE = -1;

    private final Bundle mExtras;

    private final int mFlags;

    private final int mRequestCode;

    private NavigationOptions(Builder builder) {
        mExtras = builder.mExtras != null ? builder.mExtras : new Bundle();
        mFlags = builder.mFlags;
        mRequestCode = builder.mRequestCode;
    }

    public Bundle getExtras() {
        return mExtras;
    }

    public int getFlags() {
        return mFlags;
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    public boolean hasRequestCode() {
        return mRequestCode != NO_REQUEST_CODE;
    }

    public static class Builder {

        private Bundle mExtras;

        private int mFlags;

        private int mRequestCode = NO_REQUEST_CODE;

        public Builder extras(Bundle extras) {
            mExtras = extras;
            return this;
        }

        public Builder flags(int flags) {
            mFlags = flags;
            return this;
        }

        public Builder requestCode(int requestCode) {
            mRequestCode = requestCode;
            return this;
        }

        public NavigationOptions build() {
            return new NavigationOptions(this);
        }
    }
}
