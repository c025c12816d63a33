/*
 * Three mutable flags, each starting false; only enabled is public.
 */
package o;

public class StateFlags {
    boolean active = false;
    public boolean enabled = false;
    boolean visible = false;
}
