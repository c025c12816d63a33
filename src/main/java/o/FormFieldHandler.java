/*
 * Declares callbacks for changing, clearing, resetting and validating a FormField, plus conversion
 * of a field into a FieldModel.
 */
package o;


import com.branedex.kmm.network.model.FieldModel;
import com.branedex.kmm.core.interfaces.data.FormField;

public interface FormFieldHandler
{
    void onChange(final FormField field);
    
    void onClear(final FormField field);
    
    void onReset(final FormField field);
    
    void onValidate(final FormField field);
    
    FieldModel toModel(final FormField field);
}
