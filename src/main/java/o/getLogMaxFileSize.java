/*
 * Callback contract that receives a FileConfigManagerDefaults through setMaxFileSize.
 */
package o;

public interface getLogMaxFileSize {
   void setMaxFileSize(FileConfigManagerDefaults defaults);
}
