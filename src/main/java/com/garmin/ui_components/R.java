package com.garmin.ui_components;

public final class R {
    private R() {} // Hide constructor

}
