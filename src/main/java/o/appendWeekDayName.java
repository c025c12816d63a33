package o;

/** Supertype of date_format, js_toUTCString: the members they override. */
public interface appendWeekDayName {
}
