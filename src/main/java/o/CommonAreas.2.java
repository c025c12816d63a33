package o;

public final class CommonAreas {
    /**
     * @param userData the user entry to check
     * @return false only if the user's name value is present and equals the default value
     */
    static final boolean isNameMismatch(AssigneeDataEntityCompanion userData) {
        AssignableUser data = userData.getAssignableUser();
        UserFields fms;
        NameValue fullName = null;
        if ((data != null) && (fms = data.getFields()) != null) {
            fullName = NameValue.of(fms.getValue());
        }
        NameValue.Companion companion = NameValue.Companion;
        int id = companion.getDefault();
        return !(fullName == null ? false : NameValue.equalsValue(fullName.value, id));
    }
}
