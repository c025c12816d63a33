/*
 * A named tag that can refer to other tags. contains matches this name or searches the references
 * recursively. equals and hashCode use the name alone.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class XmlElemRef implements NamedTag {
    /**
     * Iterators of a CopyOnWriteArrayList work on a snapshot. contains and toString therefore do
     * not throw ConcurrentModificationException if the list changes during iteration.
     */
    private List<NamedTag> references = new CopyOnWriteArrayList<>();
    private String name;

    public XmlElemRef(String name) {
        this.name = name;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean contains(String str) {
        if (str == null) {
            // A null argument is rejected here rather than compared.
            throw new IllegalArgumentException("Other cannot be null");
        } else if (this.name.equals(str)) {
            return true;
        } else {
            if (this.references.size() <= 0) {
                return false;
            }
            // Each reference answers through its own contains, so a match at any depth returns
            // true.
            for (NamedTag reference : this.references) {
                if (reference.contains(str)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof NamedTag) {
            // Equality holds for any NamedTag with the same name, whatever its references are.
            // This matches hashCode, which hashes the name alone.
            return this.name.equals(((NamedTag) obj).getName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        // With references b and c, the result is "a [ b, c ]". With none, it is just the name.
        if (this.references.size() <= 0) {
            return this.name;
        }
        Iterator it = this.references.iterator();
        StringBuilder stringBuilder = new StringBuilder(this.name);
        stringBuilder.append(" [ ");
        while (it.hasNext()) {
            stringBuilder.append(((NamedTag) it.next()).getName());
            if (it.hasNext()) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append(" ]");
        return stringBuilder.toString();
    }
}
