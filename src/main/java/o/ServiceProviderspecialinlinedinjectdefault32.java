package o;

// The parameter type of the message builders' package constructors (ServiceProviderspecialinlinedinjectdefault7,
// 70, 74, 75, 76, 78, 80), which their messages call with null.
final class ServiceProviderspecialinlinedinjectdefault32 {
}
