/*
 * An operation that, when executed, passes its stored WorkOrderOfflineDelegate to the read method
 * of the repository's read field and returns that call's result unchanged.
 */
package o;

public final class SimplePersonRepositoryImpl implements WorkOrderRepositoryImpl.Operation {
	private WorkOrderOfflineDelegate delegate;
	private SerdyFormRepository repository;

	@Override
	public final Object execute() {
		SerdyFormRepository repository2 = this.repository;
		WorkOrderOfflineDelegate workorderofflinedelegate = this.delegate;
		return repository2.read.read(workorderofflinedelegate);
	}

	public SimplePersonRepositoryImpl(SerdyFormRepository repository, WorkOrderOfflineDelegate workorderofflinedelegate) {
		this.repository = repository;
		this.delegate = workorderofflinedelegate;
	}
}
