// Stand-in for Realm Kotlin's model annotations (see io.realm.kotlin.types): they mark the backing
// fields, which the stand-in's database reads.
package io.realm.kotlin.types.annotations

/** The field whose value tells one object of its class from another. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Index

/** A field that the realm does not keep. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Ignore

/** The name under which the realm keeps a field, and that queries may use. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PersistedName(val name: String)
