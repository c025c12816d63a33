package o;

public interface PropertyChangeBinder extends BinderBase {

	public BinderState getState();

	/**
	 * Takes a SetOperation and yields a PropertyChangeBinder, so calls can be chained.
	 */
	PropertyChangeBinder bind(SetOperation setOp);
}
