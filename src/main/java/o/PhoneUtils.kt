/*
 * Checks whether free text holds a phone number that is valid for a region. It does this with
 * parse steps in the style of a phone number library. The number is taken from a tel-style string
 * with an optional phone-context, or cut out of surrounding text. An extension is then split off,
 * and a country code is taken from the number or from the default region. The national digits are
 * normalized, stripped of a national prefix where that still leaves a usable length, and the final
 * region is picked among those sharing the country code before validation. A PhoneParseException
 * anywhere yields false. phoneOf maps a missing phone to an empty string, and call dials a number
 * directly.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.branedex.kmm.core.interfaces.data.SimplePerson
import java.util.logging.Level

object PhoneUtils {

    @JvmStatic
    fun call(context: Context, phone: String) {
        // ACTION_CALL starts the call at once rather than opening the dialer; Android requires the
        // CALL_PHONE permission for it.
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phone")
        context.startActivity(intent)
    }

    @JvmStatic
    fun phoneOf(person: SimplePerson?): String {
        // A null person, a null phone and an empty phone all give ""; any other phone is returned
        // as stored.
        return if (person?.phone.isNullOrEmpty()) {
            ""
        } else {
            person?.phone ?: ""
        }
    }

    @JvmStatic
    fun isValidPhoneNumber(numberToParse: String, defaultRegion: String?): Boolean {
        // numberUtil supplies per-instance data such as supported regions, region metadata and
        // regions per country code, while the static patterns on NumberUtil do the matching.
        val numberUtil = NumberUtil.getInstance()
        // nationalNumber collects the raw candidate text; normalizedNationalNumber receives the
        // digits, either from extractCountry or from normalization below, and later gives the
        // national significant number.
        val nationalNumber = StringBuilder()
        var normalizedNationalNumber = StringBuilder()

        try {
            // Only plain spaces are removed here; other separators are left for the patterns
            // below.
            var cleanedPhoneNumber = numberToParse.replace(" ", "", false)
            val phoneNumber = NumberModels.PhoneNumber()

            if (cleanedPhoneNumber == null) {
                throw PhoneParseException(
                    PhoneParseException.ErrorType.NOT_A_NUMBER,
                    "The phone number supplied was null."
                )
            } else if (cleanedPhoneNumber.length > 250) {
                // Input longer than 250 chars is rejected before any pattern work.
                throw PhoneParseException(
                    PhoneParseException.ErrorType.TOO_LONG,
                    "The string supplied was too long to parse."
                )
            }


            // Example: "tel:555-1234;phone-context=+44" has no further ';' after the marker, so
            // phoneContext becomes "+44".
            var indexOfPhoneContext = cleanedPhoneNumber.indexOf(";phone-context=")
            var phoneContext: String? = null

            if (indexOfPhoneContext != -1) {
                val phoneContextStart = indexOfPhoneContext + ";phone-context=".length
                // A marker at the very end gives an empty context, which the next check rejects.
                if (phoneContextStart >= cleanedPhoneNumber.length) {
                    phoneContext = ""
                } else {
                    val phoneContextEnd = cleanedPhoneNumber.indexOf(';', phoneContextStart)
                    phoneContext = if (phoneContextEnd != -1) {
                        cleanedPhoneNumber.substring(phoneContextStart, phoneContextEnd)
                    } else {
                        cleanedPhoneNumber.substring(phoneContextStart)
                    }
                }
            }

            // An empty context, or one matching neither accepted pattern, ends the parse.
            if (phoneContext != null &&
                (phoneContext.isEmpty() || (!NumberUtil.validPhoneContext.matcher(phoneContext)
                    .matches() && !NumberUtil.validPhoneContextAlt.matcher(phoneContext)
                    .matches()))
            ) {
                throw PhoneParseException(
                    PhoneParseException.ErrorType.NOT_A_NUMBER,
                    "The phone-context value is invalid."
                )
            }

            if (phoneContext != null) {
                // A context starting with '+' goes before the local part, so the example above
                // builds "+44555-1234".
                if (phoneContext[0] == '+') {
                    nationalNumber.append(phoneContext)
                }
                // The number part runs from just after "tel:" (or the string start when it is
                // absent) up to the phone-context marker.
                val prefixIndex = cleanedPhoneNumber.indexOf("tel:")
                val startIndex = if (prefixIndex >= 0) prefixIndex + "tel:".length else 0
                nationalNumber.append(
                    cleanedPhoneNumber.substring(
                        startIndex,
                        indexOfPhoneContext
                    )
                )
            } else {
                // Cut the number out of the surrounding text
                val startMatcher = NumberUtil.numberStart.matcher(cleanedPhoneNumber)
                var possibleNumber: CharSequence
                // The candidate starts at the first numberStart match and is cut before a second
                // number start and before any unwanted trailing text; with no match it stays
                // empty, which the length check below rejects.
                if (startMatcher.find()) {
                    possibleNumber = cleanedPhoneNumber.subSequence(startMatcher.start(), cleanedPhoneNumber.length)
                    val secondNumberMatcher = NumberUtil.secondNumberStart.matcher(possibleNumber)
                    if (secondNumberMatcher.find()) {
                        possibleNumber = possibleNumber.subSequence(0, secondNumberMatcher.start())
                    }
                    val unwantedEndMatcher = NumberUtil.unwantedEnd.matcher(possibleNumber)
                    if (unwantedEndMatcher.find()) {
                        possibleNumber = possibleNumber.subSequence(0, unwantedEndMatcher.start())
                    }
                } else {
                    possibleNumber = ""
                }
                nationalNumber.append(possibleNumber)
            }

            // An ";isub=" subaddress and everything after it is dropped; at index 0 the text is
            // left as is.
            val indexOfIsdn = nationalNumber.indexOf(";isub=")
            if (indexOfIsdn > 0) {
                nationalNumber.delete(indexOfIsdn, nationalNumber.length)
            }

            // Fewer than 2 chars, or text not matching validNumber, is not a number.
            if (nationalNumber.length < 2 || !NumberUtil.validNumber.matcher(nationalNumber)
                    .matches()
            ) {
                throw PhoneParseException(
                    PhoneParseException.ErrorType.NOT_A_NUMBER,
                    "The string supplied did not seem to be a phone number."
                )
            }

            // Without a supported default region, the text must start with a plus sign so that the
            // country code can come from the number itself.
            if ((defaultRegion == null || !numberUtil.supportedRegions.contains(defaultRegion)) &&
                (nationalNumber.isEmpty() || !NumberUtil.plusPrefix.matcher(nationalNumber)
                    .lookingAt())
            ) {
                throw PhoneParseException(
                    PhoneParseException.ErrorType.INVALID_COUNTRY_CODE,
                    "Missing or invalid default region."
                )
            }

            // When this pattern matches and the text before the match is at least 2 chars and a
            // valid number, the first non-null capture group is stored as the extension when
            // non-empty, and the text from the match on is removed.
            val matcher = NumberUtil.nationalPrefix.matcher(nationalNumber)
            if (matcher.find()) {
                val endOfNationalPrefix = matcher.start()
                val nationalPrefixMatches: CharSequence =
                    nationalNumber.substring(0, endOfNationalPrefix)

                if (nationalPrefixMatches.length >= 2) {
                    if (NumberUtil.validNumber.matcher(nationalPrefixMatches).matches()) {
                        for (i in 1..matcher.groupCount()) {
                            if (matcher.group(i) != null) {
                                val isdn = matcher.group(i)?:""
                                if (isdn.isNotEmpty()) {
                                    phoneNumber.hasExtension = true
                                    phoneNumber.extension = isdn
                                }

                                nationalNumber.delete(matcher.start(), nationalNumber.length)
                                break
                            }
                        }
                    }
                }
            }

            // Metadata of the default region; it is checked for null before the prefix step below.
            var regionMetadata = numberUtil.regionMetadata(defaultRegion)

            var countryCode: Int
            try {
                // A non-zero result is a country code found in the number itself; 0 means none was
                // found, and the digits are then normalized in the else branch below.
                countryCode = numberUtil.extractCountry(
                    nationalNumber,
                    regionMetadata,
                    normalizedNationalNumber,
                    false,
                    phoneNumber
                )
            } catch (e: PhoneParseException) {
                // Retry case: when a leading plus is followed by a rejected country code,
                // extraction runs again on the text after the plus, and a 0 result then fails the
                // parse; any other error is rethrown with the same type and message.
                val plusMatcher = NumberUtil.plusPrefix.matcher(nationalNumber)
                if (e.errorType == PhoneParseException.ErrorType.INVALID_COUNTRY_CODE &&
                    plusMatcher.lookingAt()
                ) {
                    countryCode = numberUtil.extractCountry(
                        nationalNumber.substring(plusMatcher.end()),
                        regionMetadata,
                        normalizedNationalNumber,
                        false,
                        phoneNumber
                    )
                    if (countryCode == 0) {
                        throw PhoneParseException(
                            PhoneParseException.ErrorType.INVALID_COUNTRY_CODE,
                            "Could not interpret numbers after plus-sign."
                        )
                    }
                } else {
                    throw PhoneParseException(e.errorType, e.message)
                }
            }

            var potentialCountryCode: Int
            if (countryCode != 0) {
                potentialCountryCode = countryCode
                // The first region listed for the code is taken. When it differs from the default,
                // the metadata switches to that region, or to the non-geographical metadata when
                // it is "001".
                val phoneNumberRegion = numberUtil.regionsByCountryCode[potentialCountryCode]?.get(0) ?: "ZZ"
                if (phoneNumberRegion != defaultRegion) {
                    val nonGeographicalRegion: Boolean = "001" == phoneNumberRegion
                    regionMetadata =
                        if (nonGeographicalRegion) numberUtil.nonGeographicalMetadata(potentialCountryCode) else numberUtil.regionMetadata(
                            phoneNumberRegion
                        )
                }
            } else {
                // The number carried no country code, so its digits are normalized and the default
                // region's code is recorded on phoneNumber.
                normalizedNationalNumber.append(NumberUtil.normalizeDigits(nationalNumber))

                if (defaultRegion != null) {
                    val countryCodeValue: Int = regionMetadata.countryCode
                    potentialCountryCode = countryCodeValue
                    phoneNumber.hasCountryCode = true
                    phoneNumber.countryCode = potentialCountryCode
                }
            }

            if (normalizedNationalNumber.length < 2) {
                throw PhoneParseException(
                    PhoneParseException.ErrorType.TOO_SHORT_NSN,
                    "The string supplied is too short to be a phone number."
                )
            }

            // Prefix stripping runs on a copy. If the stripped number validates as TOO_SHORT,
            // IS_POSSIBLE_LOCAL_ONLY or INVALID_LENGTH for the region, the unstripped digits are
            // kept.
            var potentialNationalNumber = normalizedNationalNumber
            if (regionMetadata != null) {
                val carrierCode = StringBuilder()
                potentialNationalNumber = StringBuilder(normalizedNationalNumber)

                numberUtil.extractNationalPrefix(
                    potentialNationalNumber,
                    regionMetadata,
                    carrierCode
                )

                val validationResult = numberUtil.validate(
                    potentialNationalNumber,
                    regionMetadata,
                    NumberUtil.NumberType.UNKNOWN
                )

                if (validationResult == NumberUtil.ValidationResult.TOO_SHORT || validationResult == NumberUtil.ValidationResult.IS_POSSIBLE_LOCAL_ONLY || validationResult == NumberUtil.ValidationResult.INVALID_LENGTH) {
                    potentialNationalNumber = normalizedNationalNumber
                }
            }

            val lengthOfNationalNumber = potentialNationalNumber.length

            if (lengthOfNationalNumber < 2) {
                throw PhoneParseException(
                    PhoneParseException.ErrorType.TOO_SHORT_NSN,
                    "The string supplied is too short to be a phone number."
                )
            }
            // Accepted national numbers have 2 to 17 digits inclusive, so the toLong below fits in
            // a Long.
            if (lengthOfNationalNumber > 17) {
                throw PhoneParseException(
                    PhoneParseException.ErrorType.TOO_LONG,
                    "The string supplied is too long to be a phone number."
                )
            }

            // The loop counts consecutive zeros but stops before the last char, so "0001" gives 3
            // and "000" gives 2. A single leading zero leaves the index at 1 and records no count.
            if (potentialNationalNumber.length > 1 && potentialNationalNumber[0] == '0') {
                phoneNumber.hasLeadingZeros = true
                phoneNumber.italianLeadingZero = true

                var index = 1
                while (index < potentialNationalNumber.length - 1 && potentialNationalNumber[index] == '0') {
                    index++
                }
                if (index != 1) {
                    phoneNumber.hasNumberOfLeadingZeros = true
                    phoneNumber.numberOfLeadingZeros = index
                }
            }

            val nationalNumberString = potentialNationalNumber.toString()
            val nationalNumber = nationalNumberString.toLong()
            phoneNumber.hasNationalNumber = true
            phoneNumber.nationalNumber = nationalNumber

            PhoneDebug.instance.log("Number: $phoneNumber")

            // The country code stored on phoneNumber picks the candidate regions. With none, it is
            // logged and country stays null; with one, that region is used.
            potentialCountryCode = phoneNumber.countryCode
            val listOfRegions = numberUtil.regionsByCountryCode[potentialCountryCode]
            var country: String? = null
            if (listOfRegions == null) {
                NumberUtil.logger.log(Level.INFO, "Missing/invalid country_code ($potentialCountryCode)")
            } else if (listOfRegions.size == 1) {
                country = listOfRegions[0]
            } else {
                // When several regions share the code, main regions with a leading-digits pattern
                // are matched by it and others by type validation. The first match in list order wins, and country
                // stays null if none matches.
                val nationalSignificantNumber = NumberUtil.nationalSignificantNumber(phoneNumber)
                for (regionCode in listOfRegions) {
                    regionMetadata = numberUtil.regionMetadata(regionCode)
                    if (regionMetadata.isMainCountryForCode && !regionMetadata.leadingDigits.isNullOrEmpty()) {
                        // leadingDigits is compiled through the pattern cache, and lookingAt
                        // matches only from the start of the national significant number.
                        if (numberUtil.patternCache.patternFor(regionMetadata.leadingDigits)
                                .matcher(nationalSignificantNumber).lookingAt()
                        ) {
                            country = regionCode
                            break
                        }
                    } else {
                        if (numberUtil.validateWith(nationalSignificantNumber, regionMetadata) != NumberUtil.NumberType.UNKNOWN) {
                            country = regionCode
                            break
                        }
                    }
                }
            }
            potentialCountryCode = phoneNumber.countryCode
            val nonGeographicalRegion: Boolean = "001" == country
            // The final metadata is non-geographical for "001"; otherwise it is looked up by
            // region code, where country may still be null.
            val finalRegionMetaData: PhoneMetadata.RegionMetadata? =
                if (nonGeographicalRegion) numberUtil.nonGeographicalMetadata(potentialCountryCode) else numberUtil.regionMetadata(
                    country
                )

            if (finalRegionMetaData != null) {
                if (!nonGeographicalRegion) {
                    val regionCheck: PhoneMetadata.RegionMetadata = numberUtil.regionMetadata(country)
                        ?: throw IllegalArgumentException("Invalid region code: $country")
                    // For a geographic region, a country code that differs from the region's own
                    // code makes the number invalid without further checks.
                    if (potentialCountryCode != regionCheck.countryCode) {
                        return false
                    }
                }
                val validationResult =
                    numberUtil.validateWith(NumberUtil.nationalSignificantNumber(phoneNumber), finalRegionMetaData)
                // The number counts as valid only when validateWith finds a type other than
                // UNKNOWN for the final region.
                return validationResult != NumberUtil.NumberType.UNKNOWN
            }
        } catch (e: PhoneParseException) {
            // Parse errors are printed to stderr and reported as false.
            System.err.println("NumberParseException was thrown: $e")
            return false
        }
        // Reached when no final metadata was found for the chosen region.
        return false
    }
}
