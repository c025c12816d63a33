package o;

public interface TabScrollRange
    extends TabMarker
{
}
