/*
 * Wraps a dispatch with a hide pass and a show pass over band lists when a VisibilityFeature is
 * registered. The feature is looked up once in the constructor, so isEnabled never changes for the
 * object; without the feature, updateVisibility only dispatches.
 */
package o;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class VisibilityUpdater {
    private final VisibilityFeature enabledFeature;

    public VisibilityUpdater(FeatureRegistry features) {
        this.enabledFeature = features.get(VisibilityFeature.class);
    }

    public boolean isEnabled() {
        return this.enabledFeature != null;
    }

    // When the feature is present, the entries listed before bandInfo are hidden before dispatching and shown afterwards.
    public void updateVisibility(AppCompatCompoundButtonHelper bandInfo, List<AppCompatCompoundButtonHelper> currentEntries, List<AppCompatCompoundButtonHelper> newEntries, Dispatcher dispatcher) {
        Set<AppCompatCompoundButtonHelper> allCurrentUnnecessaryBands;
        Set<AppCompatCompoundButtonHelper> allNewNecessaryBands;
        if (isEnabled()) {
            allCurrentUnnecessaryBands = new LinkedHashSet();
            // Bands are matched by identity; if bandInfo is absent, the whole current list is
            // hidden. LinkedHashSet drops repeated bands but keeps list order, so each band is
            // hidden once.
            for (AppCompatCompoundButtonHelper currentEntry : currentEntries) {
                if (currentEntry == bandInfo) {
                    break;
                }
                allCurrentUnnecessaryBands.add(currentEntry);
            }
            hideAll(allCurrentUnnecessaryBands);
        }
        dispatcher.dispatch(bandInfo);
        if (isEnabled()) {
            allNewNecessaryBands = new LinkedHashSet();
            // The same rule applies to the new list: for [A, B, X] with bandInfo X, A and B are
            // shown after the dispatch.
            for (AppCompatCompoundButtonHelper newEntry : newEntries) {
                if (newEntry == bandInfo) {
                    break;
                }
                allNewNecessaryBands.add(newEntry);
            }
            showAll(allNewNecessaryBands);
        }
    }

    private void hideAll(Set<AppCompatCompoundButtonHelper> bands) {
        for (AppCompatCompoundButtonHelper band : bands) {
            // Each band is hidden through the object its own MediaDescriptionCompat returns,
            // passing itself.
            band.MediaDescriptionCompat().hide(band);
        }
    }

    private void showAll(Set<AppCompatCompoundButtonHelper> bands) {
        for (AppCompatCompoundButtonHelper band : bands) {
            band.MediaDescriptionCompat().show(band);
        }
    }

    @FunctionalInterface
    public interface Dispatcher {
        void dispatch(AppCompatCompoundButtonHelper appCompatCompoundButtonHelper);
    }
}
