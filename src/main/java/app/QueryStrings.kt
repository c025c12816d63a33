/*
 * Splits a query string into name/value pairs on '&', taking the first '=' in each segment as the
 * separator, and adds them to a QueryParametersBuilder. parse scans from start and hands each
 * segment's bounds to appendParam. appendParam trims whitespace around names and values, drops
 * segments with a blank name and, when decode is set, passes both parts through
 * UrlDecoding.decodeComponent. At most limit parameters are produced.
 */
package app

object QueryStrings {
    fun parse(query: String, start: Int, limit: Int, decode: Boolean): QueryParameters {
        if (TextIndices.lastIndex(query) < 0) {
            return QueryParameters.empty()
        }
        val builder = DefaultQueryParametersBuilder(8) as QueryParametersBuilder
        val lastIndex: Int = TextIndices.lastIndex(query)
        // count only rises from 0, so a negative limit never matches and every segment is read; a
        // limit of 0 reads none.
        var count = 0
        var nameStart = start
        var equalsIndex = -1
        // If start lies past the end, the loop is skipped and the trailing appendParam adds
        // nothing.
        if (start <= lastIndex) {
            var index = start
            // at most limit parameters are read
            while (count != limit) {
                val charAt: Char = query[index]
                if (charAt == '&') {
                    appendParam(
                        builder,
                        query,
                        nameStart,
                        equalsIndex,
                        index,
                        decode
                    )
                    count++
                    nameStart = index + 1
                    equalsIndex = -1
                } else if (charAt == '=' && equalsIndex == -1) {
                    // Only the first '=' of a segment is recorded, so "a=b=c" gives name "a" and
                    // value "b=c".
                    equalsIndex = index
                }
                // The break comes before the increment, so index never passes lastIndex and
                // query[index] stays in range.
                if (index == lastIndex) {
                    break
                }
                index++
            }
        }
        // The segment after the last '&' is added here, unless the limit was reached. For
        // "a=1&b", "a=1" is added in the loop and "b" here.
        if (count != limit) {
            appendParam(builder, query, nameStart, equalsIndex, query.length, decode)
        }
        return builder.build()
    }

    private fun appendParam(builder: QueryParametersBuilder, query: String, start: Int, equalsIndex: Int, end: Int, decode: Boolean) {
        var nameStart = start
        var valueEnd = end
        // Without '=', the trimmed segment becomes a name with an empty value list; for example "
        // b " adds "b".
        if (equalsIndex == -1) {
            while (nameStart < valueEnd) {
                val charAt: Char = query[nameStart]
                if (!Character.isWhitespace(charAt) && !Character.isSpaceChar(charAt)) {
                    break
                }
                nameStart++
            }
            var nameEnd: Int = valueEnd
            while (nameEnd > nameStart) {
                val charAt2: Char = query[nameEnd - 1]
                if (!Character.isWhitespace(charAt2) && !Character.isSpaceChar(charAt2)) {
                    break
                }
                nameEnd--
            }
            // A segment that is blank after trimming, such as the empty one in "&&", adds nothing.
            if (nameEnd > nameStart) {
                builder.appendAll(if (decode) UrlDecoding.decodeComponent(query, nameStart, nameEnd, false, null, 12) else query.substring(nameStart, nameEnd), EmptyValues.list)
                return
            }
            return
        }
        while (nameStart < equalsIndex) {
            val charAt3: Char = query[nameStart]
            if (!Character.isWhitespace(charAt3) && !Character.isSpaceChar(charAt3)) {
                break
            }
            nameStart++
        }
        var nameEnd: Int
        nameEnd = equalsIndex
        while (nameEnd > nameStart) {
            val charAt4: Char = query[nameEnd - 1]
            if (!Character.isWhitespace(charAt4) && !Character.isSpaceChar(charAt4)) {
                break
            }
            nameEnd--
        }
        // A blank name drops the whole pair, so "=1" adds nothing, while "a=" adds name "a" with
        // an empty value.
        if (nameEnd > nameStart) {
            val substring = if (decode) UrlDecoding.decodeComponent(query, nameStart, nameEnd, false, null, 12) else query.substring(nameStart, nameEnd)
            var valueStart: Int = equalsIndex + 1
            while (valueStart < valueEnd) {
                val charAt5: Char = query[valueStart]
                if (!Character.isWhitespace(charAt5) && !Character.isSpaceChar(charAt5)) {
                    break
                }
                valueStart++
            }
            while (valueEnd > valueStart) {
                val charAt6: Char = query[valueEnd - 1]
                if (!Character.isWhitespace(charAt6) && !Character.isSpaceChar(charAt6)) {
                    break
                }
                valueEnd--
            }
            builder.append(substring, if (decode) UrlDecoding.decodeComponent(query, valueStart, valueEnd, true, null, 8) else query.substring(valueStart, valueEnd))
        }
    }
}
