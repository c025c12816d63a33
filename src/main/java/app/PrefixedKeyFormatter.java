/*
 * Builds a key from the constructor prefix, an underscore and the key's string form, accepting
 * only letters and digits.
 */
package app;

import java.util.regex.Pattern;

public final class PrefixedKeyFormatter implements o.KeyGenerator {

    private static final Pattern KEY_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");
    private final String prefix;

    public PrefixedKeyFormatter(String prefix) {
        this.prefix = prefix + "_";
    }

    @Override
    public final String generateKey(Object key) {
        // 将key转为字符串并检查其是否匹配正则表达式
        String keyStr = key.toString();
        // Empty strings, underscores and spaces fail the pattern. With prefix user, key 42 gives
        // user_42, while a-b throws.
        if (!KEY_PATTERN.matcher(keyStr).matches()) {
            throw new IllegalArgumentException("Invalid key: " + keyStr);
        }
        // 拼接前缀和key
        return prefix + key;
    }
}
