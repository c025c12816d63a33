/*
 * Holds a pair of class objects, one for a parameters type and one for a serialization type, fixed
 * at construction.
 */
package o;

public abstract class ClassPair<ParametersT extends ParametersSpec, SerializationT extends SerializationSpec> {
    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    ClassPair(Class parametersClass, Class serializationClass, byte ignored) {
        this(parametersClass, serializationClass);
    }

    /**
     * Declares no methods; it only carries the two type parameters.
     */
    public interface Creator<ParametersT extends ParametersSpec, SerializationT extends SerializationSpec> {}

    final Class<ParametersT> parametersClass;

    final Class<SerializationT> serializationClass;

    private ClassPair(Class<ParametersT> parametersClass, Class<SerializationT> serializationClass) {
        this.parametersClass = parametersClass;
        this.serializationClass = serializationClass;
    }
}
