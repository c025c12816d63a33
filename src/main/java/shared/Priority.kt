package shared

/**
 * Marks the DAO types the all-assignees lists are read through; it carries no values.
 */
@Target(AnnotationTarget.CLASS)
annotation class Priority
