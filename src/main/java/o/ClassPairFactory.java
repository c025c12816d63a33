/*
 * Adds a stored Creator for the same parameters and serialization types to the class pair, which
 * is built through the constructor whose byte argument is ignored.
 */
package o;

public final class ClassPairFactory<ParametersT extends ParametersSpec, SerializationT extends SerializationSpec> extends ClassPair<ParametersT, SerializationT> {
    private Creator<ParametersT, SerializationT> creator;

    public ClassPairFactory(Class<ParametersT> parametersClass, Class<SerializationT> serializationT, Creator<ParametersT, SerializationT> creator) {
        super(parametersClass, serializationT, (byte)0);
        this.creator = creator;
    }
}
