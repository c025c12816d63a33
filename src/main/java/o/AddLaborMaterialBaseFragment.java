/*
 * Holder of a public int that neither constructor assigns, so it starts at zero.
 */
package o;

public final class AddLaborMaterialBaseFragment  {
    public int value;

    AddLaborMaterialBaseFragment(AlertDataEntryDialog dialog) {

    }

    private AddLaborMaterialBaseFragment() {
    }
}
