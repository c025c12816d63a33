/*
 * Single shared instance created on first use. getInstance locks the class object, so concurrent
 * first calls still create only one.
 */
package o;

public final class SessionHolder {
 // 懒汉
 private static SessionHolder instance;

 public static SessionHolder getInstance() {
  synchronized (SessionHolder.class) {
   if (instance == null) {
    instance = new SessionHolder();
   }
   return instance;
  }
 }

 private SessionHolder() {
 }

}
