/*
 * Checks how the dynamic-link view model turns a parsed link URL into one navigation call. follow
 * parses a URL, hands the result to a fresh view model whose navigation is a recorder, and returns
 * the recorded calls. Each assertion therefore compares every navigation call that a single link
 * produced.
 */
package tacx.unified.training.ui.dynamiclink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static tacx.unified.training.AppTestSupport.recorder;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tacx.unified.training.AppTestSupport;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.dynamiclink.DynamicLinkInfoParser;

/** A followed link opens the screen it names: workout or activity details; an unknown link opens nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicLinkViewModelTest {

    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();

    private final List<String> mCalls = new ArrayList<>();

    /**
     * The list is shared and cleared on every call, so a caller holding an earlier result sees it
     * emptied by the next follow.
     */
    private List<String> follow(final String url) {
        mCalls.clear();
        new DynamicLinkViewModel(recorder(DynamicLinkViewModelNavigation.class, mCalls), null, null)
                .setDynamicLinkInfo(DynamicLinkInfoParser.parse(url));
        return mCalls;
    }

    @Test
    public void linksOpenTheDetailsTheyName() {
        // A signed-in user is set before any link is followed; the activity link carries
        // token=token, the same token as this user info.
        AppTestSupport.userManager().setUserInfo(new UserInfo.UserInfoBuilder("token", "uuid").build());

        assertEquals(List.of("openWorkoutDetails:[w-1]"), follow("https://link.example/workout?uuid=w-1"));
        assertEquals(List.of("openActivityDetails:[a-2]"), follow("https://link.example/activity?uuid=a-2&token=token"));
        // A link without a uuid parameter parses to null, which is checked on the parser directly
        // rather than through follow.
        assertNull(DynamicLinkInfoParser.parse("https://link.example/workout?name=no-uuid"));
    }

    @Test
    public void linkWithAValuelessParameterStillOpens() {
        AppTestSupport.userManager().setUserInfo(new UserInfo.UserInfoBuilder("token", "uuid").build());

        // The trailing shared parameter has no equals sign, yet uuid=w-3 must still be read and
        // the workout opened.
        assertEquals(List.of("openWorkoutDetails:[w-3]"), follow("https://link.example/workout?uuid=w-3&shared"));
    }
}
