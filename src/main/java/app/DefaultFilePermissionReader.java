/*
 * Builds a FilePermissions value for a File from what the platform reports. Execute comes from
 * canExecute, invoked through a reflectively found Method; write and read come from canWrite and
 * canRead, mapped onto owner, group and others bits.
 */
package app;

import java.io.File;
import java.lang.reflect.Method;

class DefaultFilePermissionReader implements FilePermissionReader {
    /**
     * Looked up once per instance through ModuleScript.findMethod and invoked by readPermissions
     * on every call.
     */
    private final Method canExecuteMethod = ModuleScript.findMethod(File.class, "canExecute");
    private final Method setExecutableMethod = ModuleScript.findMethod(File.class, "setExecutable", Boolean.TYPE, Boolean.TYPE);
    private final Method setReadableMethod = ModuleScript.findMethod(File.class, "setReadable", Boolean.TYPE, Boolean.TYPE);
    private final Method setWritableMethod = ModuleScript.findMethod(File.class, "setWritable", Boolean.TYPE, Boolean.TYPE);

    public DefaultFilePermissionReader() {
    }

    @Override
    public final FilePermissions readPermissions(File file) {
        FilePermissions permissions = new FilePermissions();
        file.isDirectory();
        if ((Boolean) ModuleScript.invokeMethod(this.canExecuteMethod, file)) {
            permissions.ownerExecute = true;
        }
        // A writable plain file sets only the owner write bit; a writable directory also sets the
        // group and others write bits.
        if (file.canWrite()) {
            permissions.ownerWrite = true;
            if (file.isDirectory()) {
                permissions.groupWrite = true;
                permissions.othersWrite = true;
            }
        }
        // Readability is copied to all three read bits.
        if (file.canRead()) {
            permissions.ownerRead = true;
            permissions.groupRead = true;
            permissions.othersRead = true;
        }
        return permissions;
    }
}
