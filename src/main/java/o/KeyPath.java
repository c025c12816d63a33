/*
 * Holds a path as an ordered list of segments. It is built from a slash-separated string or from a
 * list. Two paths are equal when they match segment by segment, and a path prints as its segments
 * in square brackets.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A path of non-empty segments separated by '/', compared case-insensitively.
 */
public class KeyPath {
    public ArrayList<String> segments;

    public KeyPath() {
        segments = new ArrayList<String>();
    }

    public KeyPath(String keys) {
        segments = new ArrayList<String>();
        if (keys == null) {
            return;
        }
        // Empty pieces are dropped, so "/a//b/" and "a/b" both give the segments a and b; a null
        // string gives an empty path.
        String[] split = keys.split("/");
        if (split == null) {
            return;
        }
        for (String key : split) {
            if (key.length() > 0) {
                segments.add(key);
            }
        }
    }

    public KeyPath(List<String> keys) {
        segments = new ArrayList<String>();
        // Unlike the string constructor, this keeps the list as given, empty strings included, and
        // a null list throws NullPointerException.
        segments.addAll(keys);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof KeyPath)) {
            return false;
        }
        KeyPath other = (KeyPath) o;
        // A length mismatch decides the result before any segment is compared, so a prefix never
        // equals the longer path.
        if (other.segments.size() != segments.size()) {
            return false;
        }
        for (int i = 0; i < segments.size(); i++) {
            if (!segments.get(i).equalsIgnoreCase(other.segments.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null for an empty path, so callers must check before using the result.
     */
    public final String last() {
        if (!segments.isEmpty()) {
            return segments.get(segments.size() - 1);
        } else {
            return null;
        }
    }

    /**
     * For segments a and b this gives "[a][b]"; an empty path gives an empty builder.
     */
    protected final String bracketed()  {
        StringBuilder sb = new StringBuilder();
        for (String segment : segments) {
            sb.append("[");
            sb.append(segment);
            sb.append("]");
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return bracketed();
    }
}
