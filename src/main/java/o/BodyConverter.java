/*
 * Declares a two-way converter between values and message bodies, written as Kotlin suspend calls
 * that take a Continuation and return Object.
 */
package o;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

public interface BodyConverter {
    Object serialize(ContentKind contentKind, Charset charset, ValueType valueType, Object value, Continuation<? super OutgoingBody> continuation) throws Throwable;

    Object deserialize(Charset charset, ValueType valueType, AssetUriLoaderFileDescriptorFactory content, Continuation<Object> continuation) throws Throwable;
}
