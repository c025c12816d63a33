/*
 * Holds one string value on top of BaseState; copying, hashing and equality each combine the base
 * state with that value, so two states match only when both parts match.
 */
package o;

import java.util.Objects;

/**
 * BaseState subclass for the handling of String
 */
@StateScope(scope = Scope.SECOND)
public class StringState extends BaseState {

    public String value;


    @Override
    protected final void copyFrom(BaseState instance) {
        // The cast runs first, so an argument that is not a StringState fails before any base
        // state is copied.
        StringState that = (StringState) instance;
        super.copyFrom(instance);
        value = that.value;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + Objects.hash(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        if (getClass() != obj.getClass()) return false;
        StringState that = (StringState) obj;
        return Objects.equals(value, that.value);
    }

    @Override
    protected final BaseState newInstance() {
        return new StringState();
    }
}
