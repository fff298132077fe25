package app.model;

/**
 * One row of the More settings list: its order number and text.
 */
public final class SettingsItem {
    public final int id;
    public final String text;

    public SettingsItem(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
