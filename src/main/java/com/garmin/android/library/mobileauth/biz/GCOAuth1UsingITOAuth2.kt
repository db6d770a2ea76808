/*
 * Turns existing OAuth2 data into OAuth1 connect data through three blocking requests run in a
 * fixed order on the subscribing thread. It gets a login token from the customer GUID and access
 * token. It trades that token for a service ticket, then exchanges the ticket with the consumer
 * key and secret. Each step needs the previous step's output, so the order cannot change. Any
 * failure, including an empty consumer key or secret, ends in onError; success emits only the
 * exchange result's oAuth1ConnectData.
 */
package com.garmin.android.library.mobileauth.biz

import android.text.TextUtils

import com.garmin.android.library.mobileauth.http.gc.GCOAuth1TicketExchanger
import com.garmin.android.library.mobileauth.http.it.ITLoginTokenRequest
import com.garmin.android.library.mobileauth.http.it.ITTicketUsingITLoginTokenRequest
import com.garmin.android.library.mobileauth.model.ITLoginToken
import com.garmin.android.library.mobileauth.model.ITServiceTicket
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth1ConnectData
import com.garmin.android.library.mobileauth.model.OAuth2ITData
import com.garmin.glogger.Glogger

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposables

/**
 * Common activity to do OAuth1/GC using OAuth2/IT.
 */
class GCOAuth1UsingITOAuth2(
    private val environment: MobileAuthEnvironment,
    private val clientIDLoggingOnly: String,
    private val oAuth1ConnectConsumerKey: String,
    private val oAuth1ConnectConsumerSecret: String,
    private val oAuth2ITData: OAuth2ITData)
    : Single<OAuth1ConnectData>()
{
    /**
     * Work to do
     *   
     * 1. retrieve LoginToken from it
     *   
     * 2. retrieve TicketUsingLoginToken from it, given the data of #1
     *   
     * 3. retrieve OAuth1 "ConnectData" data from gc, given the data of #2
     */
    override fun subscribeActual(observer: SingleObserver<in OAuth1ConnectData>)
    {
        // onSubscribe comes before any result. The empty disposable cannot cancel the blocking
        // calls below.
        observer.onSubscribe(Disposables.empty())
        //----------------------------------------------------------------
        val logger = Glogger.getLogger("MA#${GCOAuth1UsingITOAuth2::class.java.simpleName}")

        //----------------------------------------------------------------
        try
        {
            // Validated before any request, so missing consumer values fail without network
            // traffic. isEmpty rejects both null and "".
            if (TextUtils.isEmpty(oAuth1ConnectConsumerKey))
            {
                throw Throwable("oAuth1ConnectConsumerKey is empty")
            }
            if (TextUtils.isEmpty(oAuth1ConnectConsumerSecret))
            {
                throw Throwable("oAuth1ConnectConsumerSecret is empty")
            }
            //----------------------------------------------------------------
            logger.debug("calling 'ITLoginTokenRequest'...")
            // A null GUID throws NullPointerException through the !! operator before the request
            // is built. clientIDLoggingOnly goes only to this first request.
            val iTLoginToken = ITLoginTokenRequest(
                 environment = environment,
                 clientIDLoggingOnly = clientIDLoggingOnly,
                 customerGUID = oAuth2ITData.GUID!!,
                 oAuth2ITAccessToken = oAuth2ITData.accessToken
            ).blockingGet() as ITLoginToken
     
            //----------------------------------------------------------------
            logger.debug("calling 'ITTicketUsingITLoginTokenRequest'...")
            // The result is cast to ITServiceTicket, which is the same ticket type that the
            // exchanger accepts in the next step.
            val serviceTicket = ITTicketUsingITLoginTokenRequest(
                environment = environment,
                theITLoginToken = iTLoginToken
            ).blockingGet() as ITServiceTicket
            //----------------------------------------------------------------
            logger.debug("calling 'GCOAuth1TicketExchanger'...")
            // This is the same exchanger that CreateSysAcctHandler uses in its OAuth1 path. Here,
            // only the connect data from its result is kept.
            val mfa = GCOAuth1TicketExchanger(
                environment = environment,
                theITServiceTicket = serviceTicket,
                consumerKey = oAuth1ConnectConsumerKey,
                consumerSec = oAuth1ConnectConsumerSecret)
                .perform()
                .blockingGet()

            //----------------------------------------------------------------
            logger.debug("success")
            observer.onSuccess(mfa.oAuth1ConnectData)
        }
        catch (t: Throwable)
        {
            logger.error(null, t)
            // Every failure, whether a validation Throwable, a null GUID, a failed cast or a
            // rethrown request error, reaches the observer unchanged.
            observer.onError(t)
        }
    }
}
