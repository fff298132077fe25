/*
 * Gives the app's screens their data from a prebuilt SQLite file of prayers and settings, passing
 * values through static fields of AppState instead of parameters. Lookups read selectors such as
 * AppState.duaId, category, selectedCategoryId and fontId, then write results back into AppState
 * or return lists of DuaItem or DuaEntry. Every query method calls ensureOpen, runs one statement
 * through rawQuery, steps the cursor, and then closes the cursor and the connection through
 * closeDatabase. Because inputs come from shared state, callers must set the selectors first. For
 * instance, loadFontSelection sets fontId, which later decides whether loadDua and the list
 * methods read the Arabic or the Urdu text column.
 */
package app.dua;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.model.DuaEntry;
import app.model.DuaItem;
import app.screens.AppState;

/**
 * Reads and writes the app's settings and prayer text in aldua.db. Each method below opens the
 * connection, runs one statement, copies the result into AppState fields or a returned list, and
 * closes the connection again. So no connection stays open between calls, and callers must not
 * keep the database field.
 */
public final class DuaDatabase extends SQLiteOpenHelper {

    /**
     * Used both in the helper constructor and for the path that ensureOpen opens, so the two
     * always name the same file.
     */
    private static final String DATABASE_NAME = "aldua.db";
    /**
     * Shared connection: ensureOpen assigns it, each query method uses it, and closeDatabase
     * closes it without clearing the reference, so after any call it holds a closed connection
     * rather than null.
     */
    public SQLiteDatabase database;
    /**
     * Kept so ensureOpen can resolve the database path through getDatabasePath.
     */
    public Context context;
    /**
     * Passes schema version 1 and a null cursor factory to SQLiteOpenHelper, so the helper uses
     * its default cursors.
     */
    public DuaDatabase(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;

    }

    /**
     * Nothing is created here. The file must already exist at the app's database path, because
     * ensureOpen opens it by path with OPEN_READWRITE alone, without the create flag, and a missing
     * file makes that open throw.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {

    }

    /**
     * SQLiteOpenHelper calls this only from getReadableDatabase or getWritableDatabase, which this
     * class never uses. ensureOpen opens the file by path instead, so no version check or
     * migration runs.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }



    /**
     * If more than one row has Font_Bol=1, the last row the cursor returns wins. If none has it,
     * fontPath and fontId in AppState keep their previous values.
     */
    public final void loadFontSelection() {
        ensureOpen();
        Cursor cursorFontSelection = database.rawQuery("select Font_Type,Font_Id from DuaFontSelection where Font_Bol=1",null);
        cursorFontSelection.moveToFirst();
        String fontType = "";
        while (!cursorFontSelection.isAfterLast()) {
            fontType = cursorFontSelection.getString(0);
            int fontId = cursorFontSelection.getInt(1);
            AppState.fontPath = fontType;
            AppState.fontId = fontId;
            cursorFontSelection.moveToNext();
        }
        cursorFontSelection.close();
        closeDatabase();

    }
    /**
     * DUAMODE is read as settings. With several rows the last one wins, and with no rows
     * AppState.autoPlayEnabled is left unchanged.
     */
    public final void loadSoatAlatool() {
        ensureOpen();
        Cursor cursorChecked = database.rawQuery("select soat_alatool from DUAMODE ", null);
        cursorChecked.moveToFirst();
        int checked = 0;
        while (!cursorChecked.isAfterLast()) {
            checked = cursorChecked.getInt(0);
            AppState.autoPlayEnabled = checked;
            cursorChecked.moveToNext();
        }
        cursorChecked.close();
        closeDatabase();

    }
    /**
     * Reads ikhtiyar_al_soat from DUAMODE into AppState.loopEnabled. As with the other DUAMODE
     * readers, the last row returned wins and an empty table leaves the field as it was.
     */
    public final void loadIkhtiyarAlSoat() {
        ensureOpen();
        Cursor cursorChecked = database.rawQuery("select ikhtiyar_al_soat from DUAMODE ",null);
        cursorChecked.moveToFirst();
        int checked = 0;
        while (!cursorChecked.isAfterLast()) {
            checked = cursorChecked.getInt(0);
            AppState.loopEnabled = checked;
            cursorChecked.moveToNext();
        }
        cursorChecked.close();

        closeDatabase();
    }


