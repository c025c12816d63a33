package o;

/** The parameters that a vision log payload carries. */
public class LogParams {
}
