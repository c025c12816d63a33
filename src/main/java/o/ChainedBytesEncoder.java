package o;

import java.nio.charset.Charset;

/**
 * The <code>ChainedBytesEncoder</code> class encodes events to bytes through the setNext it holds,
 * which also supplies the header and footer text.
 *
 * @param <E> Type of the encoded events
 *
 * @see setNext
 *
 */
public class ChainedBytesEncoder<E> extends PaginatedBuildingCountsEntityCompanionio_realm_kotlin_fields5<E> {
	
	/**
	 * This attribute holds the setNext that formats the events.
	 */
	public setNext<E> next;

	private Charset charset;

	private Boolean cached = null;

	/**
	 * Marks this encoder as started.
	 */
	@Override
	public void IconCompatParcelizer() {
		// read is the inherited flag that w_() reports as the started state.
		read = true;
	}


	@Override
	public final void read() {

		read = false;
	}

	/**
	 * Set the setNext used to format the events.
	 *
	 * @param nextNode the setNext to set
	 */
	public void setNextNode( setNext<E> nextNode ) {
		next = nextNode;
	}

	@Override
	public final byte[] write() {
		// Returns null, not an empty array, when no next node is set.
		if ( next == null ) { return null; }
		StringBuilder b = new StringBuilder();
		String newEvent = next.MediaBrowserCompatSearchResultReceiver();
		if ( newEvent != null ) { b.append(newEvent); }
		String branchName = next.MediaMetadataCompat();
		if ( branchName != null ) { b.append(branchName); }
		// The separator is appended only when some header text exists, so an empty header yields
		// an empty array.
		if ( b.length() > 0 ) { b.append( PMTaskStepsSectionEntityCompanionio_realm_kotlin_fields3.write ); }
		// getBytes() without arguments uses the platform default charset.
		return b.toString().getBytes();
	}

	@Override
	public final byte[] RemoteActionCompatParcelizer() {
		// Same null rule as the header, but the footer gets no trailing separator.
		if ( next == null ) { return null; }
		StringBuilder b = new StringBuilder();
		String oldEvent = next.MediaBrowserCompatMediaItem();
		if ( oldEvent != null ) { b.append(oldEvent); }
		String branchName = next.MediaDescriptionCompat();
		if ( branchName != null ) { b.append(branchName); }
		return b.toString().getBytes();
	}

	@Override
	public final byte[] read( E event ) {
		// Unlike the header and footer, this throws a NullPointerException when next is null.
		return next.MediaBrowserCompatCustomActionResultReceiver(event).getBytes();
	}

	@Override
	public final boolean w_() {
		return read;
	}
}
