/*
 * Persists the JWT string in settings under one key, doing each read, write and removal in an
 * AsyncUnifiedTask. Reads decode the raw string with JwtTokenDecoder in onPostExecute and pass the
 * resulting JwtToken to the caller's callback; writes report nothing back. Clearing is a write of
 * null, which removes the key.
 */
package tacx.unified.training.authentication.jwt;

import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.training.base.AsyncUnifiedTask;
import tacx.unified.util.TextUtils;

public final class JwtTokenSettingsStorage implements JwtTokenStorage {
    private static final String KEY_JWT_TOKEN = "JWT_TOKEN";

    private final BasicSettingsManager mBasicSettingsManager;

    private JwtTokenReadTask mJwtTokenReadTask;
    private JwtTokenWriteTask mJwtTokenWriteTask;

    public JwtTokenSettingsStorage(BasicSettingsManager basicSettingsManager) {
        mBasicSettingsManager = basicSettingsManager;
    }

    @Override
    public void clearJwtToken() {
        JwtTokenWriteTask task = new JwtTokenWriteTask(mBasicSettingsManager, KEY_JWT_TOKEN, null);
        mJwtTokenWriteTask = task;
        task.execute();
    }

    @Override
    public void getJwtToken(JwtTokenStorageCallback jwtTokenStorageCallback) {
        JwtTokenReadTask task = new JwtTokenReadTask(mBasicSettingsManager, KEY_JWT_TOKEN, jwtTokenStorageCallback);
        mJwtTokenReadTask = task;
        task.execute();
    }

    @Override
    public void setJwtToken(JwtToken jwtToken) {
        // Only the raw string is stored; its expiry is recovered by decoding it on the next read.
        JwtTokenWriteTask task = new JwtTokenWriteTask(mBasicSettingsManager, KEY_JWT_TOKEN, jwtToken.getToken());
        mJwtTokenWriteTask = task;
        task.execute();
    }

    private static class JwtTokenWriteTask extends AsyncUnifiedTask<Void> {
        private final BasicSettingsManager mBasicSettingsManager;
        private final String mJwtTokenKey;
        private final String mJwtTokenValue;

        JwtTokenWriteTask(BasicSettingsManager basicSettingsManager, String key, String value) {
            mBasicSettingsManager = basicSettingsManager;
            mJwtTokenKey = key;
            mJwtTokenValue = value;
        }

        @Override
        protected Void doInBackground() {
            // A null or empty value removes the key rather than storing it, so a later read gets
            // null and decodes to an InvalidJwtToken.
            if (!TextUtils.isEmpty(mJwtTokenValue)) {
                mBasicSettingsManager.putString(mJwtTokenKey, mJwtTokenValue);
            } else {
                mBasicSettingsManager.remove(mJwtTokenKey);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
        }
    }

    private static class JwtTokenReadTask extends AsyncUnifiedTask<String> {
        private final BasicSettingsManager mBasicSettingsManager;
        private final JwtTokenStorageCallback mJwtTokenStorageCallback;
        private final String mJwtTokenKey;

        JwtTokenReadTask(BasicSettingsManager basicSettingsManager, String key, JwtTokenStorageCallback jwtTokenStorageCallback) {
            mBasicSettingsManager = basicSettingsManager;
            mJwtTokenKey = key;
            mJwtTokenStorageCallback = jwtTokenStorageCallback;
        }

        @Override
        protected String doInBackground() {
            // Returns null when the key is absent.
            return mBasicSettingsManager.getString(mJwtTokenKey, null);
        }

        @Override
        protected void onPostExecute(String jwtTokenString) {
            // Decoding happens after the background step, so the callback receives a JwtToken
            // rather than the raw string.
            JwtToken jwtToken = JwtTokenDecoder.decode(jwtTokenString);

            mJwtTokenStorageCallback.onJwtTokenRead(jwtToken);
        }
    }
}
