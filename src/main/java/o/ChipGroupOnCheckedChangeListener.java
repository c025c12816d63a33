package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Binding qualifier with no members, usable on parameters, methods and fields.
 */
@BindingQualifier
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ChipGroupOnCheckedChangeListener {
}
