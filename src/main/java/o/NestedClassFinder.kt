/*
 * Returns the first nested class of kClass that the chained predicate accepts, or null if there is
 * none.
 */
@file:JvmName("NestedClassFinder")

package o

import kotlin.reflect.KClass

fun findNestedClass(kClass: KClass<*>): KClass<*>? =
    kClass.nestedClasses.find { (it as getFunctionName<*>).IconCompatParcelizer_4.invoke().MediaDescriptionCompat.invoke().BackEventCompat() }
