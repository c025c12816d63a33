/*
 * Empty final class declaring no fields, methods or behaviour.
 */
package o;

public final class SsoCallbackResponseReprSerializer {
}
