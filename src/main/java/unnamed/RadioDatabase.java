/*
 * Stores the user's radios in a single SQLite table with an autoincrement id, a name and a path,
 * through one app-wide helper. Reads build RadioModel objects from the columns in order; writes
 * map a model's name and path to columns and find rows by id. SQLiteOpenHelper opens or creates
 * the database on the first getReadableDatabase or getWritableDatabase call.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.ypylibs.model.ResultModel;

import java.util.ArrayList;

/** The user's own radios (a name and a stream URL each), in an SQLite database. */
public class RadioDatabase extends SQLiteOpenHelper {

    private static final String TABLE = "my_radios";
    private static RadioDatabase instance;

    private RadioDatabase(Context context) {
        // The application context keeps the singleton from holding on to an activity. Version 1
        // makes onCreate run when the database file is first created.
        super(context.getApplicationContext(), "my_radios.db", null, 1);
    }

    public static synchronized RadioDatabase getInstance(Context context) {
        if (instance == null) instance = new RadioDatabase(context);
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order id, name, path is what getMyRadios reads as indexes 0, 1 and 2;
        // reordering the columns breaks that mapping.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, path TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The radios in the order they were added. */
    public ResultModel<RadioModel> getMyRadios(Context context) {
        ArrayList<RadioModel> list = new ArrayList<>();
        // The null arguments select every column and row. Ordering by the autoincrement id gives
        // insertion order, and try-with-resources closes the cursor even if reading throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                RadioModel model = new RadioModel();
                model.setId(cursor.getLong(0));
                model.setName(cursor.getString(1));
                model.setPath(cursor.getString(2));
                list.add(model);
            }
        }
        ResultModel<RadioModel> result = new ResultModel<>(ResultModel.STATUS_OK);
        result.setListModels(list);
        return result;
    }

    /** Stores a new radio; its id, which the model takes too. */
    public long addRadio(RadioModel model) {
        // insert returns -1 on failure, and the model then takes -1 as its id.
        model.setId(getWritableDatabase().insert(TABLE, null, values(model)));
        return model.getId();
    }

    public void updateRadio(RadioModel model) {
        // Rows are matched by the model's id, so a model whose id is not in the table updates no
        // row.
        getWritableDatabase().update(TABLE, values(model), "id = ?", new String[]{String.valueOf(model.getId())});
    }

    public void deleteRadio(long id) {
        // Deleting an id that is not in the table removes nothing and raises no error.
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }

    private static ContentValues values(RadioModel model) {
        ContentValues values = new ContentValues();
        values.put("name", model.getName());
        values.put("path", model.getPath());
        return values;
    }
}
