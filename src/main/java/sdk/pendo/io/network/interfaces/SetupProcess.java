/*
 * Declares two operations that send a body to fixed device paths: v2/devices/setup for setup data
 * and v2/devices/debugData for debug data.
 */
package sdk.pendo.io.network.interfaces;

import sdk.pendo.io.w2.c0;
import sdk.pendo.io.w2.e0;
import sdk.pendo.io.x5.j;
import sdk.pendo.io.y6.r;
import sdk.pendo.io.z6.a;
import sdk.pendo.io.z6.o_2;

public interface SetupProcess {

    @o_2("v2/devices/setup")
    j<r<e0>> send(@a c0 body);

    @o_2("v2/devices/debugData")
    j<r<e0>> sendDebugData(@a c0 body);
}
