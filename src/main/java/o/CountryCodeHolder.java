/*
 * Pairs a code string with an optional string map; the single-argument constructor leaves the map
 * null, so getMap callers must handle null.
 */
package o;

import java.util.Map;

final class CountryCodeHolder {
    private String code;
    private Map<String, String> map;

    public final String getCode() {
        return this.code;
    }

    public final Map<String, String> getMap() {
        return this.map;
    }

    CountryCodeHolder(String code) {
        this.code = code;
    }

    CountryCodeHolder(String code, Map<String, String> map) {
        this.code = code;
        this.map = map;
    }
}
