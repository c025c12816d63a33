/*
 * Contract for creating a getForm for a given parent ViewGroup.
 */
package o;

import android.view.ViewGroup;

public interface setFieldValueCount
{

    public abstract getForm createForm(ViewGroup parent);
}
