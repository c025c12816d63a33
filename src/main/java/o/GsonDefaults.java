/*
 * Package-private DefaultsBase subclass whose no-argument constructor adds nothing to the
 * superclass constructor.
 */
package o;

class GsonDefaults extends DefaultsBase {
    public GsonDefaults() {
    }
}
