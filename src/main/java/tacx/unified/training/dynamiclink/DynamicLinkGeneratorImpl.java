/*
 * Builds link URLs from templates looked up by key in the resource manager, filling placeholders
 * through getPhrase. The user form adds the environment version, the package name and the user's
 * token, then makes sure the embedded-config pair is present; the key-only form just formats the
 * template.
 */
package tacx.unified.training.dynamiclink;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.user.UserInfo;

public final class DynamicLinkGeneratorImpl implements DynamicLinkGenerator {

    private static final String CONFIG_EMBEDDED = "config=embedded";
    private static final String ENVIRONMENT_VERSION_2 = "2";
    private static final String PLACEHOLDER_ENVIRONMENT_VERSION = "ev";
    private static final String PLACEHOLDER_TOKEN = "token";
    private static final String PLACEHOLDER_PACKAGE_NAME = "packagename";

    private final String mPackageName;
    private final ResourceManager mResourceManager;

    public DynamicLinkGeneratorImpl(String packageName) {
        this(packageName, InstanceManager.resourceManager());
    }

    DynamicLinkGeneratorImpl(String packageName, ResourceManager resourceManager) {
        mPackageName = packageName;
        mResourceManager = resourceManager;
    }

    @Override
    public String generate(String baseUrlKey, UserInfo userInfo, String... params) {
        // Without a user token no link is built, and null is returned.
        if (userInfo == null || userInfo.getToken() == null) {
            return null;
        }

        String authBaseUrl = mResourceManager.getStringByKey(baseUrlKey);
        if (authBaseUrl == null) {
            return null;
        }

        // Caller params come first, followed by three name/value pairs, so ["uuid", "42"] becomes
        // [uuid, 42, ev, 2, packagename, package, token, token value].
        List<String> paramList = new ArrayList<>(Arrays.asList(params));
        paramList.add(PLACEHOLDER_ENVIRONMENT_VERSION);
        paramList.add(ENVIRONMENT_VERSION_2);
        paramList.add(PLACEHOLDER_PACKAGE_NAME);
        paramList.add(mPackageName);
        paramList.add(PLACEHOLDER_TOKEN);
        paramList.add(userInfo.getToken());

        // The list is always six longer than params, so toArray allocates a new array of the right
        // size.
        String parameterizedAuthBaseUrl = mResourceManager.getPhrase(authBaseUrl, paramList.toArray(params));
        return appendEmbedded(parameterizedAuthBaseUrl);
    }

    @Override
    public String generate(String baseUrlKey) {
        String dynamicLinkBaseUrl = mResourceManager.getStringByKey(baseUrlKey);
        if (dynamicLinkBaseUrl == null) {
            return null;
        }


        return mResourceManager.getPhrase(dynamicLinkBaseUrl);
    }

    private String appendEmbedded(String appendEmbeddedTo) {
        // The pair is appended with "&", so "...?a=1" becomes "...?a=1&config=embedded". Text that
        // already contains the pair is returned unchanged.
        if (!appendEmbeddedTo.contains(CONFIG_EMBEDDED)) {
            return appendEmbeddedTo.concat("&").concat(CONFIG_EMBEDDED);
        }

        return appendEmbeddedTo;
    }
}
