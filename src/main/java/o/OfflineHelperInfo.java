/*
 * Plain holder with package-private name, subtitle, title, payload, count, repository and helper
 * fields, and no behavior.
 */
package o;
import com.branedex.kmm.data.offline.OfflineRepository;
import com.branedex.kmm.data.offline.OfflineHelper;

public final class OfflineHelperInfo {

     String name;

     String subtitle;

     Object payload;

     Number count;

     OfflineRepository repository;

     OfflineHelper helper;

     String title;
}
