package o;

public final class NewSerdyFormAnnotations {
}
