/*
 * Read-only contract exposing a fixed set of named values: text values such as name, label, title,
 * status and tag come back as String, while counts, sizes, times, limits and positions come back
 * as long.
 */
package o;

/**
 * It declares no setters and fixes no units for the time-like getters, so each implementation
 * decides how a value is produced and what it measures.
 */
public interface FieldReader {
    String getName();

    long getId();

    long getCount();

    long getTotal();

    long getSize();

    long getStart();

    long getEnd();

    long getDuration();

    long getCreatedAt();

    String getLabel();

    String getTitle();

    long getUpdatedAt();

    String getDescription();

    String getType();

    String getStatus();

    String getSource();

    long getTimestamp();

    long getOffset();

    long getLength();

    long getLimit();

    long getMin();

    long getMax();

    long getIndex();

    long getVersion();

    long getFlags();

    long getMask();

    long getDelay();

    long getTimeout();

    long getInterval();

    long getExpiry();

    long getPosition();

    long getCapacity();

    long getUsed();

    long getFree();

    long getAvailable();

    long getSequence();

    long getRevision();

    long getChecksum();

    long getHash();

    String getTag();

    long getPriority();

    String getValue();

    long getRetries();

    long getElapsed();

    String getText();

    long getDeadline();

    long getAge();
}
