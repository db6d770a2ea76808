/*
 * Round-trips GarminAccount objects through serialize and GarminAcctDeserializer under
 * Robolectric. One test fills every part of an account and expects an equal account back once the
 * system-managed flag matches what the reader was given. The other checks that empty parts are not
 * read back.
 */
package com.garmin.android.library.mobileauth.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.garmin.android.library.mobileauth.model.ConnectData;
import com.garmin.android.library.mobileauth.model.Credentials;
import com.garmin.android.library.mobileauth.model.GarminAccount;
import com.garmin.android.library.mobileauth.model.MFATokenData;
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment;
import com.garmin.android.library.mobileauth.model.OAuth1ConnectData;
import com.garmin.android.library.mobileauth.model.OAuth2ITData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The signed-in account as the sign-in fallback stores it: serialized to JSON and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoredAccountTest {

    @Test
    public void accountSurvivesTheJsonRoundTrip() {
        // Every optional part is filled, including connect data, both token kinds and MFA data, so
        // the equality check covers all of them.
        GarminAccount account = new GarminAccount(MobileAuthEnvironment.TEST, "guid-1", "Rider", null,
            new ConnectData(7L, "rider7", true),
            new Credentials(new OAuth1ConnectData("token", "secret"), new OAuth2ITData("access", 1700000000000L, "refresh", "guid-1")),
            true, new MFATokenData("mfa", 1800000000000L));

        // Serializes to JSON text and parses it with a fresh deserializer, the way a stored
        // account is read back.
        GarminAccount read = new GarminAcctDeserializer(false, account.serialize().toString()).execute();

        // whether the system account manages it is the reader's to say, not the JSON's
        account.setSystemAcctManaged(false);
        assertEquals(account, read);
    }

    @Test
    public void credentialsWithoutTokensAreLeftOut() {
        // Credentials holding neither token, no connect data and no MFA data.
        GarminAccount account = new GarminAccount(MobileAuthEnvironment.PROD, "guid-2", "Rider", "", null,
            new Credentials(null, null), true, null);

        GarminAccount read = new GarminAcctDeserializer(true, account.serialize().toString()).execute();

        // Credentials without tokens are not written, so the read account has none at all rather
        // than an empty Credentials.
        assertNull(read.getCredentials());
        assertNull(read.getCustomerImageURL());
    }
}
