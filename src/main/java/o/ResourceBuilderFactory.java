package o;

public interface ResourceBuilderFactory {
    GlideBuilder create(int id);
}
