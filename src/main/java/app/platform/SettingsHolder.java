/*
 * Holds seven public mutable settings fields and has no behavior.
 */
package app.platform;

public final class SettingsHolder {
    public String label;
    public long windowMs;
    public int priority;
    public long lastUploadMs;
    public long timeoutMs;
    public boolean enabled;
    public int maxRetries;
}
