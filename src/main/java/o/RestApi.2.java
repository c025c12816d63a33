package o;

public final class RestApi {
}
