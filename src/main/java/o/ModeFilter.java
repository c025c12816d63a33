package o;

/**
 * This class is the abstract base class for filters holding two modes, both neutral by default.
 *
 * @see getParentLabel
 *
 */
public abstract class ModeFilter<E> extends ActivatableFilter<E> {

	/**
	 * This attribute holds the primary mode.
	 */
	private getParentLabel mode;

	/**
	 * This attribute holds the fallback mode.
	 */
	private getParentLabel fallbackMode;


	/**
	 * This constructor sets both modes to neutral.
	 *
	 */
	public ModeFilter() {
		// Both fields start NEUTRAL and are private, so they are set only here and are never null.
		mode = getParentLabel.NEUTRAL;
		fallbackMode = getParentLabel.NEUTRAL;

	}

}
