/*
 * Extends DataSource with a validity check and access to a further DataSource.
 */
package o;

public interface DataFunction extends DataSource {

  boolean isValid();

  DataSource getSource();
}
