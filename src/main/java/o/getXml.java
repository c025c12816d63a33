/*
 * Builds a ZipEntry for a file with the file's modification time, and with its length as well when
 * it is not a directory. When Yield returns attribute data for the file, the data goes into an
 * AsiExtraField in the entry's extra bytes. The helper parses the existing extra fields with
 * Require.write, reuses or appends an AsiExtraField, and serializes the list back with
 * Require.write.
 */
package o;

import java.io.File;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;

import org.zeroturnaround.zip.extra.AsiExtraField;

final class getXml {
    static ZipEntry RemoteActionCompatParcelizer(String str, File file) {
        ZipEntry zipEntry = new ZipEntry(str);
        // Directories get no size, so their entry keeps ZipEntry's unset size.
        if (!file.isDirectory()) {
            zipEntry.setSize(file.length());
        }
        zipEntry.setTime(file.lastModified());
        isAttributeAccess access = Yield.RemoteActionCompatParcelizer().IconCompatParcelizer(file);
        // A null from Yield leaves the entry's extra data untouched.
        if (access != null) {
            IconCompatParcelizer(zipEntry, access);
        }
        return zipEntry;
    }

    /**
     * Returns false when parsing or rebuilding the extra data throws ZipException. In that case
     * setExtra is never reached, so the entry keeps its earlier extra bytes.
     */
    private static boolean IconCompatParcelizer(ZipEntry zipEntry, isAttributeAccess access) {
        try {
            List<executeOptionalScript> fields = Require.write(zipEntry.getExtra());
            AsiExtraField asiExtraField = null;
            // If several AsiExtraField entries are present, the loop keeps the last one.
            for (executeOptionalScript field : fields) {
                if (field instanceof AsiExtraField) {
                    asiExtraField = (AsiExtraField) field;
                }
            }
            // A new field is appended only when none exists, so the entry never gains a second
            // AsiExtraField.
            if (asiExtraField == null) {
                asiExtraField = new AsiExtraField();
                fields.add(asiExtraField);
            }
            asiExtraField.RemoteActionCompatParcelizer = zipEntry.isDirectory();
            asiExtraField.MediaBrowserCompatCustomActionResultReceiver = asiExtraField.read(asiExtraField.MediaBrowserCompatCustomActionResultReceiver);
            asiExtraField.MediaBrowserCompatCustomActionResultReceiver = asiExtraField.read(Yield.RemoteActionCompatParcelizer(access));
            zipEntry.setExtra(Require.write(fields));
            return true;
        } catch (ZipException e) {
            return false;
        }
    }
}
