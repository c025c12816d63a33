/*
 * Sublist view over a backing FieldRuleReprCompanion that stores the parent, a start offset and a
 * length. Every index is shifted by the offset before delegating to the parent. No elements are
 * copied, and the element array comes straight from the parent. A subList of this view is built on
 * the parent with shifted bounds, so views do not nest.
 */
package o;

import java.util.List;

final class getRuleNameannotations<E> extends FieldRuleReprCompanion<E> {
    final FieldRuleReprCompanion<E> IconCompatParcelizer;
    final transient int RemoteActionCompatParcelizer;
    final transient int write;

    getRuleNameannotations(FieldRuleReprCompanion<E> list, int offset, int length) {
        this.IconCompatParcelizer = list;
        this.RemoteActionCompatParcelizer = offset;
        this.write = length;
    }

    @Override
    final int MediaBrowserCompatCustomActionResultReceiver() {
        // End position in the shared array: parent start + offset + length, e.g. parent read() 2,
        // offset 3 and length 4 give 9.
        return (this.IconCompatParcelizer.read() + this.RemoteActionCompatParcelizer) + this.write;
    }

    @Override
    public final FieldRuleReprCompanion<E> RemoteActionCompatParcelizer(int i, int i2) {
        // The bounds are passed with this view's length, not the parent's, before shifting; with
        // offset 3, subList(1, 2) becomes parent subList(4, 5).
        getOrganizationsannotations.IconCompatParcelizer(i, i2, this.write);
        FieldRuleReprCompanion fieldRuleReprCompanion = this.IconCompatParcelizer;
        int i3 = this.RemoteActionCompatParcelizer;
        return fieldRuleReprCompanion.RemoteActionCompatParcelizer(i + i3, i2 + i3);
    }

    @Override
    public final E get(int i) {
        getOrganizationsannotations.IconCompatParcelizer(i, this.write, "index");
        // With offset 3, get(1) reads the parent's element 4.
        return this.IconCompatParcelizer.get(i + this.RemoteActionCompatParcelizer);
    }

    @Override
    final int read() {
        // Start of this view in the shared array: the parent's start plus the offset.
        return this.IconCompatParcelizer.read() + this.RemoteActionCompatParcelizer;
    }

    @Override
    public final List subList(int i, int i2) {
        // Meets java.util.List's subList by returning the narrower view.
        return RemoteActionCompatParcelizer(i, i2);
    }

    @Override
    final Object[] IconCompatParcelizer() {
        // The array is the parent's, so this view's elements in it begin at read(), not at 0.
        return this.IconCompatParcelizer.IconCompatParcelizer();
    }

    @Override
    public final int size() {
        // The length given at construction, not the parent's size.
        return this.write;
    }
}
