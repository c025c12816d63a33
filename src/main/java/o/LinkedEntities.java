package o;

public interface LinkedEntities {
    void apply(MarkupMode markupMode, String first, String second);
}
