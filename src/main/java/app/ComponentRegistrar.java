/*
 * Single-method contract that receives an Android context, the Glide instance and its Registry for
 * registering components.
 */
package app;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface ComponentRegistrar {
   void registerComponents(Context context, Glide glide, Registry registry);
}
