package app.push;

/** Vendor push keys the push channels register with (Xiaomi); the values are the app's placeholders, as in CommonUtils. */
public final class PushConstants {
    public static final String xiaomiAppId = "YOUR_MI_APP_ID";
    public static final String xiaomiAppKey = "YOUR_MI_APP_KEY";

    private PushConstants() {
    }
}
