/*
 * Plain data holder for a name and label, an enabled flag, and numeric count, total, minimum and
 * maximum values.
 */
package app;

public final class ValueRecord {
   String name;
   String label;
   Number count;
   Number total;
   Boolean enabled;
   Number minimum;
   Number maximum;
}
