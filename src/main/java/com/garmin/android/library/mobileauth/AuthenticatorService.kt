package com.garmin.android.library.mobileauth

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Bound by the account framework; every bind returns the binder of this one authenticator
 * instance.
 */
class AuthenticatorService : Service() {

    /**
     * Instance field that stores the authenticator object
     */
    private val authenticator = GarminAuthenticator(this)

    /*
     * When the system binds to this Service to make the RPC call
     * return the authenticator's IBinder.
     */
    override fun onBind(intent: Intent?): IBinder = authenticator.iBinder
}
