/*
 * Checks how DefaultUserManager handles an unauthorized request and a logout during a profile
 * fetch. The first two tests register a delegate that logs login, logout and expiry events, then
 * compare the events after handleUnauthorizedRequest with and without skip mode. The third test
 * swaps the shared scheduler for one that captures one-shot callbacks. This lets it log out
 * between scheduling the profile fetch and running it, and it restores the original scheduler
 * afterwards.
 */
package tacx.unified.training.user;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tacx.unified.InstanceManager;
import tacx.unified.timer.Scheduler;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.user.UserProfile;

/** A request refused as unauthorized ends the session, except in skip mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserManagerSessionExpiryTest {

    /**
     * Delegate events in the order they arrived.
     */
    private final List<String> mEvents = new ArrayList<>();
    /**
     * The profile callback is not logged.
     */
    private final UserManagerDelegate mDelegate = new UserManagerDelegate() {
        @Override
        public void loggedIn() {
            mEvents.add("loggedIn");
        }

        @Override
        public void loggedOut() {
            mEvents.add("loggedOut");
        }

        @Override
        public void sessionExpired() {
            mEvents.add("sessionExpired");
        }

        @Override
        public void userProfileLoaded(@Nonnull UserProfile userProfile) {
        }
    };
    /**
     * A fresh manager per test, since JUnit creates a new instance for each test method.
     */
    private final UserManager mUserManager = new DefaultUserManager();

    @Test
    public void unauthorizedRequestExpiresTheSession() {
        mUserManager.setUserInfo(new UserInfo.UserInfoBuilder("token", "uuid").build());
        mUserManager.addDelegate(mDelegate);
        // Clears anything logged during setup, so only the request's events count.
        mEvents.clear();

        mUserManager.handleUnauthorizedRequest();

        // Only sessionExpired is reported, not loggedOut.
        assertEquals(List.of("sessionExpired"), mEvents);
        // The user is signed out.
        assertNull(mUserManager.getUserUuid());
    }

    @Test
    public void unauthorizedRequestIsIgnoredInSkipMode() {
        // Skip mode with no user info set.
        mUserManager.setSkipMode(true);
        mUserManager.addDelegate(mDelegate);
        mEvents.clear();

        mUserManager.handleUnauthorizedRequest();

        // Nothing is reported.
        assertEquals(List.of(), mEvents);
    }

    @Test
    public void logoutDuringTheProfileFetchDelayEndsTheLoading() {
        // Kept so that it can be restored for later tests.
        final Scheduler scheduler = InstanceManager.sharedInstance().getScheduler();
        final List<Scheduler.SchedulerCallback> fetches = new ArrayList<>();
        // One-shot tasks are captured instead of run, so the test decides when the fetch happens;
        // periodic tasks are dropped.
        InstanceManager.sharedInstance().setScheduler(new Scheduler() {
            @Override
            public void schedule(long period, SchedulerCallback callback) {
            }

            @Override
            public void scheduleOneShot(long delay, SchedulerCallback callback) {
                fetches.add(callback);
            }

            @Override
            public void unSchedule(SchedulerCallback callback) {
            }
        });
        final UserManager userManager = new DefaultUserManager();
        userManager.setUserInfo(new UserInfo.UserInfoBuilder("token", "uuid").build());
        // Schedules the delayed profile fetch, which is captured above.
        userManager.getUserProfileFromNetwork();
        // Logs out before the fetch runs.
        userManager.setUserInfo(null);
        // Runs the captured fetches now that no user is signed in.
        fetches.forEach(Scheduler.SchedulerCallback::onTick);
        // Restored before the assertion, so a failing check still leaves the shared scheduler in
        // place.
        InstanceManager.sharedInstance().setScheduler(scheduler);

        // the next login's profile fetch is not refused as one still loading
        assertFalse(userManager.isLoadingData());
    }
}
