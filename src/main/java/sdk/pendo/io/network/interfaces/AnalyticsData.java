/*
 * Declares two send operations that each take a request body and a target URL given at call time,
 * and return the same wrapped response type.
 */
package sdk.pendo.io.network.interfaces;

import sdk.pendo.io.w2.c0;
import sdk.pendo.io.w2.e0;
import sdk.pendo.io.x5.j;
import sdk.pendo.io.y6.r;
import sdk.pendo.io.z6.a;
import sdk.pendo.io.z6.i;
import sdk.pendo.io.z6.o_2;
import sdk.pendo.io.z6.y;

public interface AnalyticsData {

    @o_2
    j<r<e0>> send(
            @y String url, @a c0 body);

    /**
     * This overload also passes a JWT and a signing key name, bound to the X-Pendo-JWT and
     * X-Pendo-SigningKeyName annotation values.
     */
    @o_2
    j<r<e0>> send(
            @y String url, @a c0 body, @i("X-Pendo-JWT") String jwt, @i("X-Pendo-SigningKeyName") String signingKeyName);
}
