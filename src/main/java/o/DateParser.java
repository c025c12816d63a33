/*
 * Declares, on top of CallStackPreparer, a contract that tests DateValue inputs, maps one
 * ParsedDate to another, and derives CodeName or CodeResult values.
 */
package o;

public interface DateParser extends CallStackPreparer {
    boolean accepts(DateValue dateValue);

    boolean supports(DateValue dateValue);

    boolean applyTransform(ParsedDate parsedDate, TreeTransform treeTransform);

    ParsedDate resolve(ParsedDate parsedDate);

    ParsedDate normalize(ParsedDate parsedDate);

    ParsedDate write(CurrentTime currentTime);

    CodeName codeNameFor(DateValue dateValue);

    CodeResult read(DateValue dateValue);

    CodeResult write(DateValue dateValue);
}
