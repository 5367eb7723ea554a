/*
 * Holds one greenDAO session whose only DAO is built from a per-session copy of the master's
 * adTableDao config.
 */
package app.database;

import app.cache.CacheEntry;

import com.jalderia.bxj.base.greendao.adTableDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class AdDaoSession extends AbstractDaoSession {

    public final DaoConfig adTableDaoConfig;

    public final adTableDao adDao;

    public AdDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that initIdentityScope sets the scope on this session's copy only, not on the
        // shared config in the map.
        adTableDaoConfig = daoConfigMap.get(adTableDao.class).clone();
        adTableDaoConfig.initIdentityScope(type);

        adDao = new adTableDao(adTableDaoConfig, this);

        // Registered under CacheEntry.class, so session lookups by that entity class resolve to
        // adDao.
        registerDao(CacheEntry.class, adDao);
    }

}
