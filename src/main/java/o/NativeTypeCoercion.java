package o;

/** Supertype of NativeJavaPackage: the members they override. */
public abstract class NativeTypeCoercion {
}
