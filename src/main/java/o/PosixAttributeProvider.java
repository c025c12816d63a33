/*
 * Reads a file's nine POSIX permission bits through java.nio.file, which it reaches only by
 * reflection. The constructor first checks that the default file system lists the "posix"
 * attribute view. It then resolves the permission and link-option enum constants and the Files and
 * File methods once, into final fields. getAttributes reuses those handles on every call: it turns
 * the File into a Path, asks Files.getPosixFilePermissions for the permission set and records
 * whether each constant is present in a new PosixAttributes.
 */
package o;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * Attribute provider reading POSIX file permissions through reflection.
 */
class PosixAttributeProvider implements AttributeProvider {
    @SuppressWarnings("WeakerAccess")
    public PosixAttributeProvider() {

        final Class<?> fsClass = Reflection.loadClass("java.nio.file.FileSystems", Object.class);
        final Method getFileSystem = Reflection.getMethod(fsClass, "getDefault");
        final Class<?> fileSystem = Reflection.loadClass("java.nio.file.FileSystem", Object.class);
        final Method supportedViews = Reflection.getMethod(fileSystem, "supportedFileAttributeViews");
        final Object defaultFs = Reflection.invoke(getFileSystem, null);
        //noinspection unchecked
        final Set<String> views = (Set<String>) Reflection.invoke(supportedViews, defaultFs);

        // The check comes before any other lookup, so an unsupported file system fails at once.
        // The exception escapes the constructor, and FactoryResolver.instantiate catches it,
        // returns null and moves on to FallbackAttributeProvider.
        if (!views.contains("posix")) {
            throw new UnsupportedAttributesException("File system does not support POSIX file attributes");
        }

        this.permissionType = Reflection.loadClass("java.nio.file.attribute.PosixFilePermission",
                Enum.class);
        // The indexes follow the declaration order of PosixFilePermission: read, write and execute
        // for owner, then the same three for group and for others, so index 4 is group write.
        final Enum<?>[] permissions = permissionType.getEnumConstants();
        this.ownerRead = permissions[0];
        this.ownerWrite = permissions[1];
        this.ownerExecute = permissions[2];
        this.groupRead = permissions[3];
        this.groupWrite = permissions[4];
        this.groupExecute = permissions[5];
        this.othersRead = permissions[6];
        this.othersWrite = permissions[7];
        this.othersExecute = permissions[8];

        this.linkOptionType = Reflection.loadClass("java.nio.file.LinkOption", Enum.class);
        // Array.newInstance makes a real LinkOption[] rather than an Enum[], so
        // followLinks.getClass() below names the varargs parameter type that getMethod must match.
        // The array can also be passed straight in as that argument. Its one element is
        // LinkOption's first constant, NOFOLLOW_LINKS, so symbolic links are not followed.
        followLinks = (Enum<?>[]) Array.newInstance(linkOptionType, 1);
        followLinks[0] = linkOptionType.getEnumConstants()[0];

        filesClass = Reflection.loadClass("java.nio.file.Files", Object.class);
        pathClass = Reflection.loadClass("java.nio.file.Path", Object.class);
        toPathMethod = Reflection.getMethod(File.class, "toPath");
        setPermissionsMethod = Reflection.getMethod(filesClass, "setPosixFilePermissions", pathClass, Set.class);
        getPermissionsMethod =
            Reflection.getMethod(filesClass, "getPosixFilePermissions", pathClass, followLinks.getClass());
    }

    @Override
    public final PosixAttributes getAttributes(File file) {

        final PosixAttributes posixAttributes = new PosixAttributes();

        final boolean glitch = file.isDirectory();

        //noinspection unchecked
        final Set<?> permissions = (Set<?>) Reflection.invoke(
                getPermissionsMethod,
                null,
                Reflection.invoke(
                        toPathMethod, file),
                followLinks);

        // contains matches against the enum constants captured in the constructor, and a
        // permission missing from the set leaves its flag false.
        posixAttributes.ownerRead = permissions.contains(ownerRead);
        posixAttributes.ownerWrite = permissions.contains(ownerWrite);
        posixAttributes.ownerExecute = permissions.contains(ownerExecute);
        posixAttributes.groupRead = permissions.contains(groupRead);
        posixAttributes.groupWrite = permissions.contains(groupWrite);
        posixAttributes.groupExecute = permissions.contains(groupExecute);
        posixAttributes.othersRead = permissions.contains(othersRead);
        posixAttributes.othersWrite = permissions.contains(othersWrite);
        posixAttributes.othersExecute = permissions.contains(othersExecute);

        return posixAttributes;
    }

    private final Object ownerRead;
    private final Object ownerWrite;
    private final Object ownerExecute;
    private final Object groupRead;
    private final Object groupWrite;
    private final Object groupExecute;
    private final Object othersRead;
    private final Object othersWrite;
    private final Object othersExecute;
    private final Class<? extends Enum<?>> linkOptionType;
    private final Class<? extends Enum<?>> permissionType;
    private final Method toPathMethod;
    @SuppressWarnings("FieldCanBeLocal")
    private final Method setPermissionsMethod;
    private final Method getPermissionsMethod;
    private final Class<?> pathClass;
    private final Class<?> filesClass;
    private final Enum<?>[] followLinks;
}
