/*
 * Node in a singly linked list of name/value pairs, chained through next.
 */
package o;

class TypeAnnotationHolder {
    TypeAnnotationHolder next;
    String name;
    Object value;

    private TypeAnnotationHolder() {
    }

    TypeAnnotationHolder(ChargeCodeRepr chargeCodeRepr) {
        this();
    }
}
