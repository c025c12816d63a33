/*
 * Extends isReservedKeywordAsIdentifier with three accessors: two return js_reverse and one
 * returns isGeneratingSource.
 */
package o;

public interface javaToJS extends isReservedKeywordAsIdentifier
{
    js_reverse RatingCompat();
    
    isGeneratingSource MediaBrowserCompatCustomActionResultReceiver();
    
    js_reverse MediaBrowserCompatItemReceiver();
}