    /**
     * Reads ikhtiyar_al_soat_awal_marrah into AppState.ikhtiyarAwalMarrah under the same rule: the
     * last row wins, and an empty table leaves the field unchanged.
     */
    public final void loadIkhtiyarAwalMarrah() {
        ensureOpen();
        Cursor mode = database.rawQuery("select ikhtiyar_al_soat_awal_marrah from DUAMODE ",null);
        mode.moveToFirst();
        int iam = 0;
        while (!mode.isAfterLast()) {
            iam = mode.getInt(0);
            AppState.ikhtiyarAwalMarrah = iam;
            mode.moveToNext();
        }
        mode.close();
        closeDatabase();
    }

    /**
     * Depends on AppState.category being set first, and stores the result in AppState.maxDuaId.
     */
    public final void loadMaxDuaInTabqa() {
        ensureOpen();

        // The category number is pasted into the SQL as a quoted literal, so category 3 yields
        // WHERE Raqam_Al_Tabqa='3'.
        Cursor maxDuaInTabqa = database.rawQuery("SELECT max(raqam_al_dua) from DUA  WHERE Raqam_Al_Tabqa='"+Integer.valueOf(AppState.category).toString()+"'",null);
        // An aggregate without GROUP BY returns exactly one row even when nothing matches, so
        // reading column 0 without a loop is enough here.
        maxDuaInTabqa.moveToFirst();
        int maxDua = maxDuaInTabqa.getInt(0);
        AppState.maxDuaId = maxDua;
        maxDuaInTabqa.close();
        closeDatabase();

    }

    /**
     * Finds the highest raqam_al_dua among rows flagged Alm_Al_Ikthiyar = 1 and stores it in
     * AppState.lastDuaId. The aggregate gives one row, so the loop runs once.
     */
    public final void loadMaxIkhtiyarDua() {
        ensureOpen();

        Cursor max = database.rawQuery("select max(raqam_al_dua) from DUA where Alm_Al_Ikthiyar = 1 ",null);
        max.moveToFirst();
        int maxDua = 0;
        while (!max.isAfterLast()) {
            maxDua = max.getInt(0);
            AppState.lastDuaId = maxDua;
            max.moveToNext();
        }
        max.close();
        closeDatabase();
    }

    /**
     * Needs both AppState.category and AppState.selectedCategoryId set, and stores the result in
     * AppState.makanFiTabqa.
     */
    public final void loadMakanFiTabqa() {
        ensureOpen();

        // Both selectors go in as quoted literals, so category 2 with selectedCategoryId 5 gives
        // Raqam_Al_Tabqa='2' and Raqam_Al_Tabqa_Tabe='5'.
        Cursor makanFiTabqaCursor = database.rawQuery("SELECT Makan_Fi_Tabqa FROM DUA WHERE Raqam_Al_Tabqa='"+Integer.valueOf(AppState.category).toString()+"'"+" and Raqam_Al_Tabqa_Tabe='"+Integer.valueOf(AppState.selectedCategoryId).toString()+"'",null);
        makanFiTabqaCursor.moveToFirst();
        // Only the first matching row is read. Unlike the aggregate queries, this plain select can
        // return no rows, and then the cursor sits on no row when column 0 is read, so a matching
        // row must exist.
        int makanFiTabqa = makanFiTabqaCursor.getInt(0);
        AppState.makanFiTabqa = makanFiTabqa;
        makanFiTabqaCursor.close();
        closeDatabase();

    }

    /**
     * Reads the repeat count for AppState.duaId into AppState.repeatCount. If several rows share
     * that number, the last one returned wins.
     */
    public final void loadTaqrar() {
        ensureOpen();

        // If no prayer has this number, AppState.repeatCount keeps its previous value.
        Cursor taqrarCursor = database.rawQuery("SELECT taqrar FROM DUA WHERE raqam_al_dua='"+Integer.valueOf(AppState.duaId).toString()+"'",null);
        taqrarCursor.moveToFirst();

        while (!taqrarCursor.isAfterLast()) {
            int taqrar = taqrarCursor.getInt(0);
            AppState.repeatCount = taqrar;
            taqrarCursor.moveToNext();
        }
        taqrarCursor.close();
        closeDatabase();

    }

