/*
 * OkHttp callback that can also receive a single string through onValue.
 */
package app;


import okhttp3.Callback;
public interface StringCallback extends Callback {
    void onValue(String value);
}
