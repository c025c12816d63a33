/*
 * Key-based storage of CommentEntry values: save under a key, load, and check presence.
 */
package app;

public interface CommentStore {

    void store(String key, CommentEntry comment);

    CommentEntry load(String key);

    boolean contains(String key);

}
