/*
 * FieldsHandler with no state; the package-private constructor ignores its SyntheticAccess
 * argument.
 */
package app;

final class DefaultFieldsHandler implements FieldsHandler
{
    private DefaultFieldsHandler() {
    }
    
    DefaultFieldsHandler(final SyntheticAccess access) {
    }
}
