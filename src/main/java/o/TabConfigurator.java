/*
 * Tab configuration strategy that delegates the setup of each tab to MessageDetailFragment's
 * static dispatch, passing the fragment, the tab and its position.
 */
package o;

public final class TabConfigurator implements TabPagerMediator.ConfigureStrategy {
    private com.branedex.prism1.phoenix.core.view.fragments.MessageDetailFragment fragment;

    @Override
    public final void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int i) {
        // The position is boxed into the argument array and is also passed as the final int
        // argument.
        com.branedex.prism1.phoenix.core.view.fragments.MessageDetailFragment.dispatch(new Object[]{this.fragment, tab, Integer.valueOf(i)}, 255487447, -255487445, i);
    }

    public TabConfigurator(com.branedex.prism1.phoenix.core.view.fragments.MessageDetailFragment messageDetailFragment) {
        this.fragment = messageDetailFragment;
    }
}
