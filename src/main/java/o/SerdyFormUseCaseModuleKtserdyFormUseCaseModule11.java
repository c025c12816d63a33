/*
 * Binds one FormField to a click: onClick passes the stored module and field to onFieldClicked and
 * ignores the view, so each field needs its own listener instance.
 */
package o;

import android.view.View;

import com.branedex.kmm.core.interfaces.data.FormField;

public final class SerdyFormUseCaseModuleKtserdyFormUseCaseModule11 implements View.OnClickListener {
    private FormField field;
    private SerdyFormUseCaseModuleKtserdyFormUseCaseModule1 module;

    public SerdyFormUseCaseModuleKtserdyFormUseCaseModule11(SerdyFormUseCaseModuleKtserdyFormUseCaseModule1 serdyFormUseCaseModuleKtserdyFormUseCaseModule1, FormField formField) {
        this.module = serdyFormUseCaseModuleKtserdyFormUseCaseModule1;
        this.field = formField;
    }

    @Override
    public final void onClick(View view) {
        SerdyFormUseCaseModuleKtserdyFormUseCaseModule1.onFieldClicked(this.module, this.field);
    }
}
