/*
 * A greenDAO data access object that stores CacheEntry rows in the AD_TABLE table, keyed by a Long
 * id. createTable and dropTable manage the schema. Both bindValues overloads write an entity into
 * an insert or update statement in column order, and the readEntity methods rebuild an entity from
 * a cursor row starting at a given offset. After an insert, updateKeyAfterInsert copies the
 * generated row id back into the entity. The columns map as: ORDER from getType, AD_NAME from
 * getName, PATH from getUrl, TYPE from getKey, TIME from getTimestamp.
 */
package com.jalderia.bxj.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.AdDaoSession;
import app.cache.CacheEntry;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class adTableDao extends AbstractDao<CacheEntry, Long> {

    /**
     * Table name used by greenDAO. It must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "AD_TABLE";

    /**
     * Properties of entity CacheEntry.
     */
    public static class Properties {
        /**
         * Each property's ordinal equals its column position. bindValues binds at ordinal+1
         * (1-based), and readEntity reads at offset+ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Order = new Property(1, int.class, "order", false, "ORDER");
        public final static Property AdName = new Property(2, String.class, "adName", false, "AD_NAME");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
    }


    public adTableDao(DaoConfig config, AdDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "AD_TABLE", so
        // repeated calls do not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Names are quoted because ORDER is an SQL keyword. ORDER and TIME are NOT NULL because
        // they come from primitive int and long. _id is AUTOINCREMENT, so a row inserted without
        // an id gets one generated.
        db.execSQL("CREATE TABLE " + constraint + "\"AD_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER\" INTEGER NOT NULL ," + // 1: order
                "\"AD_NAME\" TEXT," + // 2: adName
                "\"PATH\" TEXT," + // 3: path
                "\"TYPE\" TEXT," + // 4: type
                "\"TIME\" INTEGER NOT NULL );"); // 5: time
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AD_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CacheEntry entity) {
        // Clearing first matters when a statement is reused: a null field is left unbound and so
        // reads as NULL, not as the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, which inserts NULL into the INTEGER PRIMARY KEY, so SQLite
        // assigns the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind index 2 is the ORDER column; it receives the entity's type.
        stmt.bindLong(2, entity.getType());

        String adName = entity.getName();
        if (adName != null) {
            stmt.bindString(3, adName);
        }

        String path = entity.getUrl();
        if (path != null) {
            stmt.bindString(4, path);
        }

        // The entity's key goes into the TYPE column (bind index 5).
        String type = entity.getKey();
        if (type != null) {
            stmt.bindString(5, type);
        }
        // The timestamp always binds, matching the NOT NULL TIME column.
        stmt.bindLong(6, entity.getTimestamp());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CacheEntry entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());

        String adName = entity.getName();
        if (adName != null) {
            stmt.bindString(3, adName);
        }

        String path = entity.getUrl();
        if (path != null) {
            stmt.bindString(4, path);
        }

        String type = entity.getKey();
        if (type != null) {
            stmt.bindString(5, type);
        }
        stmt.bindLong(6, entity.getTimestamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the row, so it is read at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CacheEntry readEntity(Cursor cursor, int offset) {
        // The arguments go in column order: id, ORDER int, AD_NAME, PATH, TYPE, TIME. Nullable
        // columns are checked with isNull first, while the two NOT NULL columns are read directly.
        CacheEntry entity = new CacheEntry(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // order
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // adName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
                cursor.getLong(offset + 5) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CacheEntry entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same column-to-setter
        // mapping as bindValues, so a bind followed by a read round-trips.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setKey(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimestamp(cursor.getLong(offset + 5));
    }

    @Override
    public final Long updateKeyAfterInsert(CacheEntry entity, long rowId) {
        // Stores the row id SQLite generated, so the in-memory entity now matches its row. For
        // example, an entity inserted with a null id that lands as row 7 ends up with getId() ==
        // 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CacheEntry entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CacheEntry entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO call updateKeyAfterInsert and refresh entities that are
        // already loaded.
        return true;
    }

}
