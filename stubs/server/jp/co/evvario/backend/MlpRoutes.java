/*
 * Stand-in for the MLP account's sign-in service (OpenID Connect with PKCE): its sign-in page hands out a code for
 * the request's code challenge, its token route gives tokens for a code it handed out when the verifier matches that
 * challenge and the redirect URI is the page's, and renews them for a refresh token it gave. Answers are built from
 * the request and what it handed out.
 */
package jp.co.evvario.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class MlpRoutes {

    private MlpRoutes() {
    }

    private static final String REALM = "auth/realms/jre-mlp/protocol/openid-connect/";

    static void install(BackendServer s) {
        // each handed-out code's challenge and redirect URI, as "challenge redirect_uri"
        Map<String, String> grantsByCode = new ConcurrentHashMap<>();
        Set<String> refreshTokens = ConcurrentHashMap.newKeySet();
        // GET …/auth?…&redirect_uri=…&code_challenge=…: the user signed in; the page links back to redirect_uri with a
        // new code
        s.route(REALM + "auth", c -> {
            String code = UUID.randomUUID().toString();
            grantsByCode.put(code, c.query.getOrDefault("code_challenge", "") + " " + c.query.getOrDefault("redirect_uri", ""));
            String back = c.query.getOrDefault("redirect_uri", "") + "?code=" + code;
            return new BackendServer.Answer(200, "text/html; charset=utf-8",
                    ("<html><body><a href=\"" + back + "\">連携する</a></body></html>").getBytes(StandardCharsets.UTF_8));
        });
        // POST …/token (form): grant_type authorization_code with a handed-out code (once) and its verifier, or
        // refresh_token with a refresh token it gave (once); anything else is refused. A code is granted only with the
        // redirect_uri of the sign-in page that handed it out
        s.route(REALM + "token", c -> {
            Map<String, String> form = BackendServer.query(c.body);
            boolean granted = "refresh_token".equals(form.get("grant_type"))
                    ? refreshTokens.remove(form.getOrDefault("refresh_token", ""))
                    : (challenge(form.getOrDefault("code_verifier", "")) + " " + form.getOrDefault("redirect_uri", ""))
                            .equals(grantsByCode.remove(form.getOrDefault("code", "")));
            if (!granted) {
                return new BackendServer.Answer(400, "application/json", "{\"error\":\"invalid_grant\"}".getBytes(StandardCharsets.UTF_8));
            }
            String refreshToken = UUID.randomUUID().toString();
            refreshTokens.add(refreshToken);
            return BackendServer.Answer.json("{\"access_token\":" + BackendServer.q(UUID.randomUUID().toString())
                    + ",\"refresh_token\":" + BackendServer.q(refreshToken)
                    + ",\"token_type\":\"Bearer\",\"expires_in\":300,\"refresh_expires_in\":1800}");
        });
    }

    /** The S256 code challenge of a verifier: unpadded URL-safe Base64 of its SHA-256. */
    private static String challenge(String verifier) {
        try {
            return Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
