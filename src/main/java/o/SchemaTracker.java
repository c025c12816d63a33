/*
 * Records schema entries in two ChangeSets, added and removed, both built with the same
 * trackChanges setting.
 */
package o;

public final class SchemaTracker {
    public final ChangeSet added;
    public final ChangeSet removed;

    public SchemaTracker(boolean trackChanges) {
        this.added = new ChangeSet(trackChanges);
        this.removed = new ChangeSet(trackChanges);
    }

    // Removes the schema from both change sets; true if either held it.
    public final boolean clear(SchemaEntry schema) {
        boolean removedFromAdded = this.added.remove(schema);
        // removedFromAdded is computed first, so the || cannot skip the removal from added.
        return this.removed.remove(schema) || removedFromAdded;
    }

    /**
     * With addedOnly set, only added is checked; otherwise membership in either set counts.
     */
    public final boolean isTracked(SchemaEntry schema, boolean addedOnly) {
        boolean tracked = this.added.contains(schema);
        if (!addedOnly) {
            if (!tracked && !this.removed.contains(schema)) {
                tracked = false;
            } else {
                tracked = true;
            }
        }
        return tracked;
    }

    public final void track(SchemaEntry schema, boolean toAdded) {
        if (toAdded) {
            this.added.add(schema);
            return;
        }
        // A removal is recorded only when the schema is not in added, and an entry already in
        // added stays there.
        if (!this.added.contains(schema)) {
            this.removed.add(schema);
        }
    }

    public final boolean hasChanges() {
        // True when either set's items is non-empty.
        return !(this.removed.items.isEmpty() && this.added.items.isEmpty());
    }
}
