/*
 * Builds one byte array from a collection of byte arrays, with a separator between items and a
 * prefix and suffix around them. join computes the exact output size up front, then writes each
 * piece in order through copyBytes while advancing a single write index. copyBytes checks bounds
 * before each System.arraycopy and logs a warning instead of copying when a check fails.
 */
@file:JvmName("ByteArrayJoin")

package common

/**
 * Joins [collection] into one array, with [separator] between the items and [prefix] and
 * [suffix] around them.
 */
fun join(
    collection: Collection<ByteArray>,
    separator: ByteArray,
    prefix: ByteArray,
    suffix: ByteArray,
    logger: DiagnosticLogger
): ByteArray {
    // The output length is the sum of the item lengths, plus n-1 separators, plus the prefix and
    // suffix. For example, items [1,2] and [3] with separator [0], prefix [9] and suffix [8] give
    // 1+3+1+1 = 6 bytes: [9,1,2,0,3,8].
    val collectionSize = collection.sumBy { it.size }
    // An empty collection gets no separators, so the result is just the prefix followed by the
    // suffix.
    val separatorSize = if (collection.isNotEmpty()) separator.size * (collection.size - 1) else 0
    val byteArray = ByteArray(prefix.size + collectionSize + separatorSize + suffix.size)

    var byteArrayIndex = 0

    copyBytes(prefix, byteArray, byteArrayIndex, prefix.size, logger)
    byteArrayIndex += prefix.size

    collection.withIndex().forEach {
        copyBytes(it.value, byteArray, byteArrayIndex, it.value.size, logger)
        byteArrayIndex += it.value.size
        // No separator is written after the last item, which matches the n-1 count used for the
        // size.
        if (it.index != collection.size - 1) {
            copyBytes(separator, byteArray, byteArrayIndex, separator.size, logger)
            byteArrayIndex += separator.size
        }
    }
    // join ignores the Boolean result of each copyBytes call and always returns the full-size
    // array.
    copyBytes(suffix, byteArray, byteArrayIndex, suffix.size, logger)
    return byteArray
}

/**
 * Wraps [System.arraycopy] with bounds checks; when they fail, a warning is logged instead of
 * copying and false is returned.
 */
private fun copyBytes(
    src: ByteArray,
    dest: ByteArray,
    offset: Int,
    length: Int,
    logger: DiagnosticLogger
): Boolean {
    // This fails when the write would run past the end of dest.
    if (offset + length > dest.size) {
        logger.log(
            DiagnosticLogger.Level.WARN,
            DiagnosticLogger.Target.MAINTAINER,
            { "Cannot copy ByteArray, dest doesn't have enough space" }
        )
    } else if (length > src.size) {
        logger.log(
            DiagnosticLogger.Level.WARN,
            DiagnosticLogger.Target.MAINTAINER,
            { "Cannot copy ByteArray, src doesn't have enough data" }
        )
    } else {
        // The copy always starts at index 0 of src.
        System.arraycopy(src, 0, dest, offset, length)
        return true
    }
    return false
}
