package router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Thin wrapper over ARouter: builds postcards for page paths and looks up provider services by
 * interface.
 */
public final class Router {
    private static final Router INSTANCE = new Router();

    private Router() {
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    /** A postcard for the page or service registered at path; call navigation on it to open. */
    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /** The provider registered for service, or null when none is registered. */
    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    /** The same lookup as {@link #navigation(Class)}. */
    public <T> T getService(Class<? extends T> service) {
        return navigation(service);
    }
}
