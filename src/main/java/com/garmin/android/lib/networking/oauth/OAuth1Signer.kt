/*
 * Adds an OAuth 1.0 HMAC-SHA1 Authorization header to an HttpURLConnection using the signpost
 * library. The credential overload unpacks its fields into the string overload, which takes the
 * current time and a random nonce and passes them to buildOAuth1Header; that function signs the
 * URL's query parameters together with the oauth_ parameters and formats the header. Signing must
 * happen before the connection is opened, since request properties can no longer be added
 * afterwards.
 */
package com.garmin.android.lib.networking.oauth

import java.net.HttpURLConnection
import java.net.URLEncoder
import java.util.Random

import oauth.signpost.OAuth
import oauth.signpost.basic.HttpURLConnectionRequestAdapter
import oauth.signpost.http.HttpParameters
import oauth.signpost.signature.HmacSha1MessageSigner

/**
 * Signs a request in-place by adding an OAuth 1.0 Authorization header
 */
fun HttpURLConnection.signWithOAuth1(credential: OAuth1Credential): HttpURLConnection {
    return signWithOAuth1(
        credential.userToken,
        credential.userSecret,
        credential.consumerKey,
        credential.consumerSecret
    )
}

fun HttpURLConnection.signWithOAuth1(
    userToken: String,
    userSecret: String,
    consumerKey: String,
    consumerSecret: String,
): HttpURLConnection = apply {
    // OAuth timestamps are whole seconds, so e.g. 12345 ms becomes 12.
    val oauthTime: Long = System.currentTimeMillis() / 1000
    val oauthNonce: Long = Random().nextLong()
    // addRequestProperty appends rather than replaces, so each call adds another Authorization
    // value.
    addRequestProperty(
        "Authorization",
        buildOAuth1Header(userToken, userSecret, consumerKey, consumerSecret, oauthTime, oauthNonce)
    )
}


/**
 * Builds the OAuth 1.0 Authorization header value for this request
 */
fun HttpURLConnection.buildOAuth1Header(
    userToken: String,
    userSecret: String,
    consumerKey: String,
    consumerSecret: String,
    oAuthTime: Long,
    oAuthNonce: Long,
): String {
    val method = HmacSha1MessageSigner().apply {
        setTokenSecret(userSecret)
        setConsumerSecret(consumerSecret)
    }

    val requestParameters = HttpParameters().apply {
        // Query parameters are decoded and signed alongside the oauth_ values; the true flag
        // percent-encodes each value as it is stored.
        this@buildOAuth1Header.url.query?.let { query ->
            putAll(OAuth.decodeForm(query), true)
        }

        put("oauth_consumer_key", consumerKey, true)
        put("oauth_signature_method", method.signatureMethod, true)
        put("oauth_timestamp", oAuthTime.toString(), true)
        put("oauth_nonce", oAuthNonce.toString(), true)
        put("oauth_version", "1.0", true)
        put("oauth_token", userToken, true)
    }
    // The signer returns Base64 text, whose '+', '/' and '=' are URL-encoded for use inside the
    // quoted header value.
    val encryptedSignature: String = URLEncoder.encode(
        method.sign(HttpURLConnectionRequestAdapter(this), requestParameters),
        "UTF-8"
    )

    return buildString {
        append("OAuth ")
        append("oauth_token=\"").append(userToken).append("\",")
        append("oauth_consumer_key=\"").append(consumerKey).append("\",")
        append("oauth_version=\"").append("1.0").append("\",")
        append("oauth_signature_method=\"").append(method.signatureMethod).append("\",")
        append("oauth_timestamp=\"").append(oAuthTime).append("\",")
        append("oauth_nonce=\"").append(oAuthNonce).append("\",")
        append("oauth_signature=\"").append(encryptedSignature).append("\"")
    }
}
