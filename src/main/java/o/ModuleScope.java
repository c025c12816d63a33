/*
 * Zips a file tree into a destination file. compress checks that the source exists, opens a
 * Sentry-instrumented, buffered ZipOutputStream and hands it to addFiles. addFiles walks each
 * directory recursively, builds each entry name from its parent prefix, passes it through an
 * EntryNameMapper and writes an entry for every name that is not mapped to null. Any IOException
 * is rethrown as ZipOperationException, and the stream is closed in every case.
 */
package o;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ModuleScope {
    /**
     * The logger name is formed by turning a slash-separated class path into dotted form.
     */
    private static final LogWriter LOGGER = VariableDeclaration.getLogger("org/zeroturnaround/zip/ZipUtil".replace('/', '.'));

    private static void addFiles(File file, ZipOutputStream zipOutputStream, EntryNameMapper nameMapper, String prepend, boolean checkNotEmpty) throws IOException {
        // File.list returns null when the path is not a directory or cannot be read, which sends
        // control to the error branches below.
        String[] files = file.list();
        if (files != null) {
            // checkNotEmpty is true only for the top call, so an empty root is an error, while
            // empty subdirectories still get their own entry.
            if (!checkNotEmpty || files.length != 0) {
                for (String filename : files) {
                    File f = new File(file, filename);
                    boolean isDir = f.isDirectory();
                    String entryName = prepend + f.getName();
                    if (isDir) {
                        // A trailing slash marks the entry as a directory. For example, subdir "b"
                        // under the root becomes "b/", and its file c.txt later becomes "b/c.txt".
                        entryName = entryName + "/";
                    }

                    String mapped = nameMapper.map(entryName);
                    ZipEntry sze;
                    // A null mapping skips the entry, but a skipped directory is still descended
                    // into, so its children can still be written.
                    if (mapped != null) {
                        sze = ZipEntries.fromFile(mapped, f);
                        zipOutputStream.putNextEntry(sze);
                        if (!isDir) {
                            ModuleScriptProvider.copy(f, zipOutputStream);
                        }

                        zipOutputStream.closeEntry();
                    }

                    if (isDir) {
                        // The directory's full entry name, slash included, becomes the prefix for
                        // its children, and no emptiness check is applied at this depth.
                        addFiles(f, zipOutputStream, nameMapper, entryName, false);
                    }
                }

            } else {
                throw new ZipOperationException("Given directory '" + file + "' doesn't contain any files!");
            }
        } else if (!file.exists()) {
            throw new ZipOperationException("Given file '" + file + "' doesn't exist!");
        } else {
            throw new IOException("Given file is not a directory '" + file + "'");
        }
    }

    public static void compress(File fileToZip, File destinationFile) {
        EntryNameMapper nameMapper = IdentityEntryNameMapper.INSTANCE;
        LOGGER.debug("Compressing '{}' into '{}'.", fileToZip, destinationFile);
        if (!fileToZip.exists()) {
            throw new ZipOperationException("Given file '" + fileToZip + "' doesn't exist!");
        } else {
            ZipOutputStream zipOutputStream = null;

            try {
                // The destination stream is wrapped in Sentry's file instrumentation before
                // buffering, so writes pass through that wrapper.
                io.sentry.instrumentation.file.FileOutputStreamInitData rtc = io.sentry.instrumentation.file.SentryFileOutputStream.init(destinationFile, false, new FileOutputStream(destinationFile), HubHolder.getInstance());
                io.sentry.instrumentation.file.SentryFileOutputStream btw = new io.sentry.instrumentation.file.SentryFileOutputStream(rtc, (byte) 0);
                BufferedOutputStream bos = new BufferedOutputStream(btw);
                zipOutputStream = new ZipOutputStream(bos);
                // -1 is Deflater.DEFAULT_COMPRESSION.
                zipOutputStream.setLevel(-1);
                addFiles(fileToZip, zipOutputStream, nameMapper, "", true);
            } catch (IOException e) {
                // Checked IOExceptions, including the not-a-directory case, reach callers as the
                // unchecked ZipOperationException.
                throw new ZipOperationException(e);
            } finally {
                // Closing in finally releases the file even when addFiles fails partway.
                StreamUtils.closeQuietly(zipOutputStream);
            }

        }
    }
}
