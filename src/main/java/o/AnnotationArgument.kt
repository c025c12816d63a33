/*
 * Wraps a reflected annotation as an argument that hands it out as an AnnotationModel.
 */
package o

class AnnotationArgument(code: ArgumentName?, private val annotation: Annotation) : ArgumentBase(code),
   AnnotationHolder {
  override fun annotation(): AnnotationModel = ReflectAnnotation(annotation)

}
