/*
 * Holds one addBeforeCurrent reference, fixed at construction, and prints it inside a
 * WaiterEB(...) label.
 */
package o;

final class andExpr {
    public final addBeforeCurrent current;
    public andExpr(addBeforeCurrent future) {
        this.current = future;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.current + ')';
    }
}
