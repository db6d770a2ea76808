/*
 * Builds link strings from a resource key, with or without user data and extra parameters.
 */
package tacx.unified.training.dynamiclink;

import tacx.unified.training.data.user.UserInfo;

public interface DynamicLinkGenerator {
    String generate(String baseUrlKey, UserInfo userInfo, String... params);
    String generate(String baseUrlKey);
}
