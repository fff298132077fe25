package app.model;

/**
 * One zikr row: its number, count as text and text in the chosen script.
 */
public final class ZikrItem {
    public final int id;
    public final String count;
    public final String text;

    public ZikrItem(int id, String count, String text) {
        this.id = id;
        this.count = count;
        this.text = text;
    }
}
