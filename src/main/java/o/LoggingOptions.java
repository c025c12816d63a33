/*
 * Holds three option values (library name, firelog flag, event type) and compares equal to any
 * ModelOptions whose three getters return the same values.
 */
package o;

/**
 * log options
 */
final class LoggingOptions extends ModelOptions {

    private final String libraryName;

    private final boolean firelogEnabled;

    private final int eventType;

    /**
     * The last argument is accepted but not stored.
     */
    LoggingOptions(String str,boolean bool,int eventType,WorkOrderCountRequest workOrderCountRequest){
        this.libraryName=str;
        this.firelogEnabled=bool;
        this.eventType=eventType;
    }

    @Override
    public final boolean isFirelogEnabled() { return this.firelogEnabled; }

    @Override
    public final String getLibraryName(){
        return libraryName;
    }

    @Override
    public final int getEventType(){
        return eventType;
    }

    @Override
    public final boolean equals(Object obj){
        if(obj==this){
            return true;
        }else if(obj instanceof ModelOptions){
            ModelOptions that=(ModelOptions) obj;
            // Comparison goes through the other object's getters, so other ModelOptions subclasses
            // can compare equal. A null libraryName here throws NullPointerException.
            if (this.libraryName .equals(that.getLibraryName()) && this.firelogEnabled==that.isFirelogEnabled() && this.eventType==that.getEventType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode(){
        // Multiply-xor hash with 1000003 over the three fields. The flag contributes 1231 when
        // true and 1237 when false, the same values Boolean.hashCode uses.
        int h=1;
        h*=1000003;
        h^=libraryName.hashCode();
        h*=1000003;
        h^=true !=firelogEnabled ? 1237 : 1231;
        h*=1000003;
        h^=eventType;
        return h;
    }

    @Override
    public final String toString(){
        return "MLKitLoggingOptions{libraryName=" + this.libraryName + ", enableFirelog=" + this.firelogEnabled + ", firelogEventType=" + this.eventType + "}";
    }

}
