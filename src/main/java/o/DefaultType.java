/*
 * A concrete subclass of BaseType that adds no behavior of its own.
 */
package o;

class DefaultType
extends BaseType {
    public DefaultType() {
        super();
    }
}
