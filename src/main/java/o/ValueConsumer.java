/*
 * Callback type that receives one value of type S per call.
 */
package o;

public abstract class ValueConsumer<S> {

    public abstract void accept(S x);
}
