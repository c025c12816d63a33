/*
 * Entity entry that holds an offline-info provider and an enabled flag. Its accept method returns
 * the entry itself and ignores both arguments.
 */
package o;

final class Space extends EntityNode.Entry implements EntityVisitable {
    OfflineInfoProvider offlineInfoProvider;
    boolean enabled;

    @Override
    public final Object accept(EntityVisitor visitor, Object obj) {
        return this;
    }
}
