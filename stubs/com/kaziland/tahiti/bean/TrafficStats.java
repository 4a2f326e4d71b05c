// Stand-in for the VPN core library (com.kaziland.tahiti): traffic figures in bytes (speeds per
// second, totals since connecting).
package com.kaziland.tahiti.bean;

public class TrafficStats {

    private final long uploadSpeed;
    private final long downloadSpeed;
    private final long uploadTotal;
    private final long downloadTotal;

    public TrafficStats(long uploadSpeed, long downloadSpeed, long uploadTotal, long downloadTotal) {
        this.uploadSpeed = uploadSpeed;
        this.downloadSpeed = downloadSpeed;
        this.uploadTotal = uploadTotal;
        this.downloadTotal = downloadTotal;
    }

    public long getUploadSpeed() {
        return uploadSpeed;
    }

    public long getDownloadSpeed() {
        return downloadSpeed;
    }

    public long getUploadTotal() {
        return uploadTotal;
    }

    public long getDownloadTotal() {
        return downloadTotal;
    }
}
