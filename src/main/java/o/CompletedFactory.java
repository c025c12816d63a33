/*
 * TextTransformer whose transform returns the input string unchanged and ignores the item.
 */
package o;

public class CompletedFactory<E> extends TextTransformer<E>
{
    @Override
    protected final String transform(final E item, final String s) {
        return s;
    }
}
