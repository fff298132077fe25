package app.model;

/**
 * One category or sub-category row: its number, name and dua count as shown, "(3)".
 */
public final class CategoryItem {
    public final int id;
    public final String name;
    public final String count;

    public CategoryItem(int id, String name, String count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }
}
