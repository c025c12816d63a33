package o;

import java.util.List;

/**
 * Counts, lists, downloads and sorts comment entries; each call except getCount takes a Module.
 */
public interface DefaultCommentsRepository {
    int getCount();

    List<String> getComments(Module module);

    DownloadResult<List<ModuleItem>> fetchComments(Module module);

    void sortComments(Module module, List<SortOrder> sortOrderList);
}
