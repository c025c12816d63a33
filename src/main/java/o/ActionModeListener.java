/*
 * Declares three callbacks around a support action mode: one builds an onSaveInstanceState from a
 * given object, two receive one on start and finish.
 */
package o;

public interface ActionModeListener {
    onSaveInstanceState onWindowStartingSupportActionMode(onSaveInstanceState.MediaBrowserCompatCustomActionResultReceiver clientGermIdentity);

    void onSupportActionModeFinished(onSaveInstanceState actorIdentity);

    void onSupportActionModeStarted(onSaveInstanceState actorIdentity);
}
