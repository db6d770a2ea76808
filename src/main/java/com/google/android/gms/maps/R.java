package com.google.android.gms.maps;

public final class R {
    private R() {} // Hide constructor

    public static final class styleable {
        private styleable() {}

        public static final int[] MapAttrs = { 0x7f010036, 0x7f010049,
                0x7f01008c, 0x7f01008d, 0x7f01008e, 0x7f01008f, 0x7f010090,
                0x7f010091, 0x7f010092, 0x7f010232, 0x7f010233, 0x7f010234,
                0x7f010235, 0x7f01029b, 0x7f0102af, 0x7f0102b0, 0x7f010498,
                0x7f010499, 0x7f01049a, 0x7f01049b, 0x7f01049c, 0x7f01049d,
                0x7f01049e, 0x7f01049f, 0x7f0104a7, 0x7f0104c8, };
        public static final int MapAttrs_ambientEnabled = 0;
        public static final int MapAttrs_backgroundColor = 1;
        public static final int MapAttrs_cameraBearing = 2;
        public static final int MapAttrs_cameraMaxZoomPreference = 3;
        public static final int MapAttrs_cameraMinZoomPreference = 4;
        public static final int MapAttrs_cameraTargetLat = 5;
        public static final int MapAttrs_cameraTargetLng = 6;
        public static final int MapAttrs_cameraTilt = 7;
        public static final int MapAttrs_cameraZoom = 8;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static final int MapAttrs_liteMode = 13;
        public static final int MapAttrs_mapId = 14;
        public static final int MapAttrs_mapType = 15;
        public static final int MapAttrs_uiCompass = 16;
        public static final int MapAttrs_uiMapToolbar = 17;
        public static final int MapAttrs_uiRotateGestures = 18;
        public static final int MapAttrs_uiScrollGestures = 19;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
        public static final int MapAttrs_uiTiltGestures = 21;
        public static final int MapAttrs_uiZoomControls = 22;
        public static final int MapAttrs_uiZoomGestures = 23;
        public static final int MapAttrs_useViewLifecycle = 24;
        public static final int MapAttrs_zOrderOnTop = 25;
    }

    public static final class id {
        private id() {}

        public static final int hybrid = 0x7f0b01d9;
        public static final int none = 0x7f0b02b7;
        public static final int normal = 0x7f0b02b8;
        public static final int satellite = 0x7f0b0326;
        public static final int terrain = 0x7f0b03ca;
    }

    public static final class attr {
        public static final int ambientEnabled = 0x7f010036;
        public static final int backgroundColor = 0x7f010049;
        public static final int cameraBearing = 0x7f01008c;
        public static final int cameraMaxZoomPreference = 0x7f01008d;

        private attr() {}

        public static final int cameraMinZoomPreference = 0x7f01008e;
        public static final int cameraTargetLat = 0x7f01008f;
        public static final int cameraTargetLng = 0x7f010090;
        public static final int cameraTilt = 0x7f010091;
        public static final int cameraZoom = 0x7f010092;
        public static final int latLngBoundsNorthEastLatitude = 0x7f010232;
        public static final int latLngBoundsNorthEastLongitude = 0x7f010233;
        public static final int latLngBoundsSouthWestLatitude = 0x7f010234;
        public static final int latLngBoundsSouthWestLongitude = 0x7f010235;
        public static final int liteMode = 0x7f01029b;
        public static final int mapId = 0x7f0102af;
        public static final int mapType = 0x7f0102b0;
        public static final int uiCompass = 0x7f010498;
        public static final int uiMapToolbar = 0x7f010499;
        public static final int uiRotateGestures = 0x7f01049a;
        public static final int uiScrollGestures = 0x7f01049b;
        public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f01049c;
        public static final int uiTiltGestures = 0x7f01049d;
        public static final int uiZoomControls = 0x7f01049e;
        public static final int uiZoomGestures = 0x7f01049f;
        public static final int useViewLifecycle = 0x7f0104a7;
        public static final int zOrderOnTop = 0x7f0104c8;
    }
}
