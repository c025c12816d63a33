/*
 * Factory contract for lazily computed values and caches. Each method takes a Kotlin initializer,
 * or a key-to-value function, and returns a wrapper: a LazilyLoadedCtor, a ComputedValue, a plain
 * value, or one of several keyed cache types. createSafe also takes a fallback that receives a
 * Boolean, and an onComputed callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface LazilyLoadedCtor1 {

    <T> LazilyLoadedCtor<T> createLazy(Function0<? extends T> initializer);

    <T> LazilyLoadedCtor<T> createSafe(Function0<? extends T> initializer, Function1<? super Boolean, ? extends T> fallback, Function1<? super T, Unit> onComputed);

    <T> ComputedValue<T> createValue(Function0<? extends T> initializer);

    <T> T computeValue(Function0<? extends T> initializer);

    <T> LazilyLoadedCtor<T> createLazyWithDefault(Function0<? extends T> initializer, T defaultValue);

    <K, V> HashCache<K, V> createHash();

    <K, V> NullableCache<K, V> createOrNull();

    <K, V> KitComplexKey<K, V> createKeyed(Function1<? super K, ? extends V> compute);

    <K, V> MemoizedFunction<K, V> createCache(Function1<? super K, ? extends V> compute);
}
