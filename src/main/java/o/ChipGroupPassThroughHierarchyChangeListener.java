/*
 * A javax.inject qualifier that tells apart injected values on parameters, methods and fields.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import javax.inject.Qualifier;

@Qualifier
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ChipGroupPassThroughHierarchyChangeListener {
}
