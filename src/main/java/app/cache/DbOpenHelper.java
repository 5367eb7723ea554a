/*
 * Opens the database like the DevOpenHelper it extends, but changes what happens on a schema
 * version change. onUpgrade hands MigrationHelper a listener whose drop and create steps call
 * AdDaoMaster's table routines.
 */
package app.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.AdDaoMaster;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class DbOpenHelper extends AdDaoMaster.DevOpenHelper {


    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * oldVersion and newVersion are never read, so every upgrade takes the same path. The empty
     * class array passes no DAO classes to MigrationHelper.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // recreate all tables on upgrade
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                AdDaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                AdDaoMaster.dropAllTables(db, ifExists);
            }
        }, new Class[]{});
    }
}
