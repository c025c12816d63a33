/*
 * Builds the field layout for encoding a BillingSettingsRestApi value with the Firebase protobuf
 * encoder. A static block pairs the seven names durationMs, handledErrors, partiallyHandledErrors,
 * unhandledErrors, modelNamespace, delegateFilter and httpResponseCode with protobuf numbers 1 to
 * 7. The descriptors live in static finals shared by every call, and the one INSTANCE is the
 * object callers use. encode receives both of its arguments as plain Objects and must cast them to
 * their real types.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class EquipmentRestApiImpl implements ObjectEncoder {
    /**
     * Set before the static block runs, because static initializers run in textual order; this
     * works only while the constructor reads no descriptor.
     */
    static final EquipmentRestApiImpl INSTANCE = new EquipmentRestApiImpl();
    private static final FieldDescriptor DURATION_MS_DESCRIPTOR;
    private static final FieldDescriptor HANDLED_ERRORS_DESCRIPTOR;
    private static final FieldDescriptor PARTIALLY_HANDLED_ERRORS_DESCRIPTOR;
    private static final FieldDescriptor UNHANDLED_ERRORS_DESCRIPTOR;
    private static final FieldDescriptor MODEL_NAMESPACE_DESCRIPTOR;
    private static final FieldDescriptor DELEGATE_FILTER_DESCRIPTOR;
    private static final FieldDescriptor HTTP_RESPONSE_CODE_DESCRIPTOR;

    @Override
    public final void encode(Object obj, Object context) {
        // A value of any other type fails here with ClassCastException.
        BillingSettingsRestApi value = (BillingSettingsRestApi) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Private, so INSTANCE stays the only object; all of the class's state is static.
     */
    private EquipmentRestApiImpl() {
    }

    // One descriptor per encoded field, numbered in declaration order.
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        // Each field gets its own fresh AtProtobuf, so a number set for one field never
        // leaks into the next descriptor.
        AtProtobuf assetRestApiImpl = new AtProtobuf();
        assetRestApiImpl.tag(1);
        // build() turns the number into a Protobuf annotation, which is attached to the descriptor
        // as a property.
        DURATION_MS_DESCRIPTOR = builder.withProperty(assetRestApiImpl.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("handledErrors");
        AtProtobuf assetRestApiImpl2 = new AtProtobuf();
        assetRestApiImpl2.tag(2);
        HANDLED_ERRORS_DESCRIPTOR = builder2.withProperty(assetRestApiImpl2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("partiallyHandledErrors");
        AtProtobuf assetRestApiImpl3 = new AtProtobuf();
        assetRestApiImpl3.tag(3);
        PARTIALLY_HANDLED_ERRORS_DESCRIPTOR = builder3.withProperty(assetRestApiImpl3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("unhandledErrors");
        AtProtobuf assetRestApiImpl4 = new AtProtobuf();
        assetRestApiImpl4.tag(4);
        UNHANDLED_ERRORS_DESCRIPTOR = builder4.withProperty(assetRestApiImpl4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("modelNamespace");
        AtProtobuf assetRestApiImpl5 = new AtProtobuf();
        assetRestApiImpl5.tag(5);
        MODEL_NAMESPACE_DESCRIPTOR = builder5.withProperty(assetRestApiImpl5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("delegateFilter");
        AtProtobuf assetRestApiImpl6 = new AtProtobuf();
        assetRestApiImpl6.tag(6);
        DELEGATE_FILTER_DESCRIPTOR = builder6.withProperty(assetRestApiImpl6.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("httpResponseCode");
        AtProtobuf assetRestApiImpl7 = new AtProtobuf();
        assetRestApiImpl7.tag(7);
        // Numbers run 1 to 7 with no gaps or repeats; a new field would take 8, so the existing
        // numbers keep their meaning in encoded data.
        HTTP_RESPONSE_CODE_DESCRIPTOR = builder7.withProperty(assetRestApiImpl7.build()).build();
    }
}
