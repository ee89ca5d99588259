package startup;

/** Marks the window while the app's start-up work runs; entry points that open rooms stay closed during it. */
public final class AppInitializer {
    public static final AppInitializer instance = new AppInitializer();

    private AppInitializer() {
    }

    /** Nothing in the app marks a start-up window, so it is never open. */
    public boolean isInitializing() {
        return false;
    }
}
