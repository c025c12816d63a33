package o;

public interface joinScopes
{
    void MediaBrowserCompatCustomActionResultReceiver(final ensureSymbolTable table);
}
