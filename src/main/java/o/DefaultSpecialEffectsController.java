/*
 * Base class that fulfils getIo_realm_kotlin_class by forwarding each of its four int lookups to a
 * method on the given SerdyFormDao. The SerdyFormDaoImpl argument is never used, and the class
 * still inherits from getEntityId.read.
 */
package o;

public abstract class DefaultSpecialEffectsController extends getEntityId.read implements getIo_realm_kotlin_class {
    @Override // o.getIo_realm_kotlin_class
    public int RemoteActionCompatParcelizer(SerdyFormDaoImpl serdyFormDaoImpl, SerdyFormDao serdyFormDao, int i) {
        return serdyFormDao.write(i);
    }

    @Override // o.getIo_realm_kotlin_class
    public int read(SerdyFormDaoImpl serdyFormDaoImpl, SerdyFormDao serdyFormDao, int i) {
        return serdyFormDao.IconCompatParcelizer(i);
    }

    @Override // o.getIo_realm_kotlin_class
    public int write(SerdyFormDaoImpl serdyFormDaoImpl, SerdyFormDao serdyFormDao, int i) {
        return serdyFormDao.RemoteActionCompatParcelizer(i);
    }

    @Override // o.getIo_realm_kotlin_class
    public int IconCompatParcelizer(SerdyFormDaoImpl serdyFormDaoImpl, SerdyFormDao serdyFormDao, int i) {
        return serdyFormDao.read(i);
    }
}
