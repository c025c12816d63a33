/*
 * Flag subclass that turns a stored value into a Long. A Long passes through, and a numeric String
 * is parsed, so "12" gives 12L. Anything else, including "1.5" or null, is logged with the name
 * from super and yields null.
 */
package o;

final class RestApiServiceDefaultImpls extends getPmTasksCountAssignedTo {
    private final Long parseLong(Object obj) {
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if (obj instanceof String) {
            try {
                return Long.parseLong((String) obj);
            } catch (NumberFormatException e) {
                // not a number: reported below
            }
        }
        android.util.Log.e("PhenotypeFlag", "Invalid long value for " + super.MediaBrowserCompatCustomActionResultReceiver() + ": " + obj);
        return null;
    }

    @Override
    final Object RemoteActionCompatParcelizer(Object obj) {
        return parseLong(obj);
    }

    RestApiServiceDefaultImpls(Resultable resultable, String str, Long l, boolean flag) {
        super(resultable, str, l, true, null);
    }
}
