/*
 * Holds the given tab selection listener together with floor tags created for the name "common".
 */
package o;

public final class TabLinker
{

    public TabLinker(TabSelectionListener tabselectionlistener)
    {
        floorTags = BuildingTagSerializer.create("common");
        tabListener = tabselectionlistener;
    }

    private final FloorTags floorTags;
    private final TabSelectionListener tabListener;
}
