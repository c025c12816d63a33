/*
 * Default interface methods that ignore every argument and return preset values. The synchronous
 * methods return EquipmentDao.Defaults.getDefaultValue(), while the static helpers wrap a
 * PackedLongValue default. The async variants return that wrapped object directly and never touch
 * the continuation, so a coroutine caller receives it as an immediate result.
 */
package o;

import kotlin.coroutines.Continuation;

public interface MarkUpDaoImpl {
    default long resolve(long id, int flags) {
        EquipmentDao.Defaults receiver = EquipmentDao.DEFAULTS;
        return EquipmentDao.Defaults.getDefaultValue();
    }

    default long resolvePair(long id, long otherId, int flags) {
        EquipmentDao.Defaults receiver = EquipmentDao.DEFAULTS;
        return EquipmentDao.Defaults.getDefaultValue();
    }

    static Object defaultResult() {
        PackedLongValue.Defaults reader = PackedLongValue.DEFAULTS;
        return PackedLongValue.wrap(((PackedLongValue.Defaults) null).getDefaultValue());
    }

    static Object defaultPairResult() {
        PackedLongValue.Defaults reader = PackedLongValue.DEFAULTS;
        return PackedLongValue.wrap(((PackedLongValue.Defaults) null).getDefaultValue());
    }

    default Object resolveAsync(long id, Continuation<? super PackedLongValue> continuation) throws Throwable {
        return defaultResult();
    }

    default Object resolvePairAsync(long id, long otherId, Continuation<? super PackedLongValue> continuation) throws Throwable {
        return defaultPairResult();
    }
}
