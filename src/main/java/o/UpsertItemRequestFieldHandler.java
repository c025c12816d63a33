/*
 * Describes UpsertItemRequest to the Firebase proto encoder. The static block attaches protobuf
 * tags 1 to 7 to seven named field descriptors. encode then reads each getter and adds its value
 * under the matching descriptor. The writes follow tag order, from durationMs at tag 1 to
 * rotationDegrees at tag 7.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Singleton handler that writes the seven fields of an UpsertItemRequest to an ObjectEncoderContext.
 */
final class UpsertItemRequestFieldHandler implements ObjectEncoder {
    /**
     * This is the only instance. The private constructor blocks others, so callers register
     * INSTANCE.
     */
    static final UpsertItemRequestFieldHandler INSTANCE = new UpsertItemRequestFieldHandler();
    private static final FieldDescriptor DURATION_MS;
    private static final FieldDescriptor IMAGE_SOURCE;
    private static final FieldDescriptor IMAGE_FORMAT;
    private static final FieldDescriptor IMAGE_BYTE_SIZE;
    private static final FieldDescriptor IMAGE_WIDTH;
    private static final FieldDescriptor IMAGE_HEIGHT;
    private static final FieldDescriptor ROTATION_DEGREES;

    static {
        // Each tag is set on its own AtProtobuf before build() makes it the descriptor's property.
        // Giving two descriptors the same number would put two fields under one wire tag.
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(1);
        DURATION_MS = FieldDescriptor.builder("durationMs").withProperty(durationMsTag.build()).build();
        AtProtobuf imageSourceTag = new AtProtobuf();
        imageSourceTag.tag(2);
        IMAGE_SOURCE = FieldDescriptor.builder("imageSource").withProperty(imageSourceTag.build()).build();
        AtProtobuf imageFormatTag = new AtProtobuf();
        imageFormatTag.tag(3);
        IMAGE_FORMAT = FieldDescriptor.builder("imageFormat").withProperty(imageFormatTag.build()).build();
        AtProtobuf imageByteSizeTag = new AtProtobuf();
        imageByteSizeTag.tag(4);
        IMAGE_BYTE_SIZE = FieldDescriptor.builder("imageByteSize").withProperty(imageByteSizeTag.build()).build();
        AtProtobuf imageWidthTag = new AtProtobuf();
        imageWidthTag.tag(5);
        IMAGE_WIDTH = FieldDescriptor.builder("imageWidth").withProperty(imageWidthTag.build()).build();
        AtProtobuf imageHeightTag = new AtProtobuf();
        imageHeightTag.tag(6);
        IMAGE_HEIGHT = FieldDescriptor.builder("imageHeight").withProperty(imageHeightTag.build()).build();
        AtProtobuf rotationDegreesTag = new AtProtobuf();
        rotationDegreesTag.tag(7);
        ROTATION_DEGREES = FieldDescriptor.builder("rotationDegrees").withProperty(rotationDegreesTag.build()).build();
    }

    private UpsertItemRequestFieldHandler() {
    }

    @Override
    public void encode(Object message, Object writer) {
        // Another message type or a writer that is not an ObjectEncoderContext fails here with
        // ClassCastException, before any field is written.
        UpsertItemRequest upsertItemRequest = (UpsertItemRequest) message;
        ObjectEncoderContext fieldWriter = (ObjectEncoderContext) writer;
        // Each add passes a getter's value to the context under its descriptor. For example, a
        // request whose imageWidth is 640 is written as 640 under tag 5.
        fieldWriter.add(DURATION_MS, upsertItemRequest.getDurationMs());
        fieldWriter.add(IMAGE_SOURCE, upsertItemRequest.getImageSource());
        fieldWriter.add(IMAGE_FORMAT, upsertItemRequest.getImageFormat());
        fieldWriter.add(IMAGE_BYTE_SIZE, upsertItemRequest.getImageByteSize());
        fieldWriter.add(IMAGE_WIDTH, upsertItemRequest.getImageWidth());
        fieldWriter.add(IMAGE_HEIGHT, upsertItemRequest.getImageHeight());
        // Rotation is added last, under tag 7, which completes the seven fields.
        fieldWriter.add(ROTATION_DEGREES, upsertItemRequest.getRotationDegrees());
    }
}
