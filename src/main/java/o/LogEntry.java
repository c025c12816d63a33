/*
 * Holds one log record (level, message, optional source and throwable, creation timestamp) plus
 * child nodes that form a tree. The child list is created lazily and guarded by the entry's own
 * monitor; readers get a copied snapshot. getMaxLevel walks the tree recursively, and toString
 * labels the entry by that maximum, so a quiet entry with a failing child prints at the child's
 * level.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class LogEntry implements LogNode {
    /**
     * Shared empty list whose iterator is returned when no child was ever added, avoiding a copy.
     */
    private static final List<LogNode> EMPTY_LIST = new ArrayList(0);
    private List<LogNode> children;
    private int level;
    private String message;
    private Object source;
    private Throwable throwable;
    private long timestamp;

    LogEntry(int level, String str, Object obj) {
        this(level, str, obj, null);
    }

    LogEntry(int i, String str, Object obj, Throwable th) {
        this.level = i;
        this.message = str;
        this.source = obj;
        this.throwable = th;
        // The creation time takes part in equals, so otherwise identical entries made in different
        // milliseconds differ.
        this.timestamp = System.currentTimeMillis();
    }

    public final void addChild(LogNode child) {
        synchronized (this) {
            if (this.children == null) {
                this.children = new ArrayList();
            }
            this.children.add(child);
        }
    }

    @Override
    public final boolean hasChildren() {
        boolean z;
        synchronized (this) {
            List<LogNode> list = this.children;
            z = list != null && list.size() > 0;
        }
        return z;
    }

    @Override
    public final Iterator<LogNode> childIterator() {
        Iterator<LogNode> it;
        synchronized (this) {
            List<LogNode> list = this.children;
            // Copies under the lock so the caller can iterate after release while other threads
            // keep calling addChild.
            it = list == null ? EMPTY_LIST.iterator() : new ArrayList<LogNode>(list).iterator();
        }
        return it;
    }

    @Override
    public final int getLevel() {
        return this.level;
    }

    /** Highest level of this entry and all of its children. */
    @Override
    public final int getMaxLevel() {
        int i;
        synchronized (this) {
            i = this.level;
            // Calling childIterator re-enters this monitor, which Java's reentrant locks allow.
            Iterator iterator = childIterator();
            while (iterator.hasNext()) {
                int maxLevel = ((LogNode) iterator.next()).getMaxLevel();
                if (maxLevel > i) {
                    i = maxLevel;
                }
            }
        }
        return i;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        int maxLevel = getMaxLevel();
        // Max level 0 gives INFO, 1 WARN, 2 ERROR; other values add no label, so the text starts
        // with a space. A level-0 entry with a level-2 child and no source prints "ERROR msg".
        if (maxLevel != 0) {
            if (maxLevel == 1) {
                stringBuilder.append("WARN");
            } else if (maxLevel == 2) {
                stringBuilder.append("ERROR");
            }
        } else {
            stringBuilder.append("INFO");
        }
        if (this.source != null) {
            stringBuilder.append(" in ");
            stringBuilder.append(this.source);
            stringBuilder.append(" -");
        }
        stringBuilder.append(" ");
        stringBuilder.append(this.message);
        if (this.throwable != null) {
            stringBuilder.append(" ");
            stringBuilder.append(this.throwable);
        }
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            LogEntry logEntry = (LogEntry) obj;
            // Source, throwable and children are ignored, matching the fields hashCode uses.
            if (this.level == logEntry.level && this.timestamp == logEntry.timestamp && Objects.equals(this.message, logEntry.message)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.level), this.message, Long.valueOf(this.timestamp)});
    }
}
