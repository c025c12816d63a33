/*
 * Immutable holder of a name, a boolean flag and a long id.
 */
package o;

final class AllAssigneesFragment {
    final String name;
    final boolean flag;
    final long id;

    AllAssigneesFragment(String str, boolean z, long j) {
        this.name = str;
        this.flag = z;
        this.id = j;
    }
}
