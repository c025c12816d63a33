/*
 * Package-private single-method interface mapping one Object to another; works as a lambda target.
 */
package o;

interface OfflineSyncFieldName {
	Object apply(Object accessHistory);
}
