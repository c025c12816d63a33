/*
 * Click listener bound to one comment: each click forwards the stored item view, listener and
 * comment to CommentItemView.onCommentClick, so the handler gets the values captured at
 * construction.
 */
package app;

import android.view.View;

import com.branedex.kmm.core.interfaces.data.Comment;

public final class CommentClickListener implements View.OnClickListener {
  private CommentItemView itemView;
  
  private CommentItemView.Listener listener;
  
  private Comment comment;
  
  public CommentClickListener(CommentItemView itemView, CommentItemView.Listener listener, Comment comment) {
    this.itemView = itemView;
    this.listener = listener;
    this.comment = comment;
  }
  
  @Override
  public final void onClick(View view) {
    CommentItemView.onCommentClick(this.itemView, this.listener, this.comment);
  }
}
