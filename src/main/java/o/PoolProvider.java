package o;

public interface PoolProvider {
   /**
    * Returns the LruArrayPool this provider exposes.
    */
   LruArrayPool getPool();
}
