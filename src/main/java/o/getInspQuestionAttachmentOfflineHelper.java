/*
 * Walks one JSON object and, at each member, passes the reader to the callback and then skips that
 * member's value.
 */
package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public final class getInspQuestionAttachmentOfflineHelper {
    public static void consumeAll(JsonReader direction, FieldNameReader action) throws IOException {
        direction.beginObject();
        while (direction.hasNext()) {
            // readName must consume only the member name, so the reader is left at the value that
            // skipValue discards.
            action.readName(direction);
            direction.skipValue();
        }
        direction.endObject();
    }
}
