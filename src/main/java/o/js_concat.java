/*
 * Abstract value type whose equality and hash are built from its abstract accessors. equals
 * compares the read flag and then the MediaMetadataCompat values through Day.IconCompatParcelizer.
 * hashCode mixes MediaDescriptionCompat, the ag_ list and read, and caches the result. write
 * converts ah_ through isPublic.write. Subclasses can be built only through the byte constructor,
 * because the no-argument one is private.
 */
package o;

import java.util.List;

public abstract class js_concat implements reportRuntimeError, date_parseString
{
    /**
     * 0 means not yet computed, so a hash that is truly 0 is recomputed on every call.
     */
    private int hashCodeCache;
    
    private js_concat() {
    }
    
    @Override
    public final throwAsScriptRuntimeEx write() {
        return isPublic.write(this.ah_());
    }
    
    @Override
    public final int hashCode() {
        final int hashCodeCache = this.hashCodeCache;
        // Once cached, the value is returned as is, so later changes in accessor results are not
        // reflected.
        if (hashCodeCache != 0) {
            return hashCodeCache;
        }
        int hashCode;
        // When js_lastIndexOf.RemoteActionCompatParcelizer accepts this object, the method falls
        // back to Object's identity hash.
        if (js_lastIndexOf.RemoteActionCompatParcelizer(this)) {
            hashCode = super.hashCode();
        }
        else {
            // Example: component hashes 2 and 3 with read true give (2*31+3)*31+1 = 2016.
            hashCode = (MediaDescriptionCompat().hashCode() * 31 + ag_().hashCode()) * 31 + (this.read() ? 1 : 0);
        }
        this.hashCodeCache = hashCode;
        return hashCode;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof js_concat)) {
            return false;
        }
        final js_concat other = (js_concat)o;
        // Objects with different read flags are never equal, whatever their other accessors
        // return.
        if (this.read() != other.read()) {
            return false;
        }
        final Day instance = Day.RemoteActionCompatParcelizer;
        return Day.IconCompatParcelizer(this.MediaMetadataCompat(), other.MediaMetadataCompat());
    }
    
    /**
     * The byte argument is ignored; it only makes this constructor reachable while the no-argument
     * one stays private.
     */
    public js_concat(byte b) {
        this();
    }
    
    public abstract js_concat IconCompatParcelizer(NativeCollectionIterator1 value);
    
    public abstract toSliceIndex MediaDescriptionCompat();
    
    public abstract NativeArrayIterator MediaMetadataCompat();
    
    public abstract InterpreterData RemoteActionCompatParcelizer();
    
    public abstract List<jsGet_length> ag_();
    
    public abstract getIndexIds ah_();
    
    public abstract boolean read();
}
