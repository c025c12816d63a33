/*
 * Pairs a class with a name as a value key, hashing and comparing both fields, and either field
 * may be null.
 */
package o;

public final class ClassNameKey {

    private Class<?> type;
    private String name;

    public ClassNameKey(Class<?> cls, String str) {
        this.type = cls;
        this.name = str;
    }

    @Override
    public final int hashCode() {
        Class<?> cls = this.type;
        int i = 0;
        int hashCode = cls == null ? 0 : cls.hashCode();
        String str = this.name;
        if (str != null) {
            i = str.hashCode();
        }
        // This equals 31 * (31 + typeHash) + nameHash; with both fields null the result is 961.
        return ((hashCode + 31) * 31) + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The classes must match exactly, so an object of any other class never equals this key.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ClassNameKey classNameKey = (ClassNameKey) obj;
        Class<?> cls = this.type;
        // Each field matches null only to null and otherwise uses equals, which agrees with the
        // null handling in hashCode.
        if (cls == null) {
            if (classNameKey.type != null) {
                return false;
            }
        } else if (!cls.equals(classNameKey.type)) {
            return false;
        }
        String str = this.name;
        if (str == null) {
            if (classNameKey.name != null) {
                return false;
            }
        } else if (!str.equals(classNameKey.name)) {
            return false;
        }
        return true;
    }
}
