/*
 * Forwards each typed bind call to an SQLiteProgram at the same parameter index, and close()
 * closes that program. The bind methods are final; only close stays open to subclasses.
 */
package o

import android.database.sqlite.SQLiteProgram

open class setEntityName(private val program: SQLiteProgram) : getIdannotations {

    final override fun write(i: Int) {
        // SQLiteProgram bind indices start at 1, not 0.
        program.bindNull(i)
    }

    final override fun IconCompatParcelizer(i: Int, l: Long) {
        program.bindLong(i, l)
    }

    final override fun RemoteActionCompatParcelizer(i: Int, d: Double) {
        program.bindDouble(i, d)
    }

    final override fun IconCompatParcelizer(i: Int, s: String) {
        program.bindString(i, s)
    }

    final override fun IconCompatParcelizer(i: Int, bs: ByteArray) {
        program.bindBlob(i, bs)
    }

    override fun close() {
        program.close()
    }
}
