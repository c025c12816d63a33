/*
 * Holds one fixed boolean and returns it boxed as a Boolean from invoke(), which is how it meets
 * the ValueProvider contract.
 */
package o;

final class BuildingFloorEntityFactory implements ValueProvider {

    private final boolean value;

    public final Boolean getValue() {
        return this.value;
    }

    public BuildingFloorEntityFactory(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.getValue();
    }
}
