/*
 * Value holder pairing a name with a SearchBar, with equality over both fields, either of which
 * may be null. The nested Builder is a mutable holder with the same two public fields.
 */
package o;


import com.google.android.material.search.SearchBar;
public final class TextAppearance {
    public final String name;
    public final SearchBar searchBar;

    private TextAppearance(String str, SearchBar searchBar) {
        this.name = str;
        this.searchBar = searchBar;
    }

    // The byte parameter only distinguishes this constructor from the private one.
    public TextAppearance(String str, SearchBar searchBar, byte b) {
        this(str, searchBar);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // A null field contributes 0, and the result is the sum of both field hashes.
        int hashCode = str != null ? str.hashCode() : 0;
        SearchBar searchBar = this.searchBar;
        if (searchBar != null) {
            i = searchBar.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextAppearance)) {
            return false;
        }
        TextAppearance textAppearance = (TextAppearance) obj;
        // A hash mismatch rejects early. Equal hashes still fall through to field checks, since
        // different pairs can sum to the same value.
        if (hashCode() != textAppearance.hashCode()) {
            return false;
        }
        String str = this.name;
        if ((str == null && textAppearance.name != null) || (str != null && !str.equals(textAppearance.name))) {
            return false;
        }
        SearchBar searchBar = this.searchBar;
        // Two null search bars count as equal, but one null and one non-null do not.
        if (searchBar == null && textAppearance.searchBar == null) {
            return true;
        }
        if (searchBar == null || !searchBar.equals(textAppearance.searchBar)) {
            return false;
        }
        return true;
    }

    /**
     * Plain mutable holder with the same two fields and no method that produces a TextAppearance.
     */
    public static final class Builder {
        public String name;
        public SearchBar searchBar;
    }
}
