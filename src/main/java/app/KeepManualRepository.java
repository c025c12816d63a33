/*
 * A KeyedRepository whose key is set to "manual.keep" on construction.
 */
package app;

public final class KeepManualRepository extends KeyedRepository {
    public KeepManualRepository() {
        key = "manual.keep";
    }
}
