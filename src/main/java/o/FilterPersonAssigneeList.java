/*
 * Assignee name held as a list of string parts. Two names are equal only when they have the same
 * number of parts and each pair of parts matches ignoring case.
 */
package o;

import java.util.List;

public final class FilterPersonAssigneeList extends AssigneeName {
    public FilterPersonAssigneeList() {
    }

    public FilterPersonAssigneeList(List<String> parts) {
        super(parts);
    }

    public FilterPersonAssigneeList(String name) {
        super(name);
    }

    /**
     * Case-sensitive substring test on the two string forms; a null other gives false.
     */
    public final boolean isPartOf(AssigneeName other) {
        if (other == null) {
            return false;
        }
        return other.asString().contains(asString());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof FilterPersonAssigneeList)) {
            FilterPersonAssigneeList filterPersonAssigneeList = (FilterPersonAssigneeList) obj;
            if (filterPersonAssigneeList.parts.size() != this.parts.size()) {
                return false;
            }
            for (int i = 0; i < this.parts.size(); i++) {
                if (!this.parts.get(i).equalsIgnoreCase(filterPersonAssigneeList.parts.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Parts are combined with XOR, so order does not change the hash and equal parts cancel:
        // for example, ["a","a"] hashes to 0.
        int i = 0;
        for (int i2 = 0; i2 < this.parts.size(); i2++) {
            i ^= foldedHash(this.parts.get(i2));
        }
        return i;
    }

    private static int foldedHash(String s) {
        int h = 0;
        for (int k = 0; k < s.length(); k++) {
            // Each char is folded through upper case and then lower case, so case variants that
            // equalsIgnoreCase treats as equal give the same hash.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(k)));
        }
        return h;
    }
}
