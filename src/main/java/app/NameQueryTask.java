/*
 * Callable that makes the DataServiceBridge's manager ready on each call and then returns the
 * store's result of querying by the captured name.
 */
package app;

import java.util.concurrent.Callable;

final class NameQueryTask implements Callable {
	private final String name;
	private final DataServiceBridge info;

	@Override
	public final Object call() {
		DataServiceBridge.getManager(this.info).ensureReady();
		return DataServiceBridge.getManager(this.info).getStore().queryByName(this.name);
	}

	NameQueryTask(DataServiceBridge info, String name) {
		this.name = name;
		this.info = info;
	}
}
