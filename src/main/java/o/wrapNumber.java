/*
 * Combines two parent interfaces and adds accessors returning wrapBoolean and
 * ScriptRuntimeDefaultMessageProvider.
 */
package o;

public interface wrapNumber extends getElemFunctionAndThis, getApplyArguments {
    wrapBoolean MediaSessionCompatResultReceiverWrapper();

    ScriptRuntimeDefaultMessageProvider MediaSessionCompatToken();
}
