/*
 * Binds a writer, a data value and a serializer at construction. write(File) later hands all three
 * to the writer together with the target file, and returns the writer's boolean result unchanged.
 */
package o;

import java.io.File;

final class ResourceType<DataType> implements AssignableCompoundObjectCompanion.IconCompatParcelizer {
    private final DataType data;
    private final setTo<DataType> writer;
    private final serializer serializer;

    ResourceType(setTo<DataType> writer, DataType data, serializer serializer) {
        this.writer = writer;
        this.data = data;
        this.serializer = serializer;
    }

    @Override
    public boolean write(File file) {
        return writer.MediaBrowserCompatCustomActionResultReceiver(data, file, serializer);
    }
}