    /**
     * The same as loadTaqrar, for the current dua AppState.duaId; the bookmark viewer calls this
     * one.
     */
    public final void loadTaqrarAlt() {
        ensureOpen();
        Cursor taqrarCursor = database.rawQuery("SELECT taqrar FROM DUA WHERE raqam_al_dua='"+Integer.valueOf(AppState.duaId).toString()+"'",null);
        taqrarCursor.moveToFirst();

        while (!taqrarCursor.isAfterLast()) {
            int taqrar = taqrarCursor.getInt(0);
            AppState.repeatCount = taqrar;
            taqrarCursor.moveToNext();
        }
        taqrarCursor.close();
        closeDatabase();
    }

    /**
     * Reads qadr_al_dua from DUAFONTSIZE into AppState.fontSize. The last row wins, and an empty
     * table leaves the size unchanged.
     */
    public final void loadFontSize() {
        ensureOpen();
        Cursor fontSize = database.rawQuery("SELECT qadr_al_dua from DUAFONTSIZE",null);
        fontSize.moveToFirst();
        int fontSizeInt = 0;
        while (!fontSize.isAfterLast()) {
             fontSizeInt = fontSize.getInt(0);
            AppState.fontSize = fontSizeInt;
            fontSize.moveToNext();
        }
        fontSize.close();
        closeDatabase();

    }

    /**
     * Fills AppState.duaExplanation, duaText and duaTranslation for AppState.duaId. With no
     * matching row all three keep their previous values, and with several rows the last one wins.
     */
    public final void loadDua() {
        ensureOpen();
        Cursor loadDuaCursor;
        // A fontId of 0 selects Matn_Al_Dua_Arabic and any other value selects Matn_Al_Dua_Urdu.
        // The remaining columns are identical in both queries.
        if(AppState.fontId == 0) {
        // Each text column is joined to its source line by a newline using ||. In SQLite, if
        // either side is NULL the joined value is NULL as well.
        loadDuaCursor= database.rawQuery("select Tafseel, Matn_Al_Dua_Arabic||'\n'||Nisbah_Arabi,Turgumah_Al_Dua||'\n'||Nisbah,alm_al_ikthiyar from DUA where raqam_al_dua ='"+Integer.valueOf(AppState.duaId).toString()+"'",null);
        }
        else{
            loadDuaCursor=database.rawQuery("select Tafseel, Matn_Al_Dua_Urdu||'\n'||Nisbah_Arabi,Turgumah_Al_Dua||'\n'||Nisbah,alm_al_ikthiyar from DUA where raqam_al_dua ='"+Integer.valueOf(AppState.duaId).toString()+"'",null);

        }
        loadDuaCursor.moveToFirst();

        while (!loadDuaCursor.isAfterLast()) {
            AppState.duaExplanation = loadDuaCursor.getString(0);
            AppState.duaText = loadDuaCursor.getString(1);
            AppState.duaTranslation = loadDuaCursor.getString(2);
            loadDuaCursor.getInt(3);
            loadDuaCursor.moveToNext();
        }

        loadDuaCursor.close();
        closeDatabase();
    }

    /**
     * The same as loadDua, for the current dua AppState.duaId; the bookmark viewer calls this
     * one.
     */
    public final void loadDuaAlt() {
        ensureOpen();
        Cursor loadDuaCursor;
        if(AppState.fontId == 0) {
            loadDuaCursor= database.rawQuery("select Tafseel, Matn_Al_Dua_Arabic||'\n'||Nisbah_Arabi,Turgumah_Al_Dua||'\n'||Nisbah,alm_al_ikthiyar from DUA where raqam_al_dua ='"+Integer.valueOf(AppState.duaId).toString()+"'",null);
        }
        else{

            loadDuaCursor=database.rawQuery("select Tafseel, Matn_Al_Dua_Urdu||'\n'||Nisbah_Arabi,Turgumah_Al_Dua||'\n'||Nisbah,alm_al_ikthiyar from DUA where raqam_al_dua ='"+Integer.valueOf(AppState.duaId).toString()+"'",null);

        }
        loadDuaCursor.moveToFirst();

        while (!loadDuaCursor.isAfterLast()) {
            AppState.duaExplanation = loadDuaCursor.getString(0);
            AppState.duaText = loadDuaCursor.getString(1);
            AppState.duaTranslation = loadDuaCursor.getString(2);
            loadDuaCursor.getInt(3);
            loadDuaCursor.moveToNext();
        }

        loadDuaCursor.close();
        closeDatabase();
    }

