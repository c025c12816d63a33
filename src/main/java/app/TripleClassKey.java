/*
 * Holds three Class references as a value key, so a map can be indexed by a triple of types.
 * Equality and hash combine all three fields. The no-arg constructor leaves every field null for
 * later assignment.
 */
package app;

public final class TripleClassKey
{
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;
    
    public TripleClassKey() {
    }
    
    public TripleClassKey(final Class<?> first, final Class<?> second, final Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final TripleClassKey tripleClassKey = (TripleClassKey)o;
        // first and second are dereferenced directly and must be non-null here and in hashCode.
        // third may be null, and then it adds 0 to the hash.
        return this.first.equals(tripleClassKey.first) && this.second.equals(tripleClassKey.second) && java.util.Objects.equals(this.third, tripleClassKey.third);
    }
    
    @Override
    public int hashCode() {
        return (this.first.hashCode() * 31 + this.second.hashCode()) * 31 + ((this.third != null) ? this.third.hashCode() : 0);
    }
}
