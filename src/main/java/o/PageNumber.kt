package o

/** A page number of PageCounter's pageState. */
data class PageNumber(val value: Int)
