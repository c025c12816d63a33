/*
 * Extends BaseNode with a parent of the same node type, a Scope and a SliceIndex.
 */
package o;

public interface ScopedNode extends BaseNode {
   ScopedNode getParent();

   Scope getScope();

   SliceIndex getSliceIndex();
}
