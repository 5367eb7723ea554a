package app.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.AdDaoMaster;

import c.e.c.a.a.a_2;

import org.greenrobot.greendao.database.Database;

public class DbOpenHelper extends AdDaoMaster.DevOpenHelper {


    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // recreate all tables on upgrade
        a_2.a(db, new a_2.a_3() {
            @Override
            public void a(Database db, boolean ifNotExists) {
                AdDaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void b(Database db, boolean ifExists) {
                AdDaoMaster.dropAllTables(db, ifExists);
            }
        }, new Class[]{});
    }
}
