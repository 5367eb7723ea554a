/*
 * Opens the SQLite cache file bxj_cache.db through DbOpenHelper and keeps the writable database,
 * DAO master and session in static fields. These fields stay null until init runs with a Context.
 */
package app.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.AdDaoMaster;
import app.database.AdDaoSession;

public class DbManager {

    public static AdDaoSession daoSession;
    public static AdDaoMaster daoMaster;
    public DbOpenHelper openHelper;
    public static SQLiteDatabase database;

    public static DbManager instance;

    public static DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    /**
     * 初始化数据库
     *
     * @param context 上下文
     */
    public final void initDatabase(Context context) {
        try {
            openHelper = new DbOpenHelper(context, "bxj_cache.db", null);
            database = openHelper.getWritableDatabase();
            // Master and session are built only once, so a repeat call opens a new database but
            // keeps the first master and session.
            if (daoMaster == null) {
                daoMaster = new AdDaoMaster(database);
            }
            if (daoSession == null) {
                daoSession = daoMaster.newSession();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public void init(Context context) {
        initDatabase(context);
    }
}
