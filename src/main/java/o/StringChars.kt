package o

// Copies all characters of [s] into [cs], starting at offset [i].
fun read(s: String, cs: CharArray, i: Int) {
    val length = s.length
    // Throws IndexOutOfBoundsException unless cs has room for length chars from offset i.
    s.toCharArray(cs, i, 0, length)
}
