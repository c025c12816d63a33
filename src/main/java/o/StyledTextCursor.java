/*
 * Holds a stream object's text and length alongside a second object, with a position that starts
 * at zero and a current character. The package constructor defaults the second object to a fresh
 * TeamDefinitionEntity.
 */
package o;

public final class StyledTextCursor {
    char current;
    final String source;
    final int length;
    int position = 0;
    final StatusHistoryItemEntityCompanionio_realm_kotlin_fields4 primary;
    final StatusHistoryItemEntityCompanionio_realm_kotlin_fields8 fallback;

    private StyledTextCursor(StatusHistoryItemEntityCompanionio_realm_kotlin_fields4 stream, StatusHistoryItemEntityCompanionio_realm_kotlin_fields8 escape) {
        this.primary = stream;
        // Text and length are copied from the stream at construction, so later changes to those
        // stream fields are not seen here.
        this.source = stream.MediaBrowserCompatCustomActionResultReceiver_3;
        this.length = stream.write;
        this.fallback = escape;
    }

    StyledTextCursor(StatusHistoryItemEntityCompanionio_realm_kotlin_fields4 stream) {
        this(stream, new TeamDefinitionEntity());
    }
}
