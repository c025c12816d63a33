/*
 * Plain mutable holder of a nullable Integer id and a String name.
 */
package o;

public final class MaterialRepositoryImplupsertItem1 {

    public Integer id;
    public String name;
}
