/*
 * Click listener that captures a module and a form field when built and, on every click, passes
 * both to the module's static field handler.
 */
package o;

import android.view.View;

import com.branedex.kmm.core.interfaces.data.FormField;

public final class FormUseCaseModuleClickListener implements View.OnClickListener
{
    private FormUseCaseModule module;
    private FormField field;

    @Override
    public final void onClick(View view)
    {
        FormUseCaseModule.handleFieldClick(module, field);
    }

    public FormUseCaseModuleClickListener(FormUseCaseModule module, FormField field)
    {
        this.module = module;
        this.field = field;
    }
}
