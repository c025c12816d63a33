/*
 * Boolean flag converter: Boolean values pass through, and strings matching TRUE_PATTERN or
 * FALSE_PATTERN become true or false. Any other value, including null or non-matching text, is
 * logged under the "PhenotypeFlag" tag and yields null.
 */
package o;

final class loadBuildingGroupsWithSuspendCallbacksdefault extends getPmTasksCountAssignedTo {
    loadBuildingGroupsWithSuspendCallbacksdefault(Resultable resultable, String name, Boolean defaultValue, boolean ignoredFlag) {
        // ignoredFlag is dropped; super always receives true and null here.
        super(resultable, name, defaultValue, true, null);
    }

    @Override
    final Object convert(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            String str = (String) obj;
            if (searchBuildingsUseCase.TRUE_PATTERN.matcher(str).matches()) {
                return true;
            }
            if (searchBuildingsUseCase.FALSE_PATTERN.matcher(str).matches()) {
                return false;
            }
        }
        android.util.Log.e("PhenotypeFlag", "Invalid boolean value for " + super.getName() + ": " + obj);
        return null;
    }
}
