package o

/**
 * The source OffsetPagingSource pages through: one page of items from an offset (written from that
 * one caller).
 */
interface PagedListRepository {
    suspend fun fetch(offset: Int, limit: Int): List<Any>
}
