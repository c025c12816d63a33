package o;

/**
 * This class is a filter without an evaluator. Starting it reports the missing evaluator, and its mode is
 * {@link getParentLabel#NEUTRAL} while it is not active.<p>
 *
 */
public class DefaultFilter<E> extends ModeFilter<E> {

	/**
	 * This attribute is never assigned, so starting the filter always reports a missing evaluator.
	 */
	private PaginatedBuildingCountsEntityCompanionio_realm_kotlin_fields2<E> parent;


	/**
	 * This method is called when the filter is started. It reports that no evaluator is set and leaves the
	 * filter inactive.
	 */
	@Override
	public final void IconCompatParcelizer() {
		// Does not call the superclass start, so this method never makes the filter active.
		a_( "No evaluator set for filter " + name() );
	}

	/**
	 * This method returns the filter mode. If this filter is deactivated, the neutral
	 * {@link getParentLabel#NEUTRAL} mode is returned; if it is active, a NullPointerException is thrown.
	 *
	 * @return	The filter mode
	 */
	@Override
	public final getParentLabel mode() {
		// throw null raises a NullPointerException. Because start never activates this filter,
		// callers get NEUTRAL.
		if ( w_() ) { throw null; }
		return getParentLabel.NEUTRAL;
	}
}
