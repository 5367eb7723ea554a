/*
 * Sets up a greenDAO schema at version 1 with a single registered DAO, adTableDao, and hands out
 * sessions over it. Each constructor registers that DAO class so its config lands in daoConfigMap,
 * and each newSession passes that map to AdDaoSession, which builds the DAO from it. The static
 * create and drop helpers delegate to adTableDao, and DevOpenHelper calls createAllTables when the
 * database is first created.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalderia.bxj.base.greendao.adTableDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class AdDaoMaster extends AbstractDaoMaster {

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        adTableDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        adTableDao.dropTable(db, ifExists);
    }

    public AdDaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's Database adapter so both constructors
        // share the registration below.
        this(new StandardDatabase(db));
    }

    public AdDaoMaster(Database db) {
        // Schema version 1, the same number DevOpenHelper passes to its open helper.
        super(db, 1);
        // Without this call daoConfigMap has no adTableDao entry, and the get in AdDaoSession's
        // constructor would return null.
        registerDaoClass(adTableDao.class);
    }

    @Override
    public AdDaoSession newSession() {
        return new AdDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AdDaoSession newSession(IdentityScopeType type) {
        return new AdDaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 1);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            // Passing false creates the table without IF NOT EXISTS.
            createAllTables(db, false);
        }
    }
}
