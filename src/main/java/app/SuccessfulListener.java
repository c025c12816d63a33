/*
 * Gives AppKVaultStore.Listener a distinct subtype without adding any members.
 */
package app;

public interface SuccessfulListener extends AppKVaultStore.Listener {
}
