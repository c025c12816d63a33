package o;

/** Supertype of AesGcmSivParameters: the members they override. */
public abstract class AeadKeyParameters {
}
