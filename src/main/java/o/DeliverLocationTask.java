package o;

final class DeliverLocationTask implements Runnable {
	private final ServiceConnector connector;
	private final WorkOrderLocation location;
	private final ConsentSettings settings;

	DeliverLocationTask(ServiceConnector connector, WorkOrderLocation workOrderLocation, ConsentSettings consentSettings) {
		this.location = workOrderLocation;
		this.settings = consentSettings;
		this.connector = connector;
	}

	@Override
	public final void run() {
		ServiceConnector.getClient(connector).ensureConnected();
		if(this.location.data.getKey() == null) {
			ServiceConnector.getClient(connector).sendNow(location, settings);
		} else {
			ServiceConnector.getClient(connector).sendLater(location, settings);
		}
	}
}
