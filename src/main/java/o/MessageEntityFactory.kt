/*
 * Reads values by entity path and writes entities; writeAll stores one data string per branch.
 */
package o

interface MessageEntityFactory {
    fun findValues(entityPath: String): List<String>
    fun write(entity: MetaDataEntity)

    fun writeAll(data: String, branches: Set<String>) {
        branches.forEach { branch ->
            this.write(MetaDataEntity(branch, data))
        }
    }
}
