/*
 * Bare holder for a label, an offline id and a message-audience repository.
 */
package o;


import com.branedex.kmm.data.messageaudience.MessageAudienceRepositoryImpl;
public final class LaborOfflineHelper {
    String label;
    MessageAudienceRepositoryImpl repository;
    String offlineId;
}
