/*
 * Click listener that ignores the clicked view and forwards every click to StatusFragment.read
 * with the fragment passed to its constructor.
 */
package app;

import android.view.View;

public final class StatusClickListener
  implements View.OnClickListener
{
  private com.branedex.prism1.phoenix.core.view.fragments.StatusFragment fragment;
  
  public StatusClickListener(com.branedex.prism1.phoenix.core.view.fragments.StatusFragment paramStatusFragment)
  {
    this.fragment = paramStatusFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    com.branedex.prism1.phoenix.core.view.fragments.StatusFragment.read(this.fragment);
  }
}
