/*
 * A marker interface that adds nothing to AccountEntity except a distinct type.
 */
package o;

public interface AutomaticMigration extends AccountEntity {
}
