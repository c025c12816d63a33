/*
 * Declares a single accessor returning an android.icu.text.SymbolTable.
 */
package o;

import android.icu.text.SymbolTable;

public interface SymbolTableProvider {
    SymbolTable symbolTable();
}
