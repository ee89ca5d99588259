/*
 * Holds one shared instance, created in the static initializer, and a completion callback type.
 */
package agconnect;

public abstract class AGConnectBase {

    public static final AGConnectBase INSTANCE;

    public interface FinishListener {
        void onFinish();
    }

    static {
        INSTANCE = new com.huawei.agconnect.core.a.a_2();
    }
}
