package startup;

/** Marks the window while the app's start-up work runs; entry points that open rooms stay closed during it. */
public final class AppInitializer {
    public static final AppInitializer instance = new AppInitializer();

    private volatile boolean initializing;

    private AppInitializer() {
    }

    public boolean isInitializing() {
        return initializing;
    }

    public void setInitializing(boolean initializing) {
        this.initializing = initializing;
    }
}
