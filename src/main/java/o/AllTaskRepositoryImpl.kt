/*
 * Declares three constants that carry no fields or methods.
 */
package o

enum class AllTaskRepositoryImpl {
    ALLOW, MASK, MASK_USER_INPUT
}
