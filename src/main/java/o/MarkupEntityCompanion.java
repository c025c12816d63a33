/*
 * Declares a settable, clearable long value and a Runnable-taking run method.
 */
package o;

public interface MarkupEntityCompanion {
    long getValue();

    void clear();

    void run(Runnable runnable);

    boolean isSet();

    void setValue(long value);
}
