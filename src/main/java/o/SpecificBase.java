/*
 * Package-private concrete subclass of AbstractSpecific adding only a public no-argument
 * constructor.
 */
package o;

class SpecificBase extends AbstractSpecific {
    public SpecificBase() {}
}
