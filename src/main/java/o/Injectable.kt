package o

/**
 * Marks a class that the dependency container builds (Koin modules register it by hand).
 */
@Target(AnnotationTarget.CLASS)
annotation class Injectable
