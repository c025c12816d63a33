/*
 * Interface of two no-argument actions and one that takes a list of Owner values.
 */
package o;

import java.util.List;

public interface getOrDefaultInternal {
    void IconCompatParcelizer();

    setContentScrim<Void> RemoteActionCompatParcelizer(List<Owner> list);

    void read();
}
