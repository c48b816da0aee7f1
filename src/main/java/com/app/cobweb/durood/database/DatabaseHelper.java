/*
 * Reads and updates a prebuilt SQLite table DUROOD that holds entries, their repeat counters and
 * bookmark flags. Every query method opens the database file at getDatabasePath(DBNAME), runs one
 * statement, walks its cursor and then closes both. Data moves through static fields of Global.
 * Global.duroodIdGlobal picks the row for the per-entry methods, and the details, counter,
 * bookmark and max-id results are written back into other Global fields. onCreate and onUpgrade
 * are empty, so the file with its table must already exist when openDatabase runs.
 */
package com.app.cobweb.durood.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.cobweb.durood.Global;
import com.app.cobweb.durood.model.ProductBookmarks;
import com.app.cobweb.durood.model.ProductDuroodListView;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DBNAME = "durood.db";
    public static final String DBLOCATION = "/data/data/com.app.cobweb.durood/databases/";
    private Context mContext;
    private SQLiteDatabase mDatabase;

    public DatabaseHelper(Context context) {
        super(context, DBNAME, null, 1);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * If a handle is already open it is reused. Otherwise the file is opened read-write directly,
     * without going through SQLiteOpenHelper's own open path.
     */
    public void openDatabase() {
        String dbPath = mContext.getDatabasePath(DBNAME).getPath();
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * The field keeps the closed handle. openDatabase checks isOpen, so the next call opens the
     * file again.
     */
    public void closeDatabase() {

        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    public List<ProductDuroodListView> getListProductDuroodText() {
        List<ProductDuroodListView> productList = new ArrayList<>();
        openDatabase();
        // The id is selected twice, so column 0 is read as an int id and column 1 as a string used
        // for the title. For example, id 7 gives ProductDuroodListView(7, "7", text). Column 2
        // joins the text and Nisbah_Arabi with a newline.
        Cursor db = mDatabase.rawQuery("select Raqam_Al_Durood, Raqam_Al_Durood, Matn_Al_Durood||'\n'||Nisbah_Arabi  from DUROOD", null);

        // If there are no rows, moveToFirst fails and isAfterLast is already true, so an empty
        // list is returned.
        db.moveToFirst();
        while (!db.isAfterLast()) {
            productList.add(new ProductDuroodListView(db.getInt(0), db.getString(1), db.getString(2)));
            db.moveToNext();
        }
        db.close();
        closeDatabase();
        return productList;
    }

    public List<ProductBookmarks> getListProductBookmarks() {
        List<ProductBookmarks> productListBookmarks = new ArrayList<>();
        openDatabase();
        // It has the same column layout as the full list, but only rows whose flag equals 1 are
        // kept.
        Cursor db = mDatabase.rawQuery("select Raqam_Al_Durood, Raqam_Al_Durood, Matn_Al_Durood||'\n'||Nisbah_Arabi  from DUROOD where Alm_Al_Ikthiyar=1", null);

        db.moveToFirst();
        while (!db.isAfterLast()) {
            productListBookmarks.add(new ProductBookmarks(db.getInt(0), db.getString(1), db.getString(2)));
            db.moveToNext();
        }
        db.close();
        closeDatabase();
        return productListBookmarks;
    }

    /**
     * Loads the text, counter and flag of the row whose id equals Global.duroodIdGlobal into
     * Global. If no row matches, those fields keep their old values. The id is put into the SQL as
     * a quoted string.
     */
    public void getDuroodDetails (){
        openDatabase();
        Cursor db = mDatabase.rawQuery("select Matn_Al_Durood||'\n'||Nisbah_Arabi, Taqrar, Alm_Al_Ikthiyar from DUROOD where Raqam_Al_Durood ='"+
                String.valueOf(Global.duroodIdGlobal)+"'",null);
        db.moveToFirst();
        while(!db.isAfterLast()){
            Global.duroodText= db.getString(0);
            Global.duroodCounterGlobal= db.getInt(1);
            Global.almalikhtiyar = db.getInt(2);
            db.moveToNext();
        }
        db.close();
        closeDatabase();
    }

    public int getBookmark (){

        int bookmarkStatus = 0;
        openDatabase();
        Cursor db = mDatabase.rawQuery("SELECT Alm_Al_Ikthiyar FROM DUROOD WHERE Raqam_Al_Durood='" + String.valueOf(Global.duroodIdGlobal) + "'", null);
        db.moveToFirst();
        while (!db.isAfterLast()) {
            bookmarkStatus = db.getInt(0);
            db.moveToNext();
        }
        db.close();
        closeDatabase();
        // Any non-zero flag is reported as 1. A missing row leaves bookmarkStatus at 0.
        if (bookmarkStatus == 0) {
            return 0;
        } else {
            return 1;
        }
    }
    public void setBMOn(){
        openDatabase();
        // rawQuery only prepares the UPDATE. Stepping the cursor with moveToFirst below is what
        // makes it run.
        Cursor db = mDatabase.rawQuery("UPDATE DUROOD SET Alm_Al_Ikthiyar= 1  WHERE Raqam_Al_Durood='"+
                String.valueOf(Global.duroodIdGlobal)+"'",null);
        db.moveToFirst();
        while(!db.isAfterLast()){
            db.moveToNext();
        }
        db.close();
        closeDatabase();
    }
    public void setBMOff(){
        openDatabase();
        Cursor db = mDatabase.rawQuery("UPDATE DUROOD SET Alm_Al_Ikthiyar= 0  WHERE Raqam_Al_Durood='"+
                String.valueOf(Global.duroodIdGlobal)+"'",null);
        db.moveToFirst();
        while(!db.isAfterLast()){
            db.moveToNext();
        }
        db.close();
        closeDatabase();
    }
    public void getMaxBookmarksInDb(){
        openDatabase();
        // With flags of 0 or 1, this gives 1 when at least one entry is bookmarked and 0 when none
        // are.
        Cursor db = mDatabase.rawQuery("select max(Alm_Al_Ikthiyar) from DUROOD", null);
        db.moveToFirst();
        while(!db.isAfterLast()){
            Global.allBookmarksGlobal = db.getInt(0);
            db.moveToNext();
        }
        db.close();
        closeDatabase();
    }
    public void resetAllBookmarksInDb(){
        openDatabase();
        Cursor db = mDatabase.rawQuery("UPDATE DUROOD SET Alm_Al_Ikthiyar= 0", null);
        db.moveToFirst();
        while(!db.isAfterLast()){
            db.moveToNext();
        }
        db.close();
        closeDatabase();
    }
    public void getMaxBookmarksIDInDb(){
        openDatabase();
        // Stores the highest id among bookmarked rows in Global.maxBookmarkId.
        Cursor db = mDatabase.rawQuery("select max(Raqam_Al_Durood) from DUROOD where Alm_Al_Ikthiyar = 1 ",null);
        db.moveToFirst();
        while(!db.isAfterLast()){
            Global.maxBookmarkId = db.getInt(0);
            db.moveToNext();
        }
        db.close();
        closeDatabase();
    }

    public void getMaxDuroodIDInDb(){
        openDatabase();
        // An aggregate query returns one row, so no loop is used here and the value is read right
        // after moveToFirst.
        Cursor db = mDatabase.rawQuery("SELECT max(Raqam_Al_Durood) from DUROOD", null);
        db.moveToFirst();
        Global.maxduroodId= db.getInt(0);
        db.close();
        closeDatabase();
    }


    public void setCounterInDB(){
        openDatabase();
        // Writes Global.duroodCounterGlobal into Taqrar for the current id, so the caller must set
        // both Global fields first.
        Cursor db = mDatabase.rawQuery("UPDATE DUROOD SET Taqrar= '"+String.valueOf(Global.duroodCounterGlobal)+
                "'  WHERE Raqam_Al_Durood='"+String.valueOf(Global.duroodIdGlobal)+"'",null);
        db.moveToFirst();
        while(!db.isAfterLast()){
            db.moveToNext();
        }
        db.close();
        closeDatabase();
    }
    public void resetCounterInDB(){
        openDatabase();
        // Sets Taqrar to 0 for the row with id Global.duroodIdGlobal only. Other rows keep their
        // counters.
        Cursor db = mDatabase.rawQuery("UPDATE DUROOD SET Taqrar= 0  WHERE Raqam_Al_Durood='"+
                String.valueOf(Global.duroodIdGlobal)+"'",null);
        db.moveToFirst();
        while(!db.isAfterLast()){
            db.moveToNext();
        }
        db.close();
        closeDatabase();
    }
}
