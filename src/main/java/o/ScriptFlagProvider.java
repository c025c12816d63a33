/*
 * ArrayDataSource that additionally exposes a ScriptNode through getScriptFlag.
 */
package o;

public interface ScriptFlagProvider extends ArrayDataSource {
    ScriptNode getScriptFlag();
}
