/*
 * Store contract: insert a Label, or look up label strings by id.
 */
package o;

import java.util.List;

public interface LabelStore {
    void insert(Label label);

    List<String> findLabels(String id);
}
