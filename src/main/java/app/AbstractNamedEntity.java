package app;

/**
 * Base class for entities that carry a name, which can be set only once,
 * and a flag that marks them as dirty.
 */
public abstract class AbstractNamedEntity<E> extends EntityBase implements NamedEntity<E> {
    /**
     * The flag starts false, so a new entity is not dirty until markDirty() is called.
     */
    private boolean dirty;
    public String name;

    /**
     * Returns the entity name
     */
    @Override
    public final String getName() {
        return name;
    }

    /**
     * Sets the entity name; fails if a name has already been set
     */
    @Override
    public final void setName(String name) {
        // Only a null name counts as unset, so setName(null) leaves the name open; any non-null
        // name is final.
        if (this.name != null) {
            throw new IllegalStateException("name has been already set");
        }
        this.name = name;
    }

    /**
     * Returns true if the entity is marked as dirty
     */
    @Override
    public final boolean isActive() {
        return dirty;
    }

    /**
     * Unlike the other accessors this is not final, so subclasses may change how marking works.
     */
    @Override
    public void markDirty() {
        dirty = true;
    }

    @Override
    public final void clearDirty() {
        dirty = false;
    }
}
