package com.garmin.connectenvironment;

/**
 * The server environments of the vendor's connect services: the host of the web sign-in (SSO) and the host of
 * the connect API of each. PROD and CHINA are the production systems, the others test systems.
 */
public enum ConnectEnvironment {
    PROD("sso.vendor.example", "connectapi.vendor.example"),
    CHINA("sso.vendor-cn.example", "connectapi.vendor-cn.example"),
    TEST("ssotest.vendor.example", "connectapitest.vendor.example"),
    STAGE("ssostg.vendor.example", "connectapistg.vendor.example"),
    DEMO("ssodemo.vendor.example", "connectapidemo.vendor.example"),
    PINK("ssopink.vendor.example", "connectapipink.vendor.example"),
    BLUE("ssoblue.vendor.example", "connectapiblue.vendor.example"),
    RED("ssored.vendor.example", "connectapired.vendor.example"),
    AQUA("ssoaqua.vendor.example", "connectapiaqua.vendor.example"),
    MANGO("ssomango.vendor.example", "connectapimango.vendor.example"),
    JADE("ssojade.vendor.example", "connectapijade.vendor.example");

    private final String mSsoHost;
    private final String mHostName;

    ConnectEnvironment(String ssoHost, String hostName) {
        mSsoHost = ssoHost;
        mHostName = hostName;
    }

    /**
     * @return the host name of the web sign-in, without scheme
     */
    public String getSsoHost() {
        return mSsoHost;
    }

    /**
     * @return the host name of the connect API, without scheme
     */
    public String getHostName() {
        return mHostName;
    }
}
