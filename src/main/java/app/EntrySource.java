/*
 * Describes one entry node with its name, title, enabled state, settings and child nodes.
 */
package app;

import java.util.List;

public interface EntrySource extends EntryNode {
    String getName();

    String getTitle();

    boolean isEnabled();

    EntrySettings getSettings();

    List<EntryNode> getChildren();
}
