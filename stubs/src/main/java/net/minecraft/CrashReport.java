// Stand-in for Minecraft's crash report: what failed, and the details of each category.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class CrashReport {
    private final String title;
    private final Throwable exception;
    private final List<CrashReportCategory> details = new ArrayList<>();

    public CrashReport(String title, Throwable exception) {
        this.title = title;
        this.exception = exception;
    }

    /** forThrowable */
    public static CrashReport m_127521_(Throwable exception, String title) {
        return new CrashReport(title, exception);
    }

    /** addCategory */
    public CrashReportCategory m_127514_(String name) {
        CrashReportCategory category = new CrashReportCategory(name);
        details.add(category);
        return category;
    }

    public Throwable getException() {
        return exception;
    }

    /**
     * Minecraft writes the report out with getFriendlyReport, while this stub's toString gives
     * only the title followed by the categories.
     */
    @Override
    public String toString() {
        return title + details;
    }
}
