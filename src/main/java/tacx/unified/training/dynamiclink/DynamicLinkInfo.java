/*
 * Serializable base for parsed link payloads, holding an optional token that every subtype shares.
 */
package tacx.unified.training.dynamiclink;

import java.io.Serializable;

import javax.annotation.Nullable;

public abstract class DynamicLinkInfo implements Serializable {

    private final String mToken;

    public DynamicLinkInfo(@Nullable String token) {
        mToken = token;
    }

    @Nullable
    public String getToken() {
        return mToken;
    }
}
