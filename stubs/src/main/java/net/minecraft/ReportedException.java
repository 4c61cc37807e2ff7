// Stand-in of Minecraft's ReportedException (host class).
package net.minecraft;
public class ReportedException extends RuntimeException {
	private CrashReport report;
	public ReportedException(CrashReport r) {
		super(r.getTitle(), r.getException());
		report = r;
	}
	public CrashReport getReport() { return report; }
}
