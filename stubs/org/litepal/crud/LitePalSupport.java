// Stands in for org.litepal.crud.LitePalSupport (LitePal, not served): a model whose fields save() stores as a
// row of a SQLite table named after its class (see org.litepal.LitePal).
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The row id once saved, 0 before. */
    protected long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    /** Inserts this object's fields as a new row, or updates its row if it was saved or loaded before. */
    public boolean save() {
        long id = LitePal.store(this, baseObjId);
        if (id <= 0) return false;
        baseObjId = id;
        return true;
    }
}
