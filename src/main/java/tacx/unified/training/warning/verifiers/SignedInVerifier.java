/*
 * Suppresses a warning only while a user id is present and skip mode is off.
 */
package tacx.unified.training.warning.verifiers;

import tacx.unified.training.user.UserManager;

public class SignedInVerifier implements WarningVerifier {

    UserManager mUserManager;

    public SignedInVerifier(UserManager mUserManager) {
        this.mUserManager = mUserManager;
    }

    @Override
    public boolean isSuppressed() {
        // A null id alone leaves the warning unsuppressed.
        return mUserManager.getUserUuid() != null && !mUserManager.isInSkipMode();
    }

}
