/*
 * Holds one process-wide list of position entries behind a lazily created singleton that
 * getInstance builds with double-checked locking on the volatile field. setPositions keeps the
 * caller's list reference, so clearPositions empties that same list in place, and clearPositions
 * does nothing if the list is null.
 */
package app.util;

import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;

import java.util.ArrayList;
import java.util.List;

public class PositionCache {
    public static volatile PositionCache instance;
    public List<QueryPositionListByTelephoneResponse.PositionList> positions = new ArrayList<>();

    public static PositionCache getInstance() {
        if (instance == null) {
            synchronized (PositionCache.class) {
                if (instance == null) {
                    instance = new PositionCache();
                }
            }
        }
        return instance;
    }

    public void setPositions(List<QueryPositionListByTelephoneResponse.PositionList> positions) {
        this.positions = positions;
    }

    public List<QueryPositionListByTelephoneResponse.PositionList> getPositions() {
        return positions;
    }

    public void clearPositions() {
        if (this.positions != null) {
            this.positions.clear();
        }
    }
}
