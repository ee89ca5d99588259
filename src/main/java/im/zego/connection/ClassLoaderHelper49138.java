package im.zego.connection;

/**
 * Holds one static method whose empty body does nothing when called.
 */
public class ClassLoaderHelper49138 {
    public static void helperMethod() {
    }
}
