/*
 * Declares a parser contract: a length estimate and parsing text from an index into a ParseBucket.
 */
package o;

interface IfStatement {
    int estimateParsedLength();

    int parseInto(ParseBucket bucket, CharSequence charSequence, int i);
}
