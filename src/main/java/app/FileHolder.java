/*
 * ValueHolder specialised for a File, which it passes straight to the superclass.
 */
package app;

import java.io.File;

public final class FileHolder extends ValueHolder<File> {
    public FileHolder(File file) {
        super(file);
    }
}
