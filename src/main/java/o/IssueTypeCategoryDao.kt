/*
 * Declares three integer getters and one write action, with an empty companion object.
 */
package o

interface IssueTypeCategoryDao {
    fun primaryValue(): Int
    fun secondaryValue(): Int
    fun read(): Int
    fun write()

    companion object
}
