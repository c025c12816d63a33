package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@BindingQualifier
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ChipGroupPassThroughHierarchyChangeListener {
}
