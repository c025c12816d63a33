/*
 * Single callback that receives an Object value when a node reports a change.
 */
package o;

public interface NodeListener {
    void onNodeChanged(Object value);
}
