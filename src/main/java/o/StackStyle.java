/*
 * Message channel contract: send text or bytes, close, or cancel; a nested Factory builds
 * instances from a request.
 */
package o;

public interface StackStyle {

    public interface Factory {
        StackStyle create(SocketRequest request, SymbolScriptable symbolScriptable);
    }

    void cancel();

    boolean close(int i, String str);

    boolean send(MessageBytes bytes);

    boolean send(String str);
}
