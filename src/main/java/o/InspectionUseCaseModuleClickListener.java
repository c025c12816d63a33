/*
 * Click listener bound to one AttachmentsPreviewCarouselActivity. Each click passes that activity
 * to its static handleClick, whatever view was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity;

public final class InspectionUseCaseModuleClickListener implements View.OnClickListener
{
	private AttachmentsPreviewCarouselActivity activity;
	
	@Override
	public final void onClick(final View view) {
		AttachmentsPreviewCarouselActivity.handleClick(this.activity);
	}
	
	public InspectionUseCaseModuleClickListener(final AttachmentsPreviewCarouselActivity activity) {
		super();
		this.activity = activity;
	}
}
