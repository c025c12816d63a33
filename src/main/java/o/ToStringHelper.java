/*
 * Builds a string of the form className{name=value, ...} from entries kept in the order they were
 * added. Entries live in a singly linked list of getIconTypeannotations nodes behind an empty head
 * node. tail points at the last node, so add links in constant time and returns this for chaining.
 */
package o;

import java.util.Arrays;

public final class ToStringHelper
{
    private final getIconTypeannotations head;
      private final String className;
        private getIconTypeannotations tail;

    ToStringHelper(String s, final CategoryReprCompanion marker) {
        this.tail = this.head = new getIconTypeannotations(null);
        // Throws NullPointerException for a null class name before it is stored.
        s.getClass();
        this.className = s;
    }

    public final ToStringHelper add(final String s, final Object o) {
        final getIconTypeannotations holder = new getIconTypeannotations(null);
        (this.tail = this.tail.IconCompatParcelizer = holder).write = o;
        holder.RemoteActionCompatParcelizer = s;
        return this;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(32);
        sb.append(this.className);
        sb.append('{');
        String str = "";
        // Starts after the empty head node; with no adds the result is just className{}.
        for (getIconTypeannotations holder = this.head.IconCompatParcelizer; holder != null; holder = holder.IconCompatParcelizer) {
            final Object value = holder.write;
            sb.append(str);
            str = ", ";
            final String name = holder.RemoteActionCompatParcelizer;
            // A null name prints only the value, with no '='.
            if (name != null) {
                sb.append(name);
                sb.append('=');
            }
            if (value != null && value.getClass().isArray()) {
                // Wrapping the array lets deepToString print any array type, nested ones too:
                // int[]{1, 2} gives [[1, 2]], and dropping the outer brackets leaves [1, 2].
                final String deepToString = Arrays.deepToString(new Object[] { value });
                sb.append(deepToString, 1, deepToString.length() - 1);
            }
            else {
                // Null values print as null.
                sb.append(value);
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
