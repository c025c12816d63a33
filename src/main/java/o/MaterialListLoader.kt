/*
 * Loads the material list for a code: it marks loading on the use case, then fetches from its
 * remote with a date string from dispatch. On success it saves the data to a MaterialListCache and
 * shows a resource string; on any other response it posts a failure event.
 */
package o

import com.branedex.kmm.network.service.KmmDataResponse

internal class MaterialListLoader(
    private val impl: MaterialListUseCaseImpl,
    private val code: String,
) {

    suspend fun run() {
        // Loading is marked before the suspending fetch, so it covers the whole request.
        MaterialListUseCaseImpl.beginLoading(impl)

        val remote = MaterialListUseCaseImpl.getRemote(impl)
        val toDate = MaterialListUseCaseImpl.dispatch(
            arrayOf<Any?>(impl),
            1033775928,
            -1033775923,
            System.currentTimeMillis().toInt()
        ) as String

        when (
            val response = remote.fetch(
                code,
                toDate
            )
        ) {
            is KmmDataResponse.Success -> {
                MaterialListUseCaseImpl.getTag(impl)
                (MaterialListUseCaseImpl.dispatch(
                    arrayOf<Any?>(impl),
                    -637773562,
                    637773578,
                    System.currentTimeMillis().toInt()
                ) as MaterialListCache)
                    .save(response.data)
                MaterialListUseCaseImpl.messageOf(impl).also {
                    it.show(
                        ResourceStrings.get(
                            2131952022
                        )
                    )
                }
            }
            else -> {
                // Every non-Success response lands here, posted as a pair whose second element is
                // null.
                MaterialListUseCaseImpl.failureOf(impl).events
                    .post(response to null)
            }
        }
    }
}
