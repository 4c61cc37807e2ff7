// Stand-in of Minecraft's CrashReport (host class).
package net.minecraft;
public class CrashReport {
	private String title;
	private Throwable exception;
	public CrashReport(String title, Throwable exception) {
		this.title = title;
		this.exception = exception;
	}
	/**
	 * Unlike Minecraft, CompletionException wrappers are not unwrapped here.
	 */
	public static CrashReport m_127521_(Throwable t, String title) { return t instanceof ReportedException r ? r.getReport() : new CrashReport(title, t); }
	public String getTitle() { return title; }
	public Throwable getException() { return exception; }
}
