/*
 * Immutable holder of eleven inspection fields: title, subtitle, template id, description, rules,
 * code, three flags, order and version. The constructor copies them once from an InspectionSource
 * through its static accessors, and plain getters expose them. Later changes to the source are not
 * reflected here.
 */
package o;

public final class InspectionData {
    private final String code;
    private final String description;
    /**
     * The flags, order and version are boxed types, so they can hold null. Callers that unbox the
     * getter results must handle null, or unboxing throws a NullPointerException.
     */
    private final Boolean isActive;
    private final Boolean isDraft;
    private final Boolean isRequired;
    private final Integer order;
    /**
     * Kept by reference, so this object is only as fixed as the FieldRules instance it points to.
     */
    private final FieldRules rules;
    private final String subtitle;
    private final String templateId;
    private final String title;
    private final Integer version;

    public final String getDescription() {
        return this.description;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final Integer getVersion() {
        return this.version;
    }

    public final Integer getOrder() {
        return this.order;
    }

    public final Boolean isActive() {
        return this.isActive;
    }

    public final Boolean isDraft() {
        return this.isDraft;
    }

    public final Boolean isRequired() {
        return this.isRequired;
    }

    public final FieldRules getRules() {
        return this.rules;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Package-private. The InspectionCallback argument is not read. Every field is read from the
     * source exactly once, in this constructor.
     */
    InspectionData(InspectionSource inspectionSource, InspectionCallback inspectionCallback) {
        this.title = InspectionSource.getTitle(inspectionSource);
        this.subtitle = InspectionSource.getSubtitle(inspectionSource);
        this.templateId = InspectionSource.getTemplateId(inspectionSource);
        this.description = InspectionSource.getDescription(inspectionSource);
        this.rules = InspectionSource.getRules(inspectionSource);
        this.code = InspectionSource.getCode(inspectionSource);
        this.isRequired = InspectionSource.isRequired(inspectionSource);
        this.isActive = InspectionSource.isActive(inspectionSource);
        this.isDraft = InspectionSource.isDraft(inspectionSource);
        this.order = InspectionSource.getOrder(inspectionSource);
        this.version = InspectionSource.getVersion(inspectionSource);
    }
}
