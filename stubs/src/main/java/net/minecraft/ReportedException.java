// Stand-in for Minecraft's exception that carries a crash report.
package net.minecraft;

public class ReportedException extends RuntimeException {
    public ReportedException(CrashReport report) {
        super(report.toString(), report.getException());
    }
}
