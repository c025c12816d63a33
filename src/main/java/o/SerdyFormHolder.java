/*
 * Creates one SerdyFormData with the holder and returns that same instance from every getList
 * call.
 */
package o;

public final class SerdyFormHolder {

    private final SerdyFormData list = new SerdyFormData();

    public final SerdyFormData getList() {
        return list;
    }
}
