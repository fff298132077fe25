package app.model;

/**
 * One dua of a category list: its number, description, text in the chosen script and
 * sub-category name.
 */
public final class DuaItem {
    public final int duaId;
    public final String tafseel;
    public final String matn;
    public final String tabqaTabe;

    public DuaItem(int duaId, String tafseel, String matn, String tabqaTabe) {
        this.duaId = duaId;
        this.tafseel = tafseel;
        this.matn = matn;
        this.tabqaTabe = tabqaTabe;
    }
}
