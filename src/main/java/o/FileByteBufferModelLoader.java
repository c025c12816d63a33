/*
 * Loader that accepts any object, casts it to a File, and pairs a UserCredentials key built from
 * that file with a fetcher that reads the file when asked. The nested Factory ignores its argument
 * and returns a new loader on each build call. The fetcher's loadData passes either Type.write's
 * result for the file or the IOException to the callback, and reports LOCAL as its origin.
 */
package o;

import android.util.Log;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class FileByteBufferModelLoader implements BuildingIssueType {

    static final class FileFetcher implements OrganizationType<ByteBuffer> {
        private final File file;

        @Override // o.OrganizationType
        public void read() {
        }

        FileFetcher(File file) {
            this.file = file;
        }

        @Override // o.OrganizationType
        public void loadData(LoadContext loadContext, OrganizationType.Callback<? super ByteBuffer> callback) {
            try {
                callback.read(Type.write(this.file));
            } catch (IOException e) {
                if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                // An IOException goes to the same callback instead of being thrown, so the caller
                // sees the failure through the callback.
                callback.read(e);
            }
        }

        @Override // o.OrganizationType
        public void cleanup() {
        }

        @Override // o.OrganizationType
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override // o.OrganizationType
        public DataOrigin write() {
            return DataOrigin.LOCAL;
        }
    }

    public static final class Factory implements ChargeCode<File, ByteBuffer> {
        @Override // o.ChargeCode
        public BuildingIssueType<File, ByteBuffer> build(BusinessObject businessObject) {
            return new FileByteBufferModelLoader();
        }
    }

    @Override // o.BuildingIssueType
    public boolean read(Object obj) {
        // Returns true for every input, so a non-File argument only fails later, at the cast in
        // write.
        return true;
    }

    @Override // o.BuildingIssueType
    public BuildingIssueType.LoadData write(Object obj, int width, int height, serializer serializer) {
        File file = (File) obj;
        return new BuildingIssueType.LoadData<>(new UserCredentials(file), new FileFetcher(file));
    }
}
