/*
 * Turns a JWT string into a JwtToken by splitting it on dots, Base64-decoding the header and
 * payload, parsing both as JSON and reading the payload's exp claim in seconds. Empty input, a
 * Base64 or JSON error, or a missing or unreadable exp yields an InvalidJwtToken.
 */
package tacx.unified.training.authentication.jwt;

import org.json.JSONException;
import org.json.JSONObject;

import tacx.unified.Base64;
import tacx.unified.util.TextUtils;

public class JwtTokenDecoder {
    private static final String JWT_TOKEN_KEY_EXP = "exp";
    /**
     * Escaped because split takes a regular expression, where a bare dot would match any
     * character.
     */
    private static final String JWT_TOKEN_PARTS_SPLITTER = "\\.";

    public static JwtToken decode(String jwtTokenString) {
        if (TextUtils.isEmpty(jwtTokenString)) {
            return new InvalidJwtToken();
        }

        // Only the first two parts are used; the signature part is not checked.
        final String[] jwtParts = jwtTokenString.split(JWT_TOKEN_PARTS_SPLITTER);
        final String jwtHeaderPart = jwtParts[0];
        final String jwtPayloadPart = jwtParts[1];

        String jwtHeaderString;
        String jwtPayloadString;
        try {
            jwtHeaderString = new String(Base64.decode(jwtHeaderPart, 0));
            jwtPayloadString = new String(Base64.decode(jwtPayloadPart, 0));
        } catch (IllegalArgumentException e) {
            return new InvalidJwtToken();
        }

        JSONObject jwtPayloadJson;

        try {
            // The header is parsed only to check that it is valid JSON.
            new JSONObject(jwtHeaderString);
            jwtPayloadJson = new JSONObject(jwtPayloadString);
        } catch (JSONException e) {
            return new InvalidJwtToken();
        }

        long expTimeSeconds;
        try {
            expTimeSeconds = jwtPayloadJson.getLong(JWT_TOKEN_KEY_EXP);
        } catch (JSONException e) {
            return new InvalidJwtToken();
        }

        // Keeps the full original string, so callers receive exactly what was decoded or stored.
        return new JwtTokenImpl(jwtTokenString, expTimeSeconds);
    }
}
