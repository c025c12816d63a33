package app;

public interface TabViewMarker extends BaseMarker
{
}
