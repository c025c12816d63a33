package o;

final class DeliverEventTask implements Runnable {
	private final ServiceConnector connector;
	private final EventRecord eventRecord;
	private final String bundleName;

	DeliverEventTask(ServiceConnector connector, EventRecord eventRecord, String bundleName) {
		this.eventRecord = eventRecord;
		this.bundleName = bundleName;
		this.connector = connector;
	}

	@Override
	public final void run() {
		ServiceConnector.getClient(connector).ensureConnected();
		ServiceConnector.getClient(connector).sendEvent(eventRecord, bundleName);
	}
}
