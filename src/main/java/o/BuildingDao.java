/*
 * Declares a presence check and a flag setter; static read clears the flag.
 */
package o;

public interface BuildingDao {
    boolean isPresent(int value);

    void setFlagged(boolean flagged);

    static void read(BuildingDao dao) {
        dao.setFlagged(false);
    }
}
