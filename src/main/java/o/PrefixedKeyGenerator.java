/*
 * Prefixes a name and an underscore onto an object's text, accepting only Unicode letters and
 * digits.
 */
package o;

import java.util.regex.Pattern;

public final class PrefixedKeyGenerator implements KeyGenerator {
    private static final Pattern ALPHANUMERIC = Pattern.compile("^[\\p{L}\\p{N}]+$");
    private final String prefix;

    @Override
    public final String generateKey(Object value) {
        String key = value.toString();
        // With the name "meta", "US" yields "meta_US"; "en-US" or "" fails the match and throws.
        if (ALPHANUMERIC.matcher(key).matches()) {
            return this.prefix + value;
        }
        throw new IllegalArgumentException("Invalid key: ".concat(String.valueOf(key)));
    }

    public PrefixedKeyGenerator(String name) {
        this.prefix = name + "_";
    }
}
