/*
 * Single-method callback that receives a CallbackRequest together with its CallbackResult.
 */
package o;

public interface ResultCallback {

    void onResult(CallbackRequest request, CallbackResult result);
}
