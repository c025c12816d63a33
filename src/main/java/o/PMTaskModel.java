/*
 * Generic interface for operations on a pool value of type T: creating, copying and comparing
 * instances, binding and attaching them, loading byte ranges into them, and querying size, index
 * and readiness.
 */
package o;

interface PMTaskModel<T> {
    void release(T pool);

    void bind(T pool, PMTaskIndividualStepModelCompanion step, component34 listener)
            throws LaborMaterialWrapperModel;

    int size(T pool);

    void attach(T pool, AccountRepr target)
            throws component26.Failure;

    int indexOf(T pool);

    T create();

    boolean matches(T a, T b);

    void copy(T from, T to);

    void load(T bytes, byte[] buffer, int offset, int length, SettingsModel target) throws LaborMaterialWrapperModel;

    boolean isReady(T pool);
}
