/*
 * Key whose identity is only the handle derived from a query. equals and hashCode both use that
 * handle alone, so two keys built from queries with equal handles are interchangeable as map keys.
 */
package o;

/**
 * Wraps the {@link ModelHandle} derived from a {@link PmTaskQuery}.
 */
public final class WorkOrderKey {

    private final ModelHandle handle;

    /**
     * The callback argument is ignored and takes no part in equality.
     */
    WorkOrderKey(PmTaskQuery pmTaskQuery,WorkOrderCallback callback){
        this.handle=PmTaskQuery.toHandle(pmTaskQuery);

    }

    public final ModelHandle handle(){
        return this.handle;
    }

    @Override
    public final boolean equals(Object obj){
        if(obj==this){
            return true;
        }else if(!(obj instanceof WorkOrderKey)){
            return false;
        }else{
            WorkOrderKey that=(WorkOrderKey) obj;
            return ObjectUtils.equal(this.handle, that.handle);
        }
    }

    @Override
    public final int hashCode(){
        return ObjectUtils.hash(new Object[]{handle});
    }

}
