/*
 * Checks under Robolectric, with its account manager, that signing out removes only this app's
 * package from the colon-separated list of signed-in packages stored on the shared account.
 */
package com.garmin.android.library.mobileauth.biz;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The list of apps signed in to the shared system account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemAcctMgrTest {

    @Test
    public void signOutKeepsAnOtherAppWhoseNameContainsThisOne() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Sets up the shared singleton with the same account type and name as the account added
        // below.
        SystemAcctMgr.INSTANCE.initialize("test.garmin.account", "Garmin");
        Account account = new Account("Garmin", "test.garmin.account");
        AccountManager accountManager = AccountManager.get(ctx);
        accountManager.addAccountExplicitly(account, null, null);
        // The other entry is this package name plus .beta, so a removal that matched by substring
        // would drop it too.
        accountManager.setUserData(account, "SIGNED_IN_PACKAGES", ctx.getPackageName() + ".beta:" + ctx.getPackageName());

        SystemAcctMgr.INSTANCE.signOut(ctx);

        // Only the exact entry for this package is removed, and the other package stays.
        assertEquals(ctx.getPackageName() + ".beta", accountManager.getUserData(account, "SIGNED_IN_PACKAGES"));
    }
}
