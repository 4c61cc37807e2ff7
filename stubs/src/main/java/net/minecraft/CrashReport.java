// Stand-in of Minecraft's CrashReport (host class): a title and the throwable behind it.
package net.minecraft;

public class CrashReport {
    private final String title;
    private final Throwable exception;

    public CrashReport(String title, Throwable exception) {
        this.title = title;
        this.exception = exception;
    }

    public static CrashReport m_127521_(Throwable exception, String title) {
        return exception instanceof ReportedException reported ? reported.getReport() : new CrashReport(title, exception);
    }

    public String getTitle() {
        return this.title;
    }

    public Throwable getException() {
        return this.exception;
    }

    @Override
    public String toString() {
        return "---- Crash report ----\nDescription: " + this.title + "\n\n" + this.exception;
    }
}
