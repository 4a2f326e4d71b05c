package settings;

/**
 * Tunables that the fetched server config sets for this process. Until a config is applied they
 * hold the same defaults as app.config.ServerConfig.
 */
public class AppSettings {

    private static final AppSettings INSTANCE = new AppSettings();

    private volatile int rankDelay = 500;
    private volatile int testConnTimeout = 8000;
    private volatile int testReadTimeout = 8000;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public int getRankDelay() {
        return rankDelay;
    }

    public void setRankDelay(int rankDelay) {
        this.rankDelay = rankDelay;
    }

    public int getTestConnTimeout() {
        return testConnTimeout;
    }

    public void setTestConnTimeout(int testConnTimeout) {
        this.testConnTimeout = testConnTimeout;
    }

    public int getTestReadTimeout() {
        return testReadTimeout;
    }

    public void setTestReadTimeout(int testReadTimeout) {
        this.testReadTimeout = testReadTimeout;
    }
}
