/*
 * Load task bound to one URL source. load fetches from the source, deliverResult hands the loaded
 * object to the listener as a LoadResult, and getDescription uses the source's string form. Error
 * delivery and the active check go through InspectionFormRepr.dispatch, with the listener packed
 * into an argument array.
 */
package common;

final class UrlLoadTask extends LoadTask {
  final ResultListener subType;
  
  private final UrlSource url;
  
  UrlLoadTask(ResultListener paramResultListener, UrlSource paramUrlSource) {
    this.subType = paramResultListener;
    this.url = paramUrlSource;
  }
  
  @Override
  final String getDescription() {
    return this.url.toString();
  }
  
  @Override
  final void deliverResult(Object paramObject) {
    // Throws ClassCastException if the object from load is not a LoadResult.
    this.subType.onResult((LoadResult)paramObject);
  }
  
  @Override
  final Object load() {
    return this.url.fetch();
  }
  
  @Override
  final void deliverError(Throwable paramThrowable) {
    Object[] arrayOfObject = new Object[2];
    ResultListener listener = (ResultListener) (arrayOfObject[0] = this.subType);
    arrayOfObject[1] = paramThrowable;
    ((Boolean) InspectionFormRepr.dispatch(arrayOfObject, 917050659, -917050655,
        System.identityHashCode(listener))).booleanValue();
  }
  
  @Override
  final boolean isActive() {
    Object[] arrayOfObject = new Object[1];
    return (Boolean) InspectionFormRepr.dispatch(arrayOfObject, -1551611091, 1551611093,
        System.identityHashCode(arrayOfObject[0] = this.subType));
  }
}
