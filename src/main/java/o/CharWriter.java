package o;

/** Supertype of TeamDefinitionEntity: the members they override. */
public interface CharWriter {
    void write(String p0, StringBuffer p1, char p2, int p3);
}
