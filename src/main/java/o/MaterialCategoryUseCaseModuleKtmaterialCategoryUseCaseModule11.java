/*
 * Contract with a keyed varargs handler, a clear method and an enabled toggle.
 */
package o;

public interface MaterialCategoryUseCaseModuleKtmaterialCategoryUseCaseModule11 {
    void handle(String key, String... values);

    void clear();

    void setEnabled(boolean enabled);
}
