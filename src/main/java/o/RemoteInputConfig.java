/*
 * Holds the settings of a reply field and turns them into a platform RemoteInput. Static wrappers
 * cover reading and adding RemoteInput results on an Intent. buildRemoteInput is where the fields
 * become a RemoteInput, and addDataResult uses it to rebuild one from the config on each call.
 */
package o;

import android.app.RemoteInput;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class RemoteInputConfig {
    boolean allowFreeFormInput;
    Set<String> allowedDataTypes;
    /**
     * Passed as-is to setEditChoicesBeforeSending as the mode value.
     */
    int editChoicesBeforeSending;
    Bundle extras;
    CharSequence label;
    String resultKey;
    CharSequence[] choices;

    static class IconCompatParcelizer {
        static Bundle getResults(Intent intent) {
            return RemoteInput.getResultsFromIntent(intent);
        }

        static void addResults(Object remoteInputs, Intent intent, Bundle bundle) {
            // remoteInputs must be a RemoteInput array, or the cast throws ClassCastException.
            RemoteInput.addResultsToIntent((RemoteInput[]) remoteInputs, intent, bundle);
        }

        public static RemoteInput buildRemoteInput(RemoteInputConfig config) {
            // Result key, label, choices, free-form flag and extras are copied straight onto the
            // builder.
            RemoteInput.Builder builder = new RemoteInput.Builder(config.resultKey).setLabel(config.label).setChoices(config.choices).setAllowFreeFormInput(config.allowFreeFormInput).addExtras(config.extras);
            Set<String> dataTypes = config.allowedDataTypes;
            // A null set adds no data types. Otherwise each listed type is marked allowed.
            if (dataTypes != null) {
                for (String dataType : dataTypes) {
                    DataResultSupport.setAllowDataType(builder, dataType, true);
                }
            }
            // The edit-choices mode is applied after any data types, just before build.
            RemoteActionCompatParcelizer.setEditChoicesBeforeSending(builder, config.editChoicesBeforeSending);
            return builder.build();
        }
    }

    static class DataResultSupport {
        static Map<String, Uri> getDataResults(Intent intent, String resultKey) {
            return RemoteInput.getDataResultsFromIntent(intent, resultKey);
        }

        static Set<String> getAllowedDataTypes(Object remoteInput) {
            // The argument must be a RemoteInput, or the cast throws ClassCastException.
            return ((RemoteInput) remoteInput).getAllowedDataTypes();
        }

        static void addDataResult(RemoteInputConfig config, Intent intent, Map<String, Uri> map) {
            // Builds a fresh RemoteInput from the config each time, so field changes made since
            // the last call take effect.
            RemoteInput.addDataResultToIntent(IconCompatParcelizer.buildRemoteInput(config), intent, map);
        }

        static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder, String dataType, boolean allowed) {
            return builder.setAllowDataType(dataType, allowed);
        }
    }

    static class RemoteActionCompatParcelizer {
        /**
         * The argument must be a RemoteInput, or the cast throws ClassCastException.
         */
        static int getEditChoicesBeforeSending(Object remoteInput) {
            return ((RemoteInput) remoteInput).getEditChoicesBeforeSending();
        }

        static RemoteInput.Builder setEditChoicesBeforeSending(RemoteInput.Builder builder, int mode) {
            return builder.setEditChoicesBeforeSending(mode);
        }
    }
}
