/*
 * Contract for a config consumer: getKey names its config, and onConfigChanged receives that
 * config's value.
 */
package app.dtn;

public interface ConfigChangedListener {
    public String getKey();

    public void onConfigChanged(String key, String value);
}
