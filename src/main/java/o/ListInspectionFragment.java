/*
 * Fragment that hands all of its dependency getters to the inherited delegate and forwards pause,
 * back and destroy-view events to it or its controller. The constructor passes the list to the
 * base class before BuildingScopeArguments.apply, so the base is set up first.
 */
package o;

class ListInspectionFragment extends InspectionBaseFragment {
    ListInspectionFragment(InspectionList list) {
        super(list);
        // Runs after super, so the delegate set up by the base class already exists when the list
        // is applied.
        BuildingScopeArguments.apply(list);
    }

    /**
     * Each getter calls the matching provide method on the delegate on every call, with no caching
     * here.
     */
    public QuestionMultiSelectFragment getQuestionMultiSelectFragment() {
        return delegate.provideQuestionMultiSelectFragment();
    }

    public DotCount getNumberOfDots() {
        return delegate.provideNumberOfDots();
    }

    public LaborRates getLaborRates() {
        return delegate.provideLaborRates();
    }

    public TouchPoint getTransformedTouchPoint() {
        return delegate.provideTouchPoint();
    }

    public PaintHolder getPaint() {
        return delegate.providePaint();
    }

    public AllCompaniesFragment getAllCompaniesFragment() {
        return delegate.provideAllCompaniesFragment();
    }

    public CategoryAux getCategoryAux() {
        return delegate.provideCategoryAux();
    }

    @Override
    public void onPause() {
        // Pause and destroy-view go to the delegate's controller, while back goes to the delegate
        // itself.
        delegate.getController().onPause();
    }

    @Override
    public void onBackPressed() {
        delegate.handleBack();
    }

    @Override
    public void onDestroyView() {
        delegate.getController().onDestroyView();
    }


}
