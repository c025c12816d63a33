/*
 * Builder that gathers eleven optional values: five strings, two integers, three flags and a
 * companion object. Each setter stores its argument and returns the same builder, so calls chain,
 * and build hands that builder to a new getInspectionsCore. The static accessors give other code
 * in the package read access to the private fields. Every field is a boxed or reference type, so a
 * value whose setter was never called reads back as null.
 */
package o;

public final class getPMTasksCore
{
    private String firstString;
    private String secondString;
    private String thirdString;
    /**
     * Boxed, so null (never set) stays distinct from zero.
     */
    private Integer firstInteger;
    /**
     * Boolean rather than boolean: null, true and false are three separate states, and a caller
     * must check for null before unboxing.
     */
    private Boolean firstFlag;
    private Boolean secondFlag;
    private Boolean thirdFlag;
    private Integer secondInteger;
    private String fourthString;
    private FieldRuleReprCompanion companion;
    private String fifthString;
    
    // Stores the value passed.
    public final getPMTasksCore setFirstInteger(final Integer firstInteger) {
        this.firstInteger = firstInteger;
        return this;
    }
    
    /**
     * Passes the builder itself, not a copy of its fields, along with null as the second argument;
     * setter calls made after build still change this same builder.
     */
    public final getInspectionsCore build() {
        return new getInspectionsCore(this, null);
    }
    
    public final getPMTasksCore setSecondString(final String secondString) {
        this.secondString = secondString;
        return this;
    }
    
    public final getPMTasksCore setSecondInteger(final Integer secondInteger) {
        this.secondInteger = secondInteger;
        return this;
    }
    
    public final getPMTasksCore setFourthString(final String fourthString) {
        this.fourthString = fourthString;
        return this;
    }
    
    public final getPMTasksCore setThirdString(final String thirdString) {
        this.thirdString = thirdString;
        return this;
    }
    
    public final getPMTasksCore setCompanion(final FieldRuleReprCompanion companion) {
        this.companion = companion;
        return this;
    }
    
    public final getPMTasksCore setThirdFlag(final Boolean thirdFlag) {
        this.thirdFlag = thirdFlag;
        return this;
    }
    
    public final getPMTasksCore setFirstFlag(final Boolean firstFlag) {
        this.firstFlag = firstFlag;
        return this;
    }
    
    public final getPMTasksCore setSecondFlag(final Boolean secondFlag) {
        this.secondFlag = secondFlag;
        return this;
    }
    
    public final getPMTasksCore setFirstString(final String firstString) {
        this.firstString = firstString;
        return this;
    }
    
    public final getPMTasksCore setFifthString(final String fifthString) {
        this.fifthString = fifthString;
        return this;
    }
    
    /**
     * Each of these accessors returns the stored field as is, with no default put in place of
     * null.
     */
    static String secondStringOf(final getPMTasksCore core) {
        return core.secondString;
    }
    
    static String fourthStringOf(final getPMTasksCore core) {
        return core.fourthString;
    }
    
    static String thirdStringOf(final getPMTasksCore core) {
        return core.thirdString;
    }
    
    static String firstStringOf(final getPMTasksCore core) {
        return core.firstString;
    }
    
    static String fifthStringOf(final getPMTasksCore core) {
        return core.fifthString;
    }
    
    static Integer secondIntegerOf(final getPMTasksCore core) {
        return core.secondInteger;
    }
    
    /**
     * Null until setFirstInteger is called, then the value that was passed.
     */
    static Integer firstIntegerOf(final getPMTasksCore core) {
        return core.firstInteger;
    }
    
    static Boolean thirdFlagOf(final getPMTasksCore core) {
        return core.thirdFlag;
    }
    
    static Boolean firstFlagOf(final getPMTasksCore core) {
        return core.firstFlag;
    }
    
    static Boolean secondFlagOf(final getPMTasksCore core) {
        return core.secondFlag;
    }
    
    /**
     * Returns exactly what setCompanion last stored, or null if it was never called.
     */
    static FieldRuleReprCompanion companionOf(final getPMTasksCore core) {
        return core.companion;
    }
}