    /**
     * Builds a fresh list of DuaItem for category 1 from the number, the explanation, the text
     * joined to its source as in loadDua, and Tabqa_Tabe. With no ORDER BY, list order is whatever
     * SQLite returns, and no matching rows gives an empty list.
     */
    public final ArrayList getTabqa1Duas() {
        ArrayList tabqa1Duas = new ArrayList();
        ensureOpen();
        Cursor dua;
        // Uses the same font switch as loadDua: a fontId of 0 reads the Arabic text, and any other
        // value reads the Urdu text.
        if(AppState.fontId == 0) {
            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Arabic||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Raqam_Al_Tabqa = 1",null);
        }
        else {
            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Urdu||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Raqam_Al_Tabqa = 1",null);
        }
        dua.moveToFirst();
        while (!dua.isAfterLast()) {

            int raqam = dua.getInt(0);
            String tafseel = dua.getString(1);
            String matn=dua.getString(2);
            String tabqaTabe=dua.getString(3);
            DuaItem duaItem = new DuaItem(raqam,tafseel,matn,tabqaTabe);
            tabqa1Duas.add(duaItem);
            dua.moveToNext();
        }
        dua.close();
        closeDatabase();

        // The raw ArrayList holds only DuaItem objects, so callers casting its elements must
        // expect that type.
        return tabqa1Duas;
    }
    /**
     * Same as getTabqa1Duas, restricted to Raqam_Al_Tabqa = 2.
     */
    public final ArrayList getTabqa2Duas() {
        ArrayList tabqa2Duas = new ArrayList();
        ensureOpen();
        Cursor dua;
        if(AppState.fontId == 0) {
            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Arabic||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Raqam_Al_Tabqa = 2",null);
        }
        else {
            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Urdu||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Raqam_Al_Tabqa = 2",null);
        }
        dua.moveToFirst();
        while (!dua.isAfterLast()) {

            int raqam = dua.getInt(0);
            String tafseel = dua.getString(1);
            String matn=dua.getString(2);
            String tabqa=dua.getString(3);
            DuaItem duaItem = new DuaItem(raqam,tafseel,matn,tabqa);
            tabqa2Duas.add(duaItem);
            dua.moveToNext();
        }
        dua.close();
        closeDatabase();


        return tabqa2Duas;
    }
    /**
     * Same as getTabqa1Duas, restricted to Raqam_Al_Tabqa = 3.
     */
    public final ArrayList getTabqa3Duas() {
        ArrayList tabqa3Duas = new ArrayList();
        ensureOpen();
        Cursor dua;
        if(AppState.fontId == 0) {
            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Arabic||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Raqam_Al_Tabqa = 3",null);
        }
        else {
            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Urdu||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Raqam_Al_Tabqa = 3",null);
        }
        dua.moveToFirst();
        while (!dua.isAfterLast()) {

            int raqam = dua.getInt(0);
            String tafseel = dua.getString(1);
            String matn=dua.getString(2);
            String tabqa=dua.getString(3);
            DuaItem duaItem = new DuaItem(raqam,tafseel,matn,tabqa);
            tabqa3Duas.add(duaItem);
            dua.moveToNext();
        }
        dua.close();
        closeDatabase();

        return tabqa3Duas;
    }
    /**
     * Same as getTabqa1Duas, restricted to Raqam_Al_Tabqa = 4.
     */
    public final ArrayList getTabqa4Duas() {
        ArrayList tabqa4Duas = new ArrayList();
        ensureOpen();
        Cursor dua;
        if(AppState.fontId == 0) {
            dua = database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Arabic||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Raqam_Al_Tabqa = 4", null);
        }
        else {
            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Urdu||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Raqam_Al_Tabqa = 4",null);
        }
        dua.moveToFirst();
        while (!dua.isAfterLast()) {

            int raqam = dua.getInt(0);
            String tafseel = dua.getString(1);
            String matn=dua.getString(2);
            String tabqa=dua.getString(3);
            DuaItem duaItem = new DuaItem(raqam,tafseel,matn,tabqa);
            tabqa4Duas.add(duaItem);
            dua.moveToNext();
        }
        dua.close();
        closeDatabase();

        return tabqa4Duas;
    }
    /**
     * Same as getTabqa1Duas, restricted to Raqam_Al_Tabqa = 5.
     */
    public final ArrayList getTabqa5Duas() {
        ArrayList tabqa5Duas = new ArrayList();
        ensureOpen();
        Cursor dua;
        if(AppState.fontId == 0) {
            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Arabic||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Raqam_Al_Tabqa = 5",null);
        }
        else {
            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Urdu||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Raqam_Al_Tabqa = 5",null);
        }
        dua.moveToFirst();
        while (!dua.isAfterLast()) {

            int raqam = dua.getInt(0);
            String tafseel = dua.getString(1);
            String matn=dua.getString(2);
            String tabqa=dua.getString(3);
            DuaItem duaItem = new DuaItem(raqam,tafseel,matn,tabqa);
            tabqa5Duas.add(duaItem);
            dua.moveToNext();
        }
        dua.close();
        closeDatabase();

        return tabqa5Duas;
    }
    /**
     * Same as getTabqa1Duas, restricted to Raqam_Al_Tabqa = 6.
     */
    public final ArrayList getTabqa6Duas() {
        ArrayList tabqa6Duas = new ArrayList();
        ensureOpen();
        Cursor dua;
        if(AppState.fontId == 0) {
            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Arabic||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Raqam_Al_Tabqa = 6",null);
        }
        else {
            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Urdu||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Raqam_Al_Tabqa = 6",null);
        }
        dua.moveToFirst();
        while (!dua.isAfterLast()) {

            int raqam = dua.getInt(0);
            String tafseel = dua.getString(1);
            String matn=dua.getString(2);
            String tabqa=dua.getString(3);
            DuaItem duaItem = new DuaItem(raqam,tafseel,matn,tabqa);
            tabqa6Duas.add(duaItem);
            dua.moveToNext();
        }
        dua.close();
        closeDatabase();

        return tabqa6Duas;
    }
    /**
     * Same as getTabqa1Duas, restricted to Raqam_Al_Tabqa = 7.
     */
    public final ArrayList getTabqa7Duas() {
        ArrayList tabqa7Duas = new ArrayList();
        ensureOpen();
        Cursor dua;
        if(AppState.fontId == 0) {
            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Arabic||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Raqam_Al_Tabqa = 7",null);
        }
        else {
            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Urdu||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Raqam_Al_Tabqa = 7",null);
        }
        dua.moveToFirst();
        while (!dua.isAfterLast()) {

            int raqam = dua.getInt(0);
            String tafseel = dua.getString(1);
            String matn=dua.getString(2);
            String tabqa=dua.getString(3);
            DuaItem duaItem = new DuaItem(raqam,tafseel,matn,tabqa);
            tabqa7Duas.add(duaItem);
            dua.moveToNext();
        }
        dua.close();
        closeDatabase();

        return tabqa7Duas;
    }
    /**
     * Same as getTabqa1Duas, restricted to Raqam_Al_Tabqa = 8.
     */
    public final ArrayList getTabqa8Duas() {
        ArrayList tabqa8Duas = new ArrayList();
        ensureOpen();
        Cursor dua;
        if(AppState.fontId == 0) {
            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Arabic||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Raqam_Al_Tabqa = 8",null);
        }
        else {

            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Urdu||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Raqam_Al_Tabqa = 8",null);


        }
        dua.moveToFirst();
        while (!dua.isAfterLast()) {

            int raqam = dua.getInt(0);
            String tafseel = dua.getString(1);
            String matn=dua.getString(2);
            String tabqa=dua.getString(3);
            DuaItem duaItem = new DuaItem(raqam,tafseel,matn,tabqa);
            tabqa8Duas.add(duaItem);
            dua.moveToNext();
        }
        dua.close();
        closeDatabase();
        return tabqa8Duas;
    }
    /**
     * Lists every prayer flagged Alm_Al_Ikthiyar = 1 across all categories, with the same four
     * columns and font switch as the category lists.
     */
    public final ArrayList getIkhtiyarDuas() {
        ArrayList ikhtiyarDuas = new ArrayList();
        ensureOpen();
        Cursor dua;
        if(AppState.fontId == 0) {

            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Arabic||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Alm_Al_Ikthiyar = 1",null);

        }
        else {

            dua= database.rawQuery("select Raqam_Al_Dua,Tafseel,Matn_Al_Dua_Urdu||'\n'||Nisbah_Arabi,Tabqa_Tabe from DUA where Alm_Al_Ikthiyar = 1",null);


        }
        dua.moveToFirst();
        while (!dua.isAfterLast()) {

            int raqam = dua.getInt(0);
            String tafseel = dua.getString(1);
            String matn=dua.getString(2);
            String tabqa=dua.getString(3);
            // This list holds DuaEntry objects rather than DuaItem, though each is built from the
            // same four values.
            DuaEntry duaEntry = new DuaEntry(raqam,tafseel,matn,tabqa);
            ikhtiyarDuas.add(duaEntry);
            dua.moveToNext();
        }
        dua.close();
        closeDatabase();

        return ikhtiyarDuas;
    }

