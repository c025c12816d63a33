/*
 * Forwards each EditImageActivity accessor and UI callback to one InspectionHost fixed at
 * construction, adding no state of its own. Dialog shown and dismissed events go to the host's
 * navigator rather than to the host.
 */
package o;

/**
 * Implementacja delegująca {@link EditImageActivity}
 * delegująca wszystkie wywołania do {@link InspectionHost}.
 */
public class InspectionBaseFragment implements EditImageActivity {
    /** Delegat */
    public final InspectionHost delegate;

    /**
     * Tworzy z delegatem
     *
     * @param delegate Delegat
     */
    InspectionBaseFragment(InspectionHost delegate) {
        Checks.checkNotNull(delegate);
        // Stored final, so the host cannot change after construction.
        this.delegate = delegate;
    }

    @Override
    public android.content.Context getContext() {
        return delegate.getContext();
    }

    @Override
    public ConfigProvider getConfig() {
        return delegate.getConfig();
    }

    @Override
    public ToolbarProvider getToolbar() {
        return delegate.getToolbar();
    }

    public StringNumberSerializer getFormatHelper() {
        return delegate.getFormatHelper();
    }

    public PMTaskListFragment getPresenter() {
        return delegate.getPresenter();
    }

    public DialogHelper getDialogHelper() {
        return delegate.getDialogHelper();
    }

    @Override
    public ErrorMessage getErrorMessage() {
        return delegate.getErrorMessage();
    }

    public DecimalFormatter getFormatter() {
        return delegate.getFormatter();
    }

    @Override
    public Navigator getNavigator() {
        return delegate.getNavigator();
    }

    public LaborRatesFragment getLaborRates() {
        // Forwards to the host's getLaborRatesFragment, so the names differ across the delegation.
        return delegate.getLaborRatesFragment();
    }

    public void onDialogDismissed() {
        // The navigator is fetched from the host on every call, not cached.
        delegate.getNavigator().onDialogDismissed();
    }

    public void onBackInvoked() {
        // Unlike the dialog callbacks, back goes to the host directly.
        delegate.onBackInvoked();
    }

    public void onDialogShown() {
        delegate.getNavigator().onDialogShown();
    }
}
