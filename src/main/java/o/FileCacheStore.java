/*
 * Persists one protobuf message in a private app file named at construction and reads it back.
 * save and load lock the same instance, so within one store a read never overlaps a write. A
 * missing or unparsable file is treated as an empty cache: load logs it and returns null.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileCacheStore {
    private final Application application;

    private final String fileName;

    public FileCacheStore(Application application, String fileName) {
        this.application = application;
        this.fileName = fileName;
    }

    final Object save(AbstractMessageLite storage)
            throws IOException {
        synchronized (this) {
            // MODE_PRIVATE without append replaces earlier contents, so the file holds only the
            // latest message.
            try (OutputStream outputStream = application.openFileOutput(
                    fileName, Context.MODE_PRIVATE)
                 ) {
                outputStream.write(storage.toByteArray());
            }
        }
        return storage;
    }

    final AbstractMessageLite load(Parser associationFactory)
            throws IOException {
        synchronized (this) {
            // Only FileNotFoundException and InvalidProtocolBufferException are swallowed; any
            // other IOException reaches the caller.
            try (InputStream input = application.openFileInput(fileName)) {
                return (AbstractMessageLite) associationFactory.parseFrom(input);
            } catch (InvalidProtocolBufferException | FileNotFoundException e) {
                final String errorMessage = "Recoverable exception while reading cache: "
                        + e.getMessage();
                if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
                    Log.i("FIAM.Headless", errorMessage);
                }
            }
        }
        return null;
    }
}