    // Opens the database file from the app's database directory unless it is already open.
    public final void ensureOpen() {
        String path = this.context.getDatabasePath(DATABASE_NAME).getPath();
        // Both checks matter: the field is null before the first call, and after closeDatabase it
        // still refers to a closed connection that must be replaced.
        if (database == null || !database.isOpen()) {
            database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        }
    }

    /**
     * Closes the shared connection but keeps the field set, which is why ensureOpen also tests
     * isOpen. Does nothing when no connection was ever opened.
     */
    public final void closeDatabase() {
        if (database != null) {
            database.close();
        }
    }

    // Updates go through rawQuery; stepping the cursor is what runs the statement.
    public final void markFontSelected() {
        ensureOpen();
        Cursor setFontStatus = database.rawQuery("update DuaFontSelection set Font_Bol=1 where Font_Id ='"+Integer.valueOf(AppState.fontId).toString()+"'", null);

        setFontStatus.moveToFirst();

        while (!setFontStatus.isAfterLast()) {
            setFontStatus.moveToNext();
        }

        setFontStatus.close();
        closeDatabase();

    }

    /**
     * Sets Font_Bol to 0 on every row. markFontSelected marks only the chosen row and clears no
     * others, so running this first is what leaves just the chosen font marked for
     * loadFontSelection.
     */
    public final void clearFontSelection() {
        ensureOpen();
        Cursor setFontStatusFalse = database.rawQuery("update DuaFontSelection set Font_Bol= 0", null);


        setFontStatusFalse.moveToFirst();

        while (!setFontStatusFalse.isAfterLast()) {
            setFontStatusFalse.moveToNext();
        }

        setFontStatusFalse.close();
        closeDatabase();

    }

