/*
 * HintHolder fixed to CollapseHint.DEFAULT; both constructors pass it, and the byte argument is
 * ignored.
 */
package o;

public final class DefaultCollapseHint extends HintHolder
{
    private DefaultCollapseHint() {
        super(CollapseHint.DEFAULT);
    }

    DefaultCollapseHint(byte b) {
        super(CollapseHint.DEFAULT);
    }
}
