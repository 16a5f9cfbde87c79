// Stand-in for a category of Minecraft's crash report: named details.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReportCategory {
    private final String title;
    private final Map<String, String> details = new LinkedHashMap<>();

    public CrashReportCategory(String title) {
        this.title = title;
    }

    /** setDetail */
    public CrashReportCategory m_128159_(String name, Object value) {
        // A null value becomes "null" here, where Minecraft's report writes ~~NULL~~.
        details.put(name, String.valueOf(value));
        return this;
    }

    @Override
    public String toString() {
        return title + details;
    }
}
