/*
 * Layout holder whose final setLayout always throws UnsupportedOperationException naming the
 * runtime class, including a subclass's name.
 */
package o;

public class UnsupportedLayoutHolder<E> extends LayoutHolderBase<E> {
    public String name = null;
    public boolean enabled = false;

    @Override
    public final void setLayout(Formatter<E> formatter) {
        StringBuilder sb = new StringBuilder("one cannot set the layout of ");
        sb.append(getClass().getName());
        throw new UnsupportedOperationException(sb.toString());
    }
}
