/*
 * Holds a parcelable list of setImageConfiguration items together with a boolean and two optional
 * strings, and writes them in the SafeParcel layout under field ids 1 to 4. merge builds an
 * instance from several sources by pouring every item of each source into a TreeSet ordered by the
 * shared comparator, so the stored list comes out sorted with comparator-equal items dropped.
 * fromArguments is the entry point that calls merge with the flag set. equals and hashCode cover
 * the same four fields.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class getBuildingScopeArgumentsFromList
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<getBuildingScopeArgumentsFromList> CREATOR;
    private static final Comparator comparator;
    private final List items;
    private final boolean flag;
    private final String name;
    private final String extra;

    static {
        CREATOR = new getEquipmentSearchPath();
        comparator = getEquipmentServiceHistoryPath.MediaBrowserCompatCustomActionResultReceiver;
    }

    public getBuildingScopeArgumentsFromList(List list, boolean flag, String name, String extra) {
        // The list goes through getBuildingScopeArguments.IconCompatParcelizer before it is
        // stored, and it is stored as given rather than copied.
        getBuildingScopeArguments.IconCompatParcelizer(list);
        this.items = list;
        this.flag = flag;
        this.name = name;
        this.extra = extra;
    }

    static getBuildingScopeArgumentsFromList merge(List list, boolean flag) {
        // sorted and free of duplicates by the shared comparator
        TreeSet treeSet = new TreeSet<setImageConfiguration>(comparator);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each source adds the whole array returned by its write(); when two items compare
            // equal the first one added stays, so sources yielding [A, B] and [B2, C], with B2
            // equal to B under the comparator, give [A, B, C].
            Collections.addAll(treeSet, ((KMMFileManagerspecialinlinedinjectdefault1) iterator.next()).write());
        }
        // Merged instances carry no name or extra; both are null and are left out of the parcel.
        return new getBuildingScopeArgumentsFromList(new ArrayList(treeSet), flag, null, null);
    }

    public static getBuildingScopeArgumentsFromList fromArguments(getBarcodeSearchArgumentshared_release arguments) {
        // Takes the source list from the read field of the arguments and always sets the flag to
        // true.
        return getBuildingScopeArgumentsFromList.merge(arguments.read, true);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof getBuildingScopeArgumentsFromList)) {
            return false;
        }
        getBuildingScopeArgumentsFromList other = (getBuildingScopeArgumentsFromList) object;
        if (this.flag != other.flag) return false;
        if ((this.items == other.items || this.items != null && this.items.equals(other.items))
                && (this.name == other.name || this.name != null && this.name.equals(other.name))) {
            if (!(this.extra == other.extra || this.extra != null && this.extra.equals(other.extra))) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the four fields equals compares, so objects that are equal also hash
        // alike.
        return Arrays.hashCode(new Object[]{this.flag, this.items, this.name, this.extra});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header: magic value and a length placeholder
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int dataPosition = parcel.dataPosition();
        SafeParcelWriter.writeTypedList(parcel, 1, this.items, false);
        // field 2, four bytes long
        parcel.writeInt(262146);
        parcel.writeInt(this.flag ? 1 : 0);
        // Passing false makes a null name or extra be skipped instead of written, so readers must
        // treat fields 3 and 4 as optional.
        SafeParcelWriter.writeString(parcel, 3, this.name, false);
        SafeParcelWriter.writeString(parcel, 4, this.extra, false);
        SafeParcelWriter.finishObjectHeader(parcel, dataPosition);
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object and in what
     * it writes.
     */
    public final List<setImageConfiguration> getItems() {
        return this.items;
    }
}
