/*
 * An operation that, when executed, records an invalid-payload status for each map entry through
 * the repository's syncStatusStore and returns null.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public final class SimplePersonRepository implements WorkOrderRepositoryImpl.Operation {
	private Map write;
	private SerdyFormRepository repository;

	// Marks every entry of the map as an invalid payload.
	@Override
	public final Object execute() {
		SerdyFormRepository repository2 = this.repository;
		Map map2 = this.write;
		Iterator iterator = map2.entrySet().iterator();
		while (iterator.hasNext()) {
			@SuppressWarnings("rawtypes")
			Map.Entry entry = (Map.Entry) iterator.next();
			// Values must be Integers and keys Strings; any other type fails the cast with
			// ClassCastException and ends the loop, keeping updates already made.
			repository2.syncStatusStore.updateStatus(((Integer)entry.getValue()).intValue(),
					PMTaskOfflineSyncHelperupsertCompleteStepToServer1.Reason.INVALID_PAYLOD,
					(String)entry.getKey());
		}

		return null;
	}

	public SimplePersonRepository(SerdyFormRepository repository, Map write) {
		this.repository = repository;
		this.write = write;
	}
}
