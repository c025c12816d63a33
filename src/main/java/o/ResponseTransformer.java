package o;

/** Supertype of PassThroughBytesTransformer, RawBytesTransformer: the members they override. */
public interface ResponseTransformer {
    Object transform(Object p0);
}
