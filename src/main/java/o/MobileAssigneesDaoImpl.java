/*
 * Holds a Dao of MessageDaoImpl entries and runs each operation over every entry. hitTest,
 * hitTestAll and update return true if any entry reported a change. update then drops entries
 * whose ref count is zero. release releases every entry, and compact removes and releases entries
 * whose org() is no longer alive while compacting the rest.
 */
package o;

public class MobileAssigneesDaoImpl {

    final Dao<MessageDaoImpl> messages = new Dao<>(new MessageDaoImpl[16]);

    public final Dao<MessageDaoImpl> getMessages() {
        return messages;
    }

    public boolean hitTest(ItemMap<PermissionsDaoImpl> assignees, StatusHistoryDaoImpl resource, MessageQuery viewport, boolean force) {
        boolean updated = false;

        Dao<MessageDaoImpl> itemcache = this.messages;

        int i = 0;
        int j = itemcache.size;
        Object[] elements = itemcache.elements;
        for (; i < j; ++i) {
            MessageDaoImpl message = (MessageDaoImpl) elements[i];

            // The entry's own call comes first in the condition, so every entry is still visited
            // after an earlier one reported a change; the flag only ever goes from false to true.
            if (message.hitTest(assignees, resource, viewport, force) || updated) {
                updated = true;
            }
        }

        return updated;
    }

    public boolean hitTestAll(ItemMap<PermissionsDaoImpl> assignees, StatusHistoryDaoImpl resource, MessageQuery viewport, boolean force) {
        boolean updated = false;

        Dao<MessageDaoImpl> itemcache = this.messages;

        int i = 0;
        int j = itemcache.size;
        Object[] elements = itemcache.elements;
        for (; i < j; ++i) {
            MessageDaoImpl message = (MessageDaoImpl) elements[i];

            // Same order as in hitTest, so hitTestAll also reaches every entry.
            if (message.hitTestAll(assignees, resource, viewport, force) || updated) {
                updated = true;
            }
        }

        return updated;
    }

    public boolean update(MessageQuery viewport) {
        boolean updated = false;

        Dao<MessageDaoImpl> itemcache = this.messages;

        int i = 0;
        int j = itemcache.size;
        Object[] elements = itemcache.elements;
        for (; i < j; ++i) {
            MessageDaoImpl message = (MessageDaoImpl) elements[i];

            if (message.update(viewport) || updated) {
                updated = true;
            }
        }

        // Pruning runs only after the loop, so no entry is removed while the loop above is still
        // indexing the array.
        this.removeEmpty(viewport);
        return updated;
    }

    public void release() {
        Dao<MessageDaoImpl> itemcache = this.messages;

        int i = 0;
        int j = itemcache.size;
        Object[] elements = itemcache.elements;
        for (; i < j; ++i) {
            MessageDaoImpl message = (MessageDaoImpl) elements[i];

            message.release();
        }

    }

    public final void compact() {
        int i = 0;

        // The size is read again on every pass because entries may be removed.
        while (i < this.messages.size) {
            MessageDaoImpl message = (MessageDaoImpl) this.messages.elements[i];

            if (!message.org().isAlive()) {
                // i is not advanced after a removal, so the entry now at slot i is checked on the
                // next pass.
                this.messages.removeAt(i);
                message.release();
            } else {
                ++i;
                message.compact();
            }
        }

    }

    public void removeEmpty(MessageQuery viewport) {
        // The loop walks from the end, so a removal at i leaves the indices still to visit, all
        // below i, where they were.
        for (int i = this.messages.size - 1; i >= 0; --i) {
            MessageDaoImpl message = (MessageDaoImpl) this.messages.elements[i];

            if (message.getRefs().count == 0)
                this.messages.removeAt(i);
        }

    }
}
