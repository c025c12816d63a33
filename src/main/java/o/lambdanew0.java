/*
 * Protobuf lite builder for cutoutEnabled messages. Both constructors start from
 * cutoutEnabled.DEFAULT_INSTANCE, and the byte argument is ignored.
 */
package o;

public final class lambdanew0 extends com.google.protobuf.GeneratedMessageLite.Builder<cutoutEnabled, lambdanew0>
{
    private lambdanew0() {
        super(cutoutEnabled.DEFAULT_INSTANCE);
    }
    
    lambdanew0(byte b) {
        super(cutoutEnabled.DEFAULT_INSTANCE);
    }
}
