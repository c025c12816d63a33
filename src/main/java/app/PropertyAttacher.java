/*
 * A component contract for attaching ConstProperties to a TreeNode and checking whether it is
 * attached.
 */
package app;

import java.util.Collection;

public abstract interface PropertyAttacher
  extends Component
{
  public abstract void attachProperties(TreeNode node, Collection<ConstProperties> properties);
  
  public abstract boolean isAttached(TreeNode node);
}
