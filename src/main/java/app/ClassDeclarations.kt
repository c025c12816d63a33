/*
 * Tracing applies only to final declarations that are not enum classes.
 */
package app

val ClassDeclaration.isTracingEnabled: Boolean
    get() = (this.modality() == DeclarationModality.FINAL &&
        this.kind() != DeclarationKind.ENUM_CLASS)
