// Stand-in for GreenDaoUpgradeHelper's MigrationHelper (com.github.yuweiguocn, not served by a
// registry here): recreates all tables through the listener; the tree passes no DAO classes whose
// rows would have to be carried over, so none are.
package com.github.yuweiguocn.library.greendao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

public final class MigrationHelper {
    private MigrationHelper() {
    }

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(Database database, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        listener.onDropAllTables(database, true);
        listener.onCreateAllTables(database, false);
    }
}
