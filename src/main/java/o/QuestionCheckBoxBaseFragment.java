/*
 * Holds configuration built once at construction: the application context, an optional override
 * timestamp kept as given, and values copied from an optional LaborRatesListUseCase.
 */
package o;

import android.content.Context;

public final class QuestionCheckBoxBaseFragment {
    final Context appContext;
    LaborRatesListUseCase laborRatesUseCase;
    /**
     * Stays null unless a use case with non-null extras is given, so null means no setting rather
     * than false.
     */
    Boolean dataCollectionEnabled = null;
    boolean enabled = true;
    Long overrideTimestamp = null;
    String title = null;
    String subtitle = null;
    String description = null;
    long timestamp = 0;
    String note = null;

    public QuestionCheckBoxBaseFragment(Context context, LaborRatesListUseCase laborRatesListUseCase, Long overrideTimestamp) {
        Checks.checkNotNull(context);
        // The application context is stored instead of the one passed in, so this object does not
        // keep a shorter-lived context such as an Activity.
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.overrideTimestamp = overrideTimestamp;
        // With no use case, every copied field keeps its declared default: strings null, enabled
        // true, timestamp 0.
        if (laborRatesListUseCase != null) {
            this.laborRatesUseCase = laborRatesListUseCase;
            this.title = laborRatesListUseCase.title;
            this.subtitle = laborRatesListUseCase.subtitle;
            this.description = laborRatesListUseCase.description;
            this.enabled = laborRatesListUseCase.enabled;
            this.timestamp = laborRatesListUseCase.timestamp;
            this.note = laborRatesListUseCase.note;
            if (laborRatesListUseCase.extras != null) {
                // A missing key defaults to true; for example an empty extras Bundle yields
                // Boolean.TRUE.
                this.dataCollectionEnabled = Boolean.valueOf(laborRatesListUseCase.extras.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
