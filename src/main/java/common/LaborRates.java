/*
 * Protocol-buffer lite message holding counters, a listener and a repeated list, with a shared
 * default instance registered at class load. The runtime drives it through dynamicMethod, which
 * returns the stored initialization state, the message schema, a new instance, an
 * InspectionsBuilder or the default instance, depending on the requested operation.
 */
package common;

import java.util.List;

public final class LaborRates extends com.google.protobuf.GeneratedMessageLite
{
    static final LaborRates INSTANCE;
    private int mode;
    private int count;
    private Listener listener;
    private byte state;
    private com.google.protobuf.Internal.ProtobufList items;
    
    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(LaborRates.class, INSTANCE = new LaborRates());
    }
    
    private LaborRates() {
        this.state = 2;
        this.items = emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object o, Object o2) {
        // Ordinal 1 and any unlisted ordinal fall to the default branch.
        switch (method.ordinal()) {
            default: {
                // Stores whether the message was marked as initialized.
                this.state = o == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 5: {
                return LaborRates.INSTANCE;
            }
            case 4: {
                return new InspectionsBuilder(null);
            }
            case 3: {
                return new LaborRates();
            }
            case 2: {
                return newMessageInfo(LaborRates.INSTANCE, "", new Object[] { "", "", AudienceDefaultPredicate.INSTANCE, "", "" });
            }
            case 0: {
                return this.state;
            }
        }
    }
    
    public final int getAudienceMode() {
        final int decode = MessageAudience.decode(this.count);
        // A decoded 0 is reported as 1, so a count decoding to 0 gives 1 while one decoding to 3
        // gives 3.
        if (decode == 0) {
            return 1;
        }
        return decode;
    }
    
    public final List getItems() {
        return this.items;
    }
}
