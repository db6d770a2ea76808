package com.garmin.android.library.mobileauth.model

import com.garmin.connectenvironment.ConnectEnvironment

/**
 * Constructor arguments are evaluated once, when the enum class initialises, so each URL is fixed
 * from the source values at that moment. Adding a constant here also needs a new branch in
 * toConnectEnvironment.
 */
enum class MobileAuthEnvironment(
    internal val hostSSO: String,
    internal val hostConnectAPI: String,
    internal val hostITServiceGateway: String,
) {
    PROD(
        "https://${ConnectEnvironment.PROD.ssoHost}",
        "https://${ConnectEnvironment.PROD.hostName}",
        ITServicesGatewayEnvironment.PROD.servicesBaseURL,
    ),
    CHINA(
        "https://${ConnectEnvironment.CHINA.ssoHost}",
        "https://${ConnectEnvironment.CHINA.hostName}",
        ITServicesGatewayEnvironment.CHINA.servicesBaseURL,
    ),
    TEST(
        "https://${ConnectEnvironment.TEST.ssoHost}",
        "https://${ConnectEnvironment.TEST.hostName}",
        ITServicesGatewayEnvironment.TEST.servicesBaseURL,
    ),
    STAGE(
        "https://${ConnectEnvironment.STAGE.ssoHost}",
        "https://${ConnectEnvironment.STAGE.hostName}",
        ITServicesGatewayEnvironment.STAGE.servicesBaseURL,
    ),
    DEMO(
        "https://${ConnectEnvironment.DEMO.ssoHost}",
        "https://${ConnectEnvironment.DEMO.hostName}",
        ITServicesGatewayEnvironment.DEMO.servicesBaseURL,
    ),
    PINK(
        "https://${ConnectEnvironment.PINK.ssoHost}",
        "https://${ConnectEnvironment.PINK.hostName}",
        ITServicesGatewayEnvironment.PINK.servicesBaseURL,
    ),
    BLUE(
        "https://${ConnectEnvironment.BLUE.ssoHost}",
        "https://${ConnectEnvironment.BLUE.hostName}",
        ITServicesGatewayEnvironment.BLUE.servicesBaseURL,
    ),
    RED(
        "https://${ConnectEnvironment.RED.ssoHost}",
        "https://${ConnectEnvironment.RED.hostName}",
        ITServicesGatewayEnvironment.RED.servicesBaseURL,
    ),
    AQUA(
        "https://${ConnectEnvironment.AQUA.ssoHost}",
        "https://${ConnectEnvironment.AQUA.hostName}",
        ITServicesGatewayEnvironment.AQUA.servicesBaseURL,
    ),
    MANGO(
        "https://${ConnectEnvironment.MANGO.ssoHost}",
        "https://${ConnectEnvironment.MANGO.hostName}",
        ITServicesGatewayEnvironment.MANGO.servicesBaseURL,
    ),
    JADE(
        "https://${ConnectEnvironment.JADE.ssoHost}",
        "https://${ConnectEnvironment.JADE.hostName}",
        ITServicesGatewayEnvironment.JADE.servicesBaseURL,
    ),
}
