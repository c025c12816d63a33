/*
 * Holds nine independent permission switches as plain boolean fields, each false until set.
 */
package o;

final class AccessFlags {
   boolean canAccess;
   boolean canCall;
   boolean canConfigure;
   boolean canCreate;
   boolean canDelete;
   boolean canEnumerate;
   boolean canExecute;
   boolean canRead;
   boolean canWrite;
}
