/*
 * Configures each tab by forwarding the activity, the tab and its position to the static
 * ListsActivity dispatch call, with the position also passed as its last argument.
 */
package o;

import com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity;

public final class FileNameScope implements CarouselViewSwipeTask.TabConfigurator {
	private ListsActivity activity;

	@Override
	public final void configureTab(com.google.android.material.tabs.TabLayout.Tab tab, int i) {
		ListsActivity.dispatch(new Object[]{activity, tab, Integer.valueOf(i)}, 861707767, -861707753, i);
	}

	public FileNameScope(ListsActivity listsActivity) {
		activity = listsActivity;
	}
}
