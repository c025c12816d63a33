/*
 * Declares a factory that builds an AppendedSemanticsElement from four ints and a long.
 */
package app;


import androidx.compose.ui.semantics.AppendedSemanticsElement;
public interface AppendedSemanticsFactory {
    AppendedSemanticsElement create(int i, int i2, int i3, int i4, long j2);
}
