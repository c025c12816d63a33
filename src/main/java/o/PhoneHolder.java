/*
 * Holds one string, which is read through the static getValue.
 */
package o;

final class PhoneHolder {
    private final String value;

    public PhoneHolder(String value) {
        this.value = value;
    }

    static String getValue(PhoneHolder holder) {
        return holder.value;
    }
}
