/*
 * Creates the app's system account from a service ticket, as a Completable that does all its work
 * on the thread that subscribes. Before any network call, subscribeActual rejects the request if
 * an account already exists or if the ticket's URL or ticket value is empty. It then takes one of
 * two paths. Each path blocks on a chain of requests, builds an account with GarminAccountFactory,
 * registers it through SystemAcctMgr and completes the observer. The logger set at subscription is
 * shared by every helper. isCreateAcctWebFlow sets the recorded sign-in type and, on the OAuth1
 * path, whether a timezone worker is scheduled.
 */
package com.garmin.android.library.mobileauth.biz

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.garmin.android.library.mobileauth.AuthenticationHelper.UserSignInType
import com.garmin.android.library.mobileauth.http.gc.GCOAuth1TicketExchanger
import com.garmin.android.library.mobileauth.http.gc.GCUserProfileRetriever
import com.garmin.android.library.mobileauth.http.gc.SaveUserTimezoneWorker
import com.garmin.android.library.mobileauth.http.it.ITAuth2UsingTicketRequest
import com.garmin.android.library.mobileauth.http.it.ITBasicCustomerInfoRequest
import com.garmin.android.library.mobileauth.model.ITAuth2Response
import com.garmin.android.library.mobileauth.model.ITBasicCustomerInfo
import com.garmin.android.library.mobileauth.model.ITServiceTicket
import com.garmin.android.library.mobileauth.model.MobileAuthConfig
import com.garmin.glogger.Glogger

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposables

import java.net.HttpURLConnection

import org.slf4j.Logger

/**
 * Has no upstream source: every subscription runs the full check-exchange-create sequence once,
 * with the ticket and flow flag given at construction.
 */
