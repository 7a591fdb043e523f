package app.local.dao;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Implementation of LocalDao.
 */
@StabilityInferred(parameters = 0)
public final class LocalDaoImpl implements LocalDao {
}
