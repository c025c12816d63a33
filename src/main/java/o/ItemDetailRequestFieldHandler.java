/*
 * A single proto ObjectEncoder for ItemDetailRequest that declares one field, errorCode, under
 * protobuf tag 1.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ItemDetailRequestFieldHandler implements ObjectEncoder {
    static final ItemDetailRequestFieldHandler INSTANCE = new ItemDetailRequestFieldHandler();
    private static final FieldDescriptor ERROR_CODE;

    static {
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE = FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.build()).build();
    }

    private ItemDetailRequestFieldHandler() {
    }

    @Override
    public void encode(Object message, Object writer) {
        // A wrong message or writer type fails here with ClassCastException before the throw
        // below.
        ItemDetailRequest itemDetailRequest = (ItemDetailRequest) message;
        ObjectEncoderContext fieldWriter = (ObjectEncoderContext) writer;
        // Always throws a NullPointerException.
        throw null;
    }
}
