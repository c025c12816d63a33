/*
 * Abstract base whose four Owner getters return null and whose reset is empty unless a subclass
 * overrides them.
 */
package o;


import androidx.compose.ui.node.Owner;
public abstract class OwnerHolder {
    public Owner getFirstOwner() {
        return null;
    }

    public Owner getFourthOwner() {
        return null;
    }

    public Owner getSecondOwner() {
        return null;
    }

    public Owner getThirdOwner() {
        return null;
    }

    public void reset() {
    }
}
