/*
 * Plain mutable holder of entity settings; boxed types let each field stay null when unset.
 */
package app;

public final class EntitiesToServer {
    String label;
    Boolean enabled;
    Number timeout;
    String host;
    public EntityPolicy policy;
    Number retryCount;
    public String title;
    public String description;
    Number maxSize;
    Number port;
    public String path;
    public Boolean secure;
}