    /**
     * Sets soat_alatool to 0 in every DUAMODE row, run through rawQuery the same way as
     * markFontSelected. A later loadSoatAlatool therefore stores 0.
     */
    public final void resetSoatAlatool() {
        ensureOpen();
        Cursor resetChecked = database.rawQuery("update DUAMODE set soat_alatool= 0", null);


        resetChecked.moveToFirst();

        while (!resetChecked.isAfterLast()) {
            resetChecked.moveToNext();
        }

        resetChecked.close();
        closeDatabase();
    }
    /**
     * Sets ikhtiyar_al_soat to 0 in every DUAMODE row, so a later loadIkhtiyarAlSoat stores 0 in
     * AppState.loopEnabled.
     */
    public final void resetIkhtiyarAlSoat() {
        ensureOpen();
        Cursor reset = database.rawQuery("update DUAMODE set ikhtiyar_al_soat= 0", null);
        reset.moveToFirst();
        while (!reset.isAfterLast()) {
            reset.moveToNext();
        }
        reset.close();
        closeDatabase();
    }
    /**
     * Reports whether the prayer AppState.duaId has a nonzero alm_al_ikthiyar flag. Unlike the
     * load methods, it returns the answer instead of writing it to AppState.
     */
    public final int hasIkhtiyar() {
        ensureOpen();
        Cursor ai= database.rawQuery("SELECT alm_al_ikthiyar FROM DUA WHERE raqam_al_dua='"+Integer.valueOf(AppState.duaId).toString()+"'",null);
        ai.moveToFirst();
        int hasAi = 0;
        while (!ai.isAfterLast()) {
            hasAi = ai.getInt(0);
            ai.moveToNext();
        }
        ai.close();
        closeDatabase();
        // Any nonzero flag maps to 1, so a stored 2 returns 1. With no matching row hasAi stays 0,
        // so an unknown number reads as not flagged.
        if(hasAi==0){
            return 0;
        }
        return 1;

    }

}
