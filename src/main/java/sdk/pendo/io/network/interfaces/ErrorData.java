/*
 * Declares one send operation whose body always goes to the fixed path v2/devices/errorData
 * instead of a URL given by the caller.
 */
package sdk.pendo.io.network.interfaces;

import sdk.pendo.io.w2.c0;
import sdk.pendo.io.w2.e0;
import sdk.pendo.io.x5.j;
import sdk.pendo.io.y6.r;
import sdk.pendo.io.z6.a;
import sdk.pendo.io.z6.o_2;

public interface ErrorData {

    @o_2("v2/devices/errorData")
    j<r<e0>> send(@a c0 body);
}
