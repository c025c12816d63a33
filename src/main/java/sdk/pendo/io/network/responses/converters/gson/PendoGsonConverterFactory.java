/*
 * Builds request and response body converters from one shared Gson instance, which by default is
 * PendoInternal.gson. Each converter method looks up a type adapter for the requested type and
 * wraps it. Response bodies get a PendoGsonResponseBodyConverter that also keeps the type. Request
 * bodies get a PendoGsonRequestBodyConverter that also keeps the Gson instance, which it uses to
 * create its writer.
 */
package sdk.pendo.io.network.responses.converters.gson;

import external.sdk.pendo.io.gson.Gson;
import external.sdk.pendo.io.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import sdk.pendo.io.PendoInternal;
import sdk.pendo.io.q0.a;
import sdk.pendo.io.w2.c0;
import sdk.pendo.io.w2.e0;
import sdk.pendo.io.y6.f;
import sdk.pendo.io.y6.s;

public final class PendoGsonConverterFactory extends f.a {
    private final Gson mGson;

    public static PendoGsonConverterFactory create() {
        return create(PendoInternal.gson);
    }

    public static PendoGsonConverterFactory create(Gson gson) {
        return new PendoGsonConverterFactory(gson);
    }

    @Override
    public final f<e0, ?> responseBodyConverter(Type type,
            Annotation[] annotations, s retrofit) {
        // The adapter is looked up for each call, so every declared type gets its own converter.
        a typeToken = a.a(type);
        TypeAdapter<?> adapter = mGson.a(typeToken);
        return new PendoGsonResponseBodyConverter<>(adapter, type);
    }

    @Override
    public final f<?, c0> requestBodyConverter(Type type,
    Annotation[] parameterAnnotations, Annotation[] methodAnnotations, s retrofit) {
        a typeToken = a.a(type);
        TypeAdapter<?> adapter = mGson.a(typeToken);
        return new PendoGsonRequestBodyConverter<>(mGson, adapter);
    }

    /**
     * A null Gson is rejected here, so later adapter lookups never run against a missing instance.
     */
    private PendoGsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        mGson = gson;
    }
}
