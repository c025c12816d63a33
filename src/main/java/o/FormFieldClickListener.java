/*
 * Forwards each click on its view to FormModule.onFieldClick, with the module and form field fixed
 * when the listener was built.
 */
package o;

import android.view.View;

public final class FormFieldClickListener implements View.OnClickListener {
    private com.branedex.kmm.core.interfaces.data.FormField field;
    private FormModule module;

    public FormFieldClickListener(FormModule formModule, com.branedex.kmm.core.interfaces.data.FormField formField) {
        this.module = formModule;
        this.field = formField;
    }

    @Override
    public final void onClick(View view) {
        FormModule.onFieldClick(this.module, this.field);
    }
}