internal class CreateSysAcctHandler(
        private val ctx: Context,
        private val theITServiceTicket: ITServiceTicket,
        private val isCreateAcctWebFlow: Boolean)
    : Completable()
{
    /**
     * Assigned only in subscribeActual; the private helpers log through it, so they may run only
     * after subscription has set it.
     */
    private lateinit var logger: Logger

    /**
     * Handle the attempt to create a new GC system account, one that,
     * upon success, becomes the new active system account of the app
     * on the user's device. Fails if a system account already exists.
     */
    override fun subscribeActual(observer: CompletableObserver)
    {
        this.logger = Glogger.getLogger("MA#CreateSysAcctWorker")
        // The observer gets its onSubscribe before any terminal event. The empty disposable means
        // disposing cannot stop the blocking work that follows.
        observer.onSubscribe(Disposables.empty())

        // Checked first so that no ticket is spent on the network when an account is already
        // present; this case reports IllegalStateException, while the empty-field cases report
        // IllegalArgumentException.
        if (SystemAcctMgr.get(ctx)!= null)
        {
            logger.error("system account already exists")
            observer.onError(IllegalStateException("system account already exists"))
            return
        }
        // isEmpty treats both null and "" as empty, so either value fails here.
        if (TextUtils.isEmpty(theITServiceTicket.serviceUrl))
        {
            logger.error("serviceUrl is empty, threw IllegalArgumentException to caller")
            observer.onError(IllegalArgumentException("serviceUrl is empty"))
            return
        }
        if (TextUtils.isEmpty(theITServiceTicket.serviceTicket))
        {
            logger.error("serviceTicket is empty, threw IllegalArgumentException to caller")
            observer.onError(IllegalArgumentException("serviceTicket is empty"))
            return
        }

        // Read at subscription time, not at construction, so the config current when the
        // Completable is subscribed decides the path.
        val mobileAuthConfig = AuthenticationHelper.mobileAuthConfig

        when
        {
            // OAuth2 is used only when oAuth2IT is true and oAuth1Connect is false. For example,
            // both true or both false both go to oAuth1Connect.
            mobileAuthConfig.oAuth2IT && !mobileAuthConfig.oAuth1Connect -> oAuth2IT(observer, mobileAuthConfig)
            else -> oAuth1Connect(observer, mobileAuthConfig)
        }
    }

    //****************************************************************
    private fun oAuth1Connect(
        observer: CompletableObserver,
        config: MobileAuthConfig)
    {
        try
        {
            //------------------------------------------------------------
            val env = AuthenticationHelper.getPreferredUserEnvironment()
            // The consumer is looked up for the preferred environment. A null result is thrown as
            // a Throwable, which the catch below turns into onError.
            val oAuth1ConnectConsumer = config.getOAuth1ConnectConsumer(env)
            oAuth1ConnectConsumer?: throw Throwable("oAuth1ConnectConsumer is null for environment $env"
                                                    + ", app should check its 'OAuth1ConnectConsumerConfig'")
            val consumerKey = oAuth1ConnectConsumer.key
            val consumerSecret = oAuth1ConnectConsumer.secret
            //------------------------------------------------------------
            logger.debug("oAuth1Connect: calling 'GCOAuth1TicketExchanger'...")
            // blockingGet holds this thread until the exchange finishes and rethrows its failure.
            // The result's oAuth1ConnectData is reused by the profile request and by the timezone
            // worker's input.
            val mfa = GCOAuth1TicketExchanger(
                environment = env,
                theITServiceTicket = theITServiceTicket,
                consumerKey = consumerKey,
                consumerSec = consumerSecret)
                .perform()
                .blockingGet()
            //------------------------------------------------------------
            logger.debug("oAuth1Connect: calling 'GCUserProfileRetriever'...")
            // Must follow the exchange, because it signs the request with the user token and
            // secret that the exchange just returned.
            val response = GCUserProfileRetriever(
                environment = env, 
                oAuth1ConnectData = mfa.oAuth1ConnectData,
                consumerKey = consumerKey,
                consumerSec = consumerSecret)
                .perform()
                .blockingGet()
            //------------------------------------------------------------
            val garminAcct = GarminAccountFactory.get(env, response, mfa).blockingGet()
            //------------------------------------------------------------
            SystemAcctMgr.createAccount(ctx, garminAcct, getSignInType())
            //------------------------------------------------------------
            completeMe("oAuth1Connect", observer)
            //------------------------------------------------------------
            // Only in the create-account flow is the user's time zone
            // saved, through a background worker.
            if (isCreateAcctWebFlow)
            {
                logger.debug("oAuth1Connect: isCreateAcctWebFlow TRUE, scheduling 'SaveTimezoneWorker'...")
                // Posting to the main looper defers the enqueue. The observer has already received
                // onComplete by the time the work is even queued, so completion never waits on the
                // timezone save.
                Handler(Looper.getMainLooper()).post {
                    // Unique work keyed by the worker's simple class name with REPLACE: a
                    // still-pending earlier save is replaced, so at most one queued save remains.
                    // It runs only with a connected network. The worker reads its input by these
                    // exact string keys.
                    WorkManager.getInstance(ctx)
                        .beginUniqueWork(
                            SaveUserTimezoneWorker::class.java.simpleName,
                            ExistingWorkPolicy.REPLACE,
                            OneTimeWorkRequest.Builder(SaveUserTimezoneWorker::class.java)
                                .setConstraints(Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED).build())
                                .setInputData(Data.Builder()
                                    .putString("gc.host.name", env.hostConnectAPI)
                                    .putString("app.consumer.key", consumerKey)
                                    .putString("app.consumer.secret", consumerSecret)
                                    .putString("user.token", mfa.oAuth1ConnectData.userToken)
                                    .putString("user.secret", mfa.oAuth1ConnectData.userSecret)
                                    .putString("user.agent.value", AuthenticationHelper.httpUserAgent)
                                    .build())
                                .build())
                        .enqueue()
                }
            }
        }
        catch (t: Throwable)
        {
            // Failures from the consumer lookup, the two requests, the account factory or
            // createAccount all arrive here and reach the observer unchanged.
            logger.error("oAuth1Connect", t)
            observer.onError(t)
        }
    }

    //****************************************************************
    /**
     * Work to do
     *   1. Exchange the service ticket for OAuth2 data at it
     *
     *   2. Retrieve the basic customer info from it
     *      using the data from #1
     *
     *   3. compose the provided data, generate 'GarminAccount'
     *      and create the system account from it
     */
    private fun oAuth2IT(
        observer: CompletableObserver,
        config: MobileAuthConfig)
    {
        try
        {
            //------------------------------------------------------------
            val env = AuthenticationHelper.getPreferredUserEnvironment()
            //------------------------------------------------------------
            logger.debug("oAuth2IT: calling 'ITAuth2UsingTicketRequest'...")
            // The request is itself a Single that is awaited directly. Its value is cast, so an
            // unexpected type raises ClassCastException, which the catch below reports.
            val oAuth2IT = ITAuth2UsingTicketRequest(
                environment = env,
                clientID = config.oAuth2ITClientID,
                theITServiceTicket = theITServiceTicket)
                .blockingGet() as ITAuth2Response
            //------------------------------------------------------------
            if (oAuth2IT.httpResponseCode != HttpURLConnection.HTTP_OK)
            {
                // Any status other than 200 becomes an error, e.g. 401 gives
                // "ITAuth2UsingTicketRequest response code 401:\n" followed by the error text, or
                // nothing if error is null.
                throw Throwable("ITAuth2UsingTicketRequest response code "
                                + "${oAuth2IT.httpResponseCode}:\n${oAuth2IT.error ?: ""}")
            }
            //------------------------------------------------------------
            logger.debug("oAuth2IT: calling 'ITBasicCustomerInfoRequest'...")
            // After a 200, oAuth2ITData and its GUID are assumed present. A null in either throws
            // NullPointerException from the !! operator, and the catch below turns it into
            // onError.
            val itBasicCustomerInfo = ITBasicCustomerInfoRequest(
                environment = env,
                accessToken = oAuth2IT.oAuth2ITData!!.accessToken,
                clientID = config.oAuth2ITClientID,
                customerGUID = oAuth2IT.oAuth2ITData!!.GUID!!)
                .blockingGet() as ITBasicCustomerInfo
            //------------------------------------------------------------
            val garminAcct = GarminAccountFactory.get(
                environment = env,
                oAuth2ITData = oAuth2IT.oAuth2ITData!!,
                theITBasicCustomerInfo = itBasicCustomerInfo,
                mfaTokenData = oAuth2IT.mfaTokenData)
                .blockingGet()
            //------------------------------------------------------------
            SystemAcctMgr.createAccount(ctx, garminAcct, getSignInType())
            //------------------------------------------------------------
            completeMe("oAuth2IT", observer)
        }
        catch (t: Throwable)
        {
            // As in the OAuth1 path, errors from any step, including account creation, are passed
            // on unchanged.
            logger.error("oAuth2IT", t)
            observer.onError(t)
        }
    }

    //****************************************************************
    private fun completeMe(credentialType: String, observer: CompletableObserver)
    {
        logger.debug("$credentialType: onComplete")
        // Called only after createAccount returns, so a completed observer means the account was
        // registered.
        observer.onComplete()
    }

    //****************************************************************
    private fun getSignInType(): UserSignInType
    {
        // The same flag that picks the timezone work also labels the account. True gives
        // IT_WEB_CREATE_ACCT; false gives IT_WEB_SIGN_IN.
        return when
        {
            // GC-web UI, "create-account"
            isCreateAcctWebFlow -> UserSignInType.IT_WEB_CREATE_ACCT
            // GC-web UI, "sign-in"
            else -> UserSignInType.IT_WEB_SIGN_IN
        }
    }
}
