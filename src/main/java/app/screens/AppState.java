package app.screens;

/**
 * The app's state shared between screens, listeners and DuaDatabase. Each value has one name here.
 */
public final class AppState {
    private AppState() {
    }

    // the dua on screen
    public static String duaId;
    public static String duaExplanation;
    public static String duaText;
    public static String duaTranslation;
    public static int repeatCount;
    /** Position of the current dua in the dua list (duaIndex) and in the bookmarks (duaPosition). */
    public static int duaIndex;
    public static int duaPosition;
    /** The largest dua number of the category (maxDuaId) and of the bookmarks (lastDuaId). */
    public static int maxDuaId;
    public static int lastDuaId;
    public static int maxBookmark;

    // lists and navigation
    public static int category;
    public static String title;
    public static int selectedCategoryId;
    public static int categoryPosition;
    public static int makanFiTabqa;
    public static int listMode;
    public static int listSource;
    public static int screenType;
    public static int selectedTab;
    public static int sessionActive;

    // script, font and size
    public static int fontId;
    public static String fontPath;
    public static int fontSize;

    // audio (DUAMODE) and its purchase
    public static int autoPlayEnabled;
    public static int loopEnabled;
    public static int ikhtiyarAwalMarrah;
    public static boolean audioEnabled;
    public static boolean audioPurchased;

    // zikr counters
    public static int zikrNumber;
    public static String zikrText;
    public static int counter;
    public static int ihtizazCount;
    public static int maxCounter;
    public static int currentCount;
    public static int currentScreen;
}
