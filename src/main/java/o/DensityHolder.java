/*
 * Keeps one shared getEntityCount built with both values 1.0f, and looks up the owner of an
 * io_realm_kotlin_schema node, failing fast when it has none.
 */
package o;

public final class DensityHolder {
    private static final getEntityCount density = (getEntityCount) new BuildingTagEntityCompanionio_realm_kotlin_fields1(1.0f, 1.0f);

    public static final androidx.compose.ui.node.Owner getOwner(io_realm_kotlin_schema node) {
        androidx.compose.ui.node.Owner owner = node.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0;
        // A node without an owner gets an IllegalStateException here instead of a null handed to
        // callers.
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner".toString());
        }
        return owner;
    }

    public static final getEntityCount getDensity() {
        return density;
    }
}
