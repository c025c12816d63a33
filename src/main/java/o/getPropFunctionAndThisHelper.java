/*
 * Holds one xmlLib reference, fixed at construction and exposed as a public field.
 */
package o;

final class getPropFunctionAndThisHelper<T> {
    public final currentXMLLib<T> xmlLib;

    public getPropFunctionAndThisHelper(currentXMLLib<T> xmlLib) {
        this.xmlLib = xmlLib;
    }
}
