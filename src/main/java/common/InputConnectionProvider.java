/*
 * Lets an object hand out a fresh InputConnection whenever one is requested.
 */
package common;

import android.view.inputmethod.InputConnection;

public interface InputConnectionProvider {
  InputConnection createInputConnection();
}
