/*
 * Turns a tap on the attached view into a call to FormModule.onFieldAlternateClick, passing the
 * module and form field captured in the constructor.
 */
package o;

import android.view.View;

public final class FormFieldAlternateClickListener implements View.OnClickListener {
    private com.branedex.kmm.core.interfaces.data.FormField field;
    private FormModule module;

    public FormFieldAlternateClickListener(FormModule formModule, com.branedex.kmm.core.interfaces.data.FormField formField) {
        this.module = formModule;
        this.field = formField;
    }

    @Override
    public final void onClick(View view) {
        FormModule.onFieldAlternateClick(this.module, this.field);
    }
}
