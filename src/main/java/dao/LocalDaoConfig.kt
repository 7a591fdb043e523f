package dao

/**
 * The static side of the local DAO (app.local.dao.LocalDaoImpl), which the database's lazy DAO
 * supplier (androidx.compose.foundation.LazyInstanceSupplier) creates beside it. The DAO declares
 * no queries, so it needs no type converters and this holds nothing.
 */
class LocalDaoConfig
