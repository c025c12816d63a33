/*
 * Annotation giving a field a numeric id and a number encoding, DEFAULT unless set.
 */
package o;

public @interface FieldTag
{
	int id();
	
	NumberEncoding serializer() default NumberEncoding.DEFAULT;
}
