// Stand-in for the ROIQuery SDK's quality reporter (com.roiquery.quality): the SDK sends these reports to its own
// service; here they are kept in memory, newest last, so the app's watchdog results can be read back.
package com.roiquery.quality;

import java.util.ArrayList;
import java.util.List;

public final class QualityReporter {

    public static final QualityReporter instance = new QualityReporter();

    public static final class Report {
        public final int code;
        public final String message;
        public final String extra;
        public final int level;

        Report(int code, String message, String extra, int level) {
            this.code = code;
            this.message = message;
            this.extra = extra;
            this.level = level;
        }
    }

    private final List<Report> reports = new ArrayList<>();

    private QualityReporter() {
    }

    public void reportQualityMessage(int code, String message) {
        reportQualityMessage(code, message, null, 0);
    }

    public synchronized void reportQualityMessage(int code, String message, String extra, int level) {
        reports.add(new Report(code, message, extra, level));
    }

    public synchronized List<Report> getReports() {
        return new ArrayList<>(reports);
    }
}
