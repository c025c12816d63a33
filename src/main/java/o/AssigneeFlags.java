/*
 * Interface for two boolean state queries, whether something is active and whether it is ready.
 */
package o;

public interface AssigneeFlags {
    boolean isActive();

    boolean isReady();
}
