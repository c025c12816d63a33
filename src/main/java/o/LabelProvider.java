/*
 * Declares access to a KeywordLiteral and to a Label produced from a Label-consuming block.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LabelProvider {
    KeywordLiteral keyword();

    Label label(Function1<? super Label, Unit> block);
}
