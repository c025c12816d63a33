/*
 * Collects the state needed to build InspectionSectionEntityCompanionio_realm_kotlin_primaryKey1
 * events: entries, a states holder, leading and trailing counts, and an optional externalStates
 * value. buildEvents reads this state each time it is called and does not change it.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class InspectionQuestionAnsEntityFactoryio_realm_kotlin_fields4<T> {
    final setTagId<setChargeCodeId<T>> entries = new setTagId<>();
    final InspectionSectionEntityCompanionio_realm_kotlin_fields3 states = new InspectionSectionEntityCompanionio_realm_kotlin_fields3();
    /**
     * Passed to the factory, together with trailingCount, only when entries is non-empty.
     */
    int leadingCount;
    boolean initialized;
    InspectionSectionEntityCompanionio_realm_kotlin_fields1 externalStates;
    int trailingCount;

    // Empty until initialized; otherwise one event with the current entries, or only the states when there are none.
    public final List<InspectionSectionEntityCompanionio_realm_kotlin_primaryKey1<T>> buildEvents() {
        if (this.initialized) {
            ArrayList arrayList = new ArrayList();
            // Reads three fields of states at call time into a new snapshot, which is used by
            // whichever event is built.
            InspectionSectionEntityCompanionio_realm_kotlin_fields1 snapshot = new InspectionSectionEntityCompanionio_realm_kotlin_fields1(this.states.IconCompatParcelizer, this.states.write_3, this.states.MediaBrowserCompatCustomActionResultReceiver);
            if (this.entries.isEmpty()) {
                arrayList.add(new InspectionSectionEntityCompanionio_realm_kotlin_primaryKey1.MediaBrowserCompatCustomActionResultReceiver(snapshot, this.externalStates));
            } else {
                InspectionSectionEntityCompanionio_realm_kotlin_primaryKey1.write.RemoteActionCompatParcelizer factory = InspectionSectionEntityCompanionio_realm_kotlin_primaryKey1.write.RemoteActionCompatParcelizer_4;
                // The entries go through
                // DrawableCrossFadeTransition.MediaSessionCompatResultReceiverWrapper before they
                // reach the factory with both counts, the snapshot and externalStates.
                arrayList.add(factory.write(DrawableCrossFadeTransition.MediaSessionCompatResultReceiverWrapper((Iterable) this.entries), this.leadingCount, this.trailingCount, snapshot, this.externalStates));
            }
            return arrayList;
        }
        // Before initialization, the shared
        // ViewPropertyTransition.MediaBrowserCompatCustomActionResultReceiver value is returned
        // instead of a new list.
        return (List) ViewPropertyTransition.MediaBrowserCompatCustomActionResultReceiver;
    }
}
