/*
 * Gives access to a Glide LruArrayPool through one getter.
 */
package o;


import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
public interface PoolProvider {
   LruArrayPool getPool();
}
