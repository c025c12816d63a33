/*
 * Abstract base whose only member, read, yields a
 * MaterialCategoryEntityCompanionio_realm_kotlin_fields2.
 */
package o;

public abstract class getQuantity {
    public abstract MaterialCategoryEntityCompanionio_realm_kotlin_fields2 read();
}
