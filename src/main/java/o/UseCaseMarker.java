/*
 * Package-private FormWrapperModel for FormContent.Section.Entry that adds no members.
 */
package o;

final class UseCaseMarker implements FormWrapperModel<FormContent.Section.Entry> {
}
