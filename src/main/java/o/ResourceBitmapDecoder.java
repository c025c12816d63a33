/*
 * Holds one public frame, created as a new frameOf by the constructor.
 */
package o;

public final class ResourceBitmapDecoder {

	public frameOf frame;

	public ResourceBitmapDecoder()
	{
		frame = new frameOf();
	}
}
