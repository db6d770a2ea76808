/*
 * Sends an email change and reports the outcome through the nested listener; tearDown is called
 * once the caller is finished with it.
 */
package tacx.unified.training.ui.authentication.email;

/* package */ interface UpdateEmailService {

    void tearDown();

    void updateEmail(String email, boolean newsletter, UpdateEmailServiceListener updateEmailServiceListener);

    /* package */ interface UpdateEmailServiceListener {

        void onError(String errorMessage);

        void onSuccess();
    }
}
