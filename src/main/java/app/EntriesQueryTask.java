/*
 * Callable that returns the store's entries matching the captured name, tag and value from the
 * DataServiceBridge's manager.
 */
package app;

import java.util.concurrent.Callable;

final class EntriesQueryTask implements Callable {
	private final String name;
	private final String tag;
	private final String value;
	private final DataServiceBridge info;

	@Override
	public final Object call() {
		// The readiness step runs before the store is fetched, and it repeats on every call.
		DataServiceBridge.getManager(this.info).ensureReady();
		return DataServiceBridge.getManager(this.info).getStore().queryEntries(this.name, this.tag, this.value);
	}

	EntriesQueryTask(DataServiceBridge info, String name, String tag, String value) {
		this.name = name;
		this.tag = tag;
		this.value = value;
		this.info = info;
	}
}
