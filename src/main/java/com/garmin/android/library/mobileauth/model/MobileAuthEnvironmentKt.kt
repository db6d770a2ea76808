/*
 * Maps each MobileAuthEnvironment constant to the ConnectEnvironment constant with the same name.
 * The JvmName annotation fixes the Java facade class, so Java callers use
 * MobileAuthEnvironmentKt.toConnectEnvironment(env).
 */
@file:JvmName("MobileAuthEnvironmentKt")

package com.garmin.android.library.mobileauth.model

import com.garmin.connectenvironment.ConnectEnvironment

/**
 * The when is an exhaustive expression with no else branch, so a new MobileAuthEnvironment
 * constant fails to compile until it is mapped here.
 */
fun MobileAuthEnvironment.toConnectEnvironment(): ConnectEnvironment =
    when (this) {
        MobileAuthEnvironment.PROD -> ConnectEnvironment.PROD
        MobileAuthEnvironment.CHINA -> ConnectEnvironment.CHINA
        MobileAuthEnvironment.TEST -> ConnectEnvironment.TEST
        MobileAuthEnvironment.STAGE -> ConnectEnvironment.STAGE
        MobileAuthEnvironment.DEMO -> ConnectEnvironment.DEMO
        MobileAuthEnvironment.PINK -> ConnectEnvironment.PINK
        MobileAuthEnvironment.BLUE -> ConnectEnvironment.BLUE
        MobileAuthEnvironment.RED -> ConnectEnvironment.RED
        MobileAuthEnvironment.AQUA -> ConnectEnvironment.AQUA
        MobileAuthEnvironment.MANGO -> ConnectEnvironment.MANGO
        MobileAuthEnvironment.JADE -> ConnectEnvironment.JADE
    }
