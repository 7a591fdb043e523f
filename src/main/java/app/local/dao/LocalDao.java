/*
 * Declares a Room DAO interface that has no query methods, so it exposes no database operations.
 */
package app.local.dao;

import androidx.room.Dao;

@Dao
public interface LocalDao {
}
