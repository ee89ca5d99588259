/*
 * Singleton holder for the Logger2: lookupService asks ServiceManager for the one under
 * ServiceKeys.LOGGER, and createDefault builds an AndroidLogger.
 */
package logging;

import service.ServiceHolder;
import service.ServiceKeys;
import service.ServiceManager;

/**
 * 日志记录器单例
 */
public class LoggerManager extends ServiceHolder<Logger2> {
    public static LoggerManager instance = null;

    public static final LoggerManager getInstance() {
        if (instance != null) {
            return instance;
        } else {
            // The second check under the class lock keeps two racing first callers from both
            // creating an instance.
            synchronized (LoggerManager.class) {
                if (instance != null) {
                    return instance;
                } else {
                    instance = new LoggerManager();
                }
            }
        }
        return instance;
    }

    @Override
    public Logger2 lookupService() {
        return ServiceManager.getService(ServiceKeys.LOGGER,Logger2.class);
    }

    @Override
    public Logger2 createDefault() {
        return new AndroidLogger();
    }
}
