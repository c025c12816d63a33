/*
 * Forwards every click on the view to the fragment's static handleClick, passing the fragment
 * given at construction.
 */
package common;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.ChooseMaterialCategoryFragment;

public final class ChooseMaterialCategoryClickListener implements View.OnClickListener {
  /**
   * Set once in the constructor and handed to handleClick on each click.
   */
  private ChooseMaterialCategoryFragment fragment;
  
  @Override
  public final void onClick(View paramView) {
    ChooseMaterialCategoryFragment.handleClick(this.fragment);
  }
  
  public ChooseMaterialCategoryClickListener(ChooseMaterialCategoryFragment paramChooseMaterialCategoryFragment) {
    this.fragment = paramChooseMaterialCategoryFragment;
  }
}
