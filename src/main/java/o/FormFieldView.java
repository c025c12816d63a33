/*
 * Contract for a form field widget: clearing, adding plain or labeled items with a position and
 * placeholder flag, binding a field with a value, and reading it back.
 */
package o;

import java.util.List;

import kotlin.Pair;

public interface FormFieldView {
    void clear();

    void add(String item);

    void addItem(String label, String value, int position, boolean isPlaceHolder);

    void setItems(List<? extends Pair<String, ? extends FormOption>> items);

    String getValue();

    void bind(FormEntityCompanion field, String value);

    void reset();

    void setEnabled(boolean enabled);
}
