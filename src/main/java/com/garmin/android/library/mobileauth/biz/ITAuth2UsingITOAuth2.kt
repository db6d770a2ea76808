/*
 * Runs a three-request exchange synchronously when subscribed: the current access token and GUID
 * obtain an IT login token, that token obtains an IT service ticket, and the ticket obtains new
 * OAuth2IT data. Each request is another Single read with blockingGet, so the subscribing thread
 * blocks through all three calls. Any exception along the way, including the checks thrown here,
 * is logged and sent to onError.
 */
package com.garmin.android.library.mobileauth.biz

import android.text.TextUtils
import com.garmin.android.library.mobileauth.http.it.ITAuth2UsingTicketRequest
import com.garmin.android.library.mobileauth.http.it.ITLoginTokenRequest
import com.garmin.android.library.mobileauth.http.it.ITTicketUsingITLoginTokenRequest
import com.garmin.android.library.mobileauth.model.ITAuth2Response
import com.garmin.android.library.mobileauth.model.ITLoginToken
import com.garmin.android.library.mobileauth.model.ITServiceTicket
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth2ITData
import com.garmin.glogger.Glogger
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposables
import java.net.HttpURLConnection

/**
 * Exchanges an existing [oAuth2ITDataForExchange] for new OAuth2IT credentials by way of
 * an IT login token and an IT service ticket.
 */
class ITAuth2UsingITOAuth2(
    private val environment: MobileAuthEnvironment,
    private val clientId: String,
    private val oAuth2ITDataForExchange: OAuth2ITData
) : Single<OAuth2ITData>() {
    override fun subscribeActual(observer: SingleObserver<in OAuth2ITData?>) {
        // The empty disposable means that disposing the subscription does not stop requests
        // already under way.
        observer.onSubscribe(Disposables.empty())
        val logger = Glogger.getLogger("MA#ITAuth2UsingITOAuth2")
        try {
            // An empty token fails before any request is made; a null GUID fails at the !! below.
            if (TextUtils.isEmpty(oAuth2ITDataForExchange.accessToken)) {
                throw Throwable("oAuth2ITData accessToken is empty")
            }

            logger.debug("calling 'ITLoginTokenRequest'...")
            val itLoginTokenResult: ITLoginToken =
                ITLoginTokenRequest(
                    environment,
                    clientId,
                    oAuth2ITDataForExchange.GUID!!,
                    oAuth2ITDataForExchange.accessToken
                ).blockingGet() as ITLoginToken

            logger.debug("calling 'ITTicketUsingITLoginTokenRequest'...")
            val itServiceTicket =
                ITTicketUsingITLoginTokenRequest(environment, itLoginTokenResult).blockingGet() as ITServiceTicket

            logger.debug("calling 'ITAuth2UsingTicketRequest'...")
            val itAuth2Response = ITAuth2UsingTicketRequest(environment, clientId, itServiceTicket).blockingGet() as ITAuth2Response

            // A non-200 code and missing data both fail; for a 401 with no error text, the message
            // ends right after "401:" and its newline.
            if (itAuth2Response.httpResponseCode != HttpURLConnection.HTTP_OK || itAuth2Response.oAuth2ITData == null) {
                throw Throwable("ITAuth2UsingTicketRequest response code ${itAuth2Response.httpResponseCode}:\n${itAuth2Response.error ?: ""}")
            }
            logger.debug("success")
            observer.onSuccess(itAuth2Response.oAuth2ITData!!)
        } catch (e: Throwable) {
            logger.error(null, e)
            observer.onError(e)
        }
    }
}
