/*
 * Process-wide singleton built lazily over a shared token storage. It offers a time-based test on
 * tokens plus static format checks on token strings.
 */
package o;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {
    private static long lifetimeSeconds = TimeUnit.HOURS.toSeconds(1);
    private static TokenValidator singleton;
    /**
     * Matches the whole string: a literal A followed by exactly 38 word characters or hyphens, 39
     * characters in total.
     */
    private static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final TokenStorage storage;

    private TokenValidator(TokenStorage tokenStorage) {
        this.storage = tokenStorage;
    }

    public final boolean isFresh(Token token) {
        // An empty or null value returns true without looking at any times.
        if (TextUtils.isEmpty(token.getValue())) {
            return true;
        }
        // True when the expiry falls before now plus one hour. For example, issuedAt 1000 and ttl
        // 3000 expire at 4000; at now 1000 the limit is 4600, so the result is true, while at now
        // 0 the limit is 3600, so the result is false.
        if (token.getIssuedAt() + token.getTtl() < (TimeUnit.MILLISECONDS.toSeconds(this.storage.currentTimeMillis()) + lifetimeSeconds)) {
            return true;
        }
        return false;
    }

    static boolean hasSeparator(String str) {
        return str.contains(":");
    }

    static boolean isWellFormed(String str) {
        return TOKEN_PATTERN.matcher(str).matches();
    }

    public static long randomOffset() {
        // Gives a whole number from 0 to 999 inclusive, since Math.random is below 1.0.
        return (long) (Math.random() * 1000.0d);
    }

    public static TokenValidator getInstance() {
        if (TokenStorageHolder.INSTANCE == null) {
            TokenStorageHolder.INSTANCE = new TokenStorageHolder();
        }
        TokenStorageHolder tokenStorage = TokenStorageHolder.INSTANCE;
        if (singleton == null) {
            singleton = new TokenValidator(tokenStorage);
        }
        return singleton;
    }
}
