/*
 * Generic interface: load takes a Kotlin Continuation and returns Object, the Java form of a
 * suspend function.
 */
package o;

import kotlin.coroutines.Continuation;

public interface PageProvider<Key, Value> extends getIssueCategoryId<Key, Value> {
	Object load(Continuation<? super getDefaultEstimatedLabor.RemoteActionCompatParcelizer> continuation);
	generatorExpressionLoop<InspectionSectionEntityCompanionio_realm_kotlin_fields1> getPages();

}
