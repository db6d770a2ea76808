package com.garmin.glogger;

final public class R {
    private R() {
    }
}
