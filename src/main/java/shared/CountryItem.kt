package shared

/**
 * A country entry: its region code and, when known, its id and name.
 */
interface CountryItem {
    val id: String?
    val name: String?
    val region: String
}
