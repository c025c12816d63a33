/*
 * Process-wide point for opening URL connections. A single shared instance is set to
 * DefaultCommentsRepo when the class loads.
 */
package o;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public abstract class CommentsRepo {
    private static CommentsRepo instance;
    
    public static CommentsRepo getInstance() {
        // The lock only guards this read, and the instance is assigned just once, in the static
        // initializer.
        synchronized (CommentsRepo.class) {
            return CommentsRepo.instance;
        }
    }
    
    public abstract URLConnection openConnection(final URL p0, final String p1) throws IOException;
    
    static {
        CommentsRepo.instance = new DefaultCommentsRepo();
    }
}
