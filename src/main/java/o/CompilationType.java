/*
 * Three constants whose ordinal() values follow their order: RUNTIME 0, BINARY 1, SOURCE 2.
 */
package o;

public enum CompilationType
{
    RUNTIME, 
    BINARY, 
    SOURCE
}
