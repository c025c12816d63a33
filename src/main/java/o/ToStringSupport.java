/*
 * Builds a label{name=value, ...} string from a linked list of named entries, appended in call
 * order through a builder that returns itself. Plain entries with null values are skipped when
 * omitNulls is true.
 */
package o;

import java.util.Arrays;

public final class ToStringSupport {
    public static final class Builder {
        private final String label;
        private final Entry head = new Entry();
        public boolean omitNulls = false;
        /**
         * Head is an empty sentinel; tail starts there so the first add links directly after it,
         * and printing begins at head.next.
         */
        public Entry tail = head;
        private boolean flagged = false;

        public Builder(String name, byte ignored) {
            this(name);
        }

        private Builder(String name) {
            this.label = name;
        }

        @Override
        public final String toString() {
            boolean skipNulls = this.omitNulls;
            StringBuilder sb = new StringBuilder(32);
            sb.append(this.label);
            sb.append('{');
            String separator = "";
            for (Entry entry = this.head.next; entry != null; entry = entry.next) {
                Object value = entry.value;
                if (entry instanceof NullHolder || value != null || !skipNulls) {
                    sb.append(separator);
                    // An entry with a null name prints just its value, with no name or equals
                    // sign.
                    if (entry.name != null) {
                        sb.append(entry.name);
                        sb.append('=');
                    }
                    if (value == null || !value.getClass().isArray()) {
                        sb.append(value);
                    } else {
                        // Wrapping the value in an Object array lets deepToString print primitive
                        // and nested arrays; the outer brackets are then cut off, so int[]{1, 2}
                        // gives [[1, 2]] and is appended as [1, 2].
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    }
                    // The separator becomes non-empty only after the first printed entry, so
                    // skipped entries add no stray commas.
                    separator = ", ";
                }
            }
            sb.append('}');
            return sb.toString();
        }

        public final Builder add(String name, Object value) {
            Entry entry = new Entry();
            this.tail.next = entry;
            this.tail = entry;
            entry.value = value;
            entry.name = name;
            return this;
        }

        public static class Entry {
            String name;
            public Entry next;
            public Object value;

            private Entry() {
            }

            public Entry(byte ignored) {
                this();
            }
        }

        // Entries that are printed even when omitNulls is set and the value is null.
        static final class NullHolder extends Entry {
            private NullHolder() {
                super();
            }

            NullHolder(byte ignored) {
                this();
            }
        }

        public final Builder addNullable(String name, Object value) {
            Entry nullHolder = new NullHolder();
            this.tail.next = nullHolder;
            this.tail = nullHolder;
            nullHolder.value = value;
            nullHolder.name = name;
            return this;
        }
    }
}
