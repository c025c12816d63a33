/*
 * Serializes ZoomEvent records to protobuf through Firebase's encoders framework, using one shared
 * stateless instance. The static initializer builds six field descriptors, each pairing a field
 * name with a protobuf tag from 1 to 6. encode then reads each accessor on the event and adds its
 * value to the ObjectEncoderContext under the matching descriptor. The descriptors are static and
 * are never reassigned after class initialization, so every encode call uses the same field
 * numbers.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ZoomEventEncoder implements ObjectEncoder {
    private static final FieldDescriptor APP_NAME_FIELD_DESCRIPTOR;
    /**
     * INSTANCE is constructed before the static block runs, so the private constructor must not
     * depend on any of the descriptor fields.
     */
    static final ZoomEventEncoder INSTANCE = new ZoomEventEncoder();
    private static final FieldDescriptor START_ZOOM_LEVEL_FIELD_DESCRIPTOR;
    private static final FieldDescriptor SESSION_ID_FIELD_DESCRIPTOR;
    private static final FieldDescriptor DURATION_MS_FIELD_DESCRIPTOR;
    private static final FieldDescriptor END_ZOOM_LEVEL_FIELD_DESCRIPTOR;
    private static final FieldDescriptor PREDICTED_AREA_FIELD_DESCRIPTOR;

    private ZoomEventEncoder() {
    }

    static {
        // Field numbers run from 1 to 6 in the order name, session, start level, end level,
        // duration and predicted area, regardless of the order the constants are declared in.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("appName");
        AtProtobuf tagBuilder = new AtProtobuf();
        // Changing a tag changes the wire format, so existing consumers would read the value under
        // a different field.
        tagBuilder.tag(1);
        APP_NAME_FIELD_DESCRIPTOR = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("sessionId");
        AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        SESSION_ID_FIELD_DESCRIPTOR = builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("startZoomLevel");
        AtProtobuf tagBuilder3 = new AtProtobuf();
        tagBuilder3.tag(3);
        START_ZOOM_LEVEL_FIELD_DESCRIPTOR = builder3.withProperty(tagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("endZoomLevel");
        AtProtobuf tagBuilder4 = new AtProtobuf();
        tagBuilder4.tag(4);
        END_ZOOM_LEVEL_FIELD_DESCRIPTOR = builder4.withProperty(tagBuilder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("durationMs");
        AtProtobuf tagBuilder5 = new AtProtobuf();
        tagBuilder5.tag(5);
        DURATION_MS_FIELD_DESCRIPTOR = builder5.withProperty(tagBuilder5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("predictedArea");
        AtProtobuf tagBuilder6 = new AtProtobuf();
        tagBuilder6.tag(6);
        PREDICTED_AREA_FIELD_DESCRIPTOR = builder6.withProperty(tagBuilder6.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The framework passes untyped arguments; anything other than a ZoomEvent and an
        // ObjectEncoderContext causes a ClassCastException here.
        ZoomEvent zoomEvent = (ZoomEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Fields are added in tag order 1 through 6, and each value is paired with the descriptor
        // whose name matches its accessor.
        context.add(APP_NAME_FIELD_DESCRIPTOR, zoomEvent.appName());
        context.add(SESSION_ID_FIELD_DESCRIPTOR, zoomEvent.sessionId());
        context.add(START_ZOOM_LEVEL_FIELD_DESCRIPTOR, zoomEvent.startZoomLevel());
        context.add(END_ZOOM_LEVEL_FIELD_DESCRIPTOR, zoomEvent.endZoomLevel());
        context.add(DURATION_MS_FIELD_DESCRIPTOR, zoomEvent.durationMs());
        context.add(PREDICTED_AREA_FIELD_DESCRIPTOR, zoomEvent.predictedArea());
    }
}
