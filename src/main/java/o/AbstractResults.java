/*
 * Abstract base that joins ErrorMessage with the HistoryEntity interface and declares no members
 * of its own.
 */
package o;

public abstract class AbstractResults extends ErrorMessage
    implements HistoryEntity
{
}
