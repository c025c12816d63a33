/*
 * Click listener that hands the assignee, target and mode it was built with to the static
 * handleClick on every click.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject;

public final class getMessageAudienceUseCaseModule
  implements View.OnClickListener
{
  private AssigneeObject assignee;
  private int mode;
  private MessageUseCaseModuleKtmessageUseCaseModule12 target;
  
  @Override
  public final void onClick(View view)
  {
    MessageUseCaseModuleKtmessageUseCaseModule12.handleClick(assignee, target, mode);
  }
  
  /**
   * The three values are fixed here and never reassigned afterwards, so every click forwards the
   * same ones.
   */
  public getMessageAudienceUseCaseModule(AssigneeObject assignee, MessageUseCaseModuleKtmessageUseCaseModule12 target, int mode)
  {
    this.assignee = assignee;
    this.target = target;
    this.mode = mode;
  }
}
