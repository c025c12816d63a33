/*
 * Adapter that passes each record it receives to a stored function and then calls
 * MediaBrowserCompatCustomActionResultReceiver on that same record.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class getIndividualAssignee extends getEntityId.read implements getAccountLiveAt {
    /**
     * This field is public and mutable, so reassigning it changes how later records are handled.
     */
    public Function1<? super LocalChangeHistoryDaoImpldeleteAllParentRecordOfSpecificId1, Unit> action;

    public getIndividualAssignee(Function1<? super LocalChangeHistoryDaoImpldeleteAllParentRecordOfSpecificId1, Unit> action) {
        this.action = action;
    }

    @Override
    public final void IconCompatParcelizer(LocalChangeHistoryDaoImpladdChangeRecord1 record) {
        this.action.invoke(record);
        record.MediaBrowserCompatCustomActionResultReceiver();
    }
}
