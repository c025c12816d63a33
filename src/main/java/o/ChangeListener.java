/*
 * Single-method callback that is handed a ChangeEvent when a change is reported.
 */
package o;

public interface ChangeListener {

    void onChanged(ChangeEvent event);
}
