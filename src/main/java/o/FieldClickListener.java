/*
 * Click listener that forwards each click to FieldList.onFieldClick, passing the owner and field
 * given at construction; the clicked View is ignored.
 */
package o;

import android.view.View;

public final class FieldClickListener implements View.OnClickListener {
    private FieldList owner;
    private QuestionField field;

    @Override
    public final void onClick(View v) {
        FieldList.onFieldClick(owner, field);
    }

    public FieldClickListener(FieldList owner, QuestionField field) {
        this.owner = owner;
        this.field = field;
    }
}
