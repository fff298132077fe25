package app.model;

/**
 * One bookmarked dua: its number, description, text in the chosen script and sub-category name.
 */
public final class DuaEntry {
    public final int duaNumber;
    public final String tafseel;
    public final String matn;
    public final String tabqaTabe;

    public DuaEntry(int duaNumber, String tafseel, String matn, String tabqaTabe) {
        this.duaNumber = duaNumber;
        this.tafseel = tafseel;
        this.matn = matn;
        this.tabqaTabe = tabqaTabe;
    }
}
