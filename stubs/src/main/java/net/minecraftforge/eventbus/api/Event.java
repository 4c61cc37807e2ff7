// Stand-in of Forge's Event (eventbus API): cancellation only.
package net.minecraftforge.eventbus.api;

/**
 * Unlike Forge's Event, this stub has no result or phase.
 */
public class Event {
	private boolean canceled;
	public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class); }
	public boolean isCanceled() { return canceled; }
	public void setCanceled(boolean cancel) {
		if (!isCancelable()) throw new UnsupportedOperationException("setCanceled on a non-cancelable event: " + getClass().getName());
		canceled = cancel;
	}
}
