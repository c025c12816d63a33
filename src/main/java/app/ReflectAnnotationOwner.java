/*
 * AnnotationOwner backed by a reflective AnnotatedElement, with lookup by qualified name.
 */
package app;

import java.lang.reflect.AnnotatedElement;
import java.util.List;

public interface ReflectAnnotationOwner extends AnnotationOwner {
    AnnotatedElement getElement();

    AnnotationModel findAnnotation(QualifiedName name);

    List<AnnotationModel> getAnnotations();
}
