/*
 * Read-only view of a long value plus ten flags, one per power of two.
 */
package o;

@Deprecated
public interface FlagsApi {
    long getBits();
    boolean isFlag1();
    boolean isFlag2();
    boolean isFlag4();
    boolean isFlag8();

    boolean isFlag16();

    boolean isFlag32();

    boolean isFlag64();

    boolean isFlag128();

    boolean isFlag256();

    boolean isFlag512();

}
