/*
 * Looks up a value by string key; ConfigurationCache implements this over provider rows.
 */
package o;

interface FlagSource {
    Object get(String key);
}
