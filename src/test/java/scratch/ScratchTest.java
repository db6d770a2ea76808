package scratch;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.cloud.CloudServer;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.api.account.request.TokenRequest;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScratchTest {
    @Test
    public void run() throws Exception {
        CloudServer server = AppTestSupport.startCloud();
        server.put("/api/tacx-account/user/v1/accounts/rider@example.com", "{\"email\":\"rider@example.com\",\"password\":\"secret1\"}");
        AtomicReference<Object> r = new AtomicReference<>();
        FutureCallback<Object, RequestException> cb = new FutureCallback<Object, RequestException>() {
            public void onSuccess(Object o) { r.set("ok " + o); }
            public void onError(RequestException e) { r.set("err " + e.getCode() + " " + e.getMessage()); e.printStackTrace(); }
        };
        TrainingInstanceManager.getInstance().getApiManager().getOAuthEndpoint().token(new TokenRequest.TokenRequestBuilder("x").grantType(TokenRequest.GrantType.PASSWORD).username("rider@example.com").password("secret1").build(), (FutureCallback) cb);
        AppTestSupport.waitFor(() -> r.get() != null);
        System.out.println("TOKEN " + r.get());
        r.set(null);
        TrainingInstanceManager.getInstance().getApiManager().getCloudUserEndpoint().registerOrGet("tacx:abc", (FutureCallback) cb);
        AppTestSupport.waitFor(() -> r.get() != null);
        System.out.println("REG " + r.get());
        server.stop();
    }
}
