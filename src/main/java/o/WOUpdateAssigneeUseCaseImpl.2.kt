package o

// The member of WOUpdateAssigneeUseCaseImpl that stays out of the build (this piece stays on pending.txt):
// localizeDates needs CountTasksPlusUseCaseImplWhenMappings.WIDE_DATE_TIME_FORMAT and
// LoadFloorSpacesUseCaseImpl.utcToLocal, declared nowhere. The built members are in WOUpdateAssigneeUseCaseImpl.kt.

import java.util.regex.Pattern

object WOUpdateAssigneeUseCaseImpl {
    @JvmStatic
    fun String.localizeDates(): String {
        val regex = Pattern.compile(CountTasksPlusUseCaseImplWhenMappings.WIDE_DATE_TIME_FORMAT.pattern)
        val regexMatcher = regex.matcher(this)

        var stringDate = this
        // The matcher scans the original text, so replacements do not shift later matches.
        while (regexMatcher.find()) {
            val match = regexMatcher.group()

            val containsUTCTime = match.contains('Z')
            val utcTime = if (containsUTCTime) {
                // keep everything up to and including the first Z of 1970-02-20T13:23:00Z
                match.substring(0, match.indexOf('Z') + 1)
            } else {
                match
            }
            // replace swaps every copy of this match at once.
            stringDate = stringDate.replace(match, LoadFloorSpacesUseCaseImpl.utcToLocal(utcTime))
        }
        return stringDate
    }
}
