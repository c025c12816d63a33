/*
 * Declares a ListFragment type with two nested implementations. Wrapper adds no members, and Base
 * holds a Wrapper reference that getWrapper exposes.
 */
package o;

public interface ListFragment extends SetRetainInstanceUsageViolation {

    final class Base implements ListFragment {
        private final ListFragment.Wrapper wrapper;

        public Base(ListFragment.Wrapper wrapper) {
            this.wrapper = wrapper;
        }

        public final ListFragment.Wrapper getWrapper() {
            return wrapper;
        }
    }

    final class Wrapper implements ListFragment {
    }
}
