/*
 * Wraps a java.util.regex.Matcher that sits on one match as a RegexMatch over the given input.
 * Group values and ranges are read straight from the matcher, and the groupValues view is built
 * once and cached in groupList. next() runs a fresh matcher from the same pattern over the input,
 * so this object's matcher never advances and its results stay stable.
 */
package o

import java.util.regex.Matcher

class MatcherRegexMatch(
    private val matcher: Matcher,
    private val input: CharSequence
) : RegexMatch {

    override fun value(): String = matcher.group()

    override fun groups(): MatchedGroupCollection = matchGroups

    private val matchGroups: MatchedGroupCollection =
        object : AbstractReadOnlyCollection<MatchedGroup?>(), NamedMatchedGroupCollection {
            // Counts group 0, the whole match, plus the capturing groups, so the pattern "(a)(b)"
            // gives 3.
            override val size: Int
                get() = matcher.groupCount() + 1

            override fun isEmpty() = false

            override fun iterator(): Iterator<MatchedGroup?> =
                IndexRange(0, size - 1).asSequence().map { get(it) }.iterator()

            override fun get(index: Int): MatchedGroup? {
                val start = matcher.start(index)
                val end = matcher.end(index)
                // The matcher's end is exclusive; the range is inclusive.
                val range = if (end <= Int.MIN_VALUE) IndexRange.EMPTY else IndexRange(start, end - 1)
                // Matcher reports start -1 for a group that took no part in the match, so such a
                // group yields null.
                return if (range.first >= 0) {
                    MatchedGroup(matcher.group(index), range)
                } else null
            }
        }

    private var groupList: List<String>? = null

    override fun groupValues(): List<String> = groupList ?: object : AbstractReadOnlyList<String>() {
        override val size: Int
            get() = matcher.groupCount() + 1

        // A group that did not match reads as an empty string here, not null.
        override fun get(index: Int): String = matcher.group(index) ?: ""
    }.also { groupList = it }

    override fun next(): RegexMatch? {
        // Step past an empty match so the search does not stay in place.
        val nextStart = with(matcher) {
            // For an empty match at 3..3 the next search starts at 4; for a match from 2 to end 5
            // it starts at 5.
            end() + if (end() == start()) 1 else 0
        }
        // Matcher.find(int) resets the matcher and throws if the start is past the input length.
        // The start may equal the length, so an empty match at the very end can still be found.
        return if (nextStart <= input.length) {
            val m = matcher.pattern().matcher(input)
            if (m.find(nextStart)) {
                MatcherRegexMatch(m, input)
            } else null
        } else null
    }

    override fun destructured(): RegexMatch.Destructured =
        RegexMatch.Destructured(this)

    override fun range(): IndexRange {
        val start = matcher.start()
        val end = matcher.end()
        // With start 2 and exclusive end 5, the range is 2..4.
        return if (end <= Int.MIN_VALUE) IndexRange.EMPTY else IndexRange(start, end - 1)
    }
}
