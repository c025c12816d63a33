package o;

public final class loadBuildingGroups {
}
