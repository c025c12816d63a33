/*
 * Plain holder for amount, total quantity, rate, limit and quantity values; only rate is typed as
 * Float.
 */
package o;

public final class getInspWOOfflineHelper {
    public Number amount;
    public Number totalQuantity;
    Float rate;
    Number limit;
    Number quantity;
}
