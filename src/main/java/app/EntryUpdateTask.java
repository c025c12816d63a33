/*
 * Runnable that applies one entry change for a target through the DataServiceBridge's manager.
 */
package app;

final class EntryUpdateTask implements Runnable {
	private final EntryParcel floors;
	private final TargetParcel issueType;
	private final DataServiceBridge info;

	EntryUpdateTask(DataServiceBridge info, EntryParcel entry, TargetParcel target) {
		this.floors = entry;
		this.issueType = target;
		this.info = info;
	}

	@Override
	public final void run() {
		// This runs before either branch, so both clearing and storing happen only after the
		// manager has been made ready.
		DataServiceBridge.getManager(this.info).ensureReady();
		// an entry without a value is cleared by name, otherwise it is stored
		if (this.floors.getValue() == null) {
			DataServiceBridge.getManager(this.info).clearEntry(this.floors.name, this.issueType);
		} else {
			DataServiceBridge.getManager(this.info).storeEntry(this.floors, this.issueType);
		}
	}
}
