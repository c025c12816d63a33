package o;

/**
 * This class is the base abstact class for filters that can be activated and de-activated. It
 * implements a container for the filter name.<p>
 *
 * @see DefaultFilter
 *
 */
public abstract class ActivatableFilter<E> extends getErrorMessage implements getParentEntity {

    /**
     * This attribute indicates whether the filter is activated or not.
     */
    private boolean active = false;

    /**
     * This attribute is the filter name.
     */
    private String name;


    /**
     * This method activates the filter.
     */
    @Override
    public void IconCompatParcelizer() {
        // Starting only sets the flag. A subclass that overrides this without calling super stays
        // inactive.
        active = true;
    }

    /**
     * This method indicates if the filter is active or not.
     *
     * @return	<b>true</b> if the filter is active; <b>false</b> otherwise
     */
    @Override
    public final boolean w_() {
        return active;
    }

    /**
     * This method de-activates the filter.
     */
    @Override
    public final void read() {
        // Final, so subclasses cannot hook stopping; only the flag is cleared.
        active = false;
    }

    /**
     * This method returns the filter name.
     *
     * @return	The filter name
     */
    public final String name() {
        return name;
    }

    /**
     * This method returns the filter mode.
     *
     * @return	The filter mode
     */
    public abstract getParentLabel mode();
}
