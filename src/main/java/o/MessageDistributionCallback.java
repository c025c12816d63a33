/*
 * A single callback with no arguments, called as onDistributed.
 */
package o;

public interface MessageDistributionCallback {
    void onDistributed();
}
