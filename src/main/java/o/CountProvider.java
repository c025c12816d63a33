/*
 * Pairs an owner with a count; Default builds one owner per instance and always counts zero.
 */
package o;

public interface CountProvider {
  Owner owner();

  int count();

  final class Default implements CountProvider {
    private final Owner owner = new Owner.Builder().build();

    @Override
    public final Owner owner() {
      return owner;
    }

    @Override
    public final int count() {
      return 0;
    }
  }
}
