package search

import com.zoho.finance.database.ZFinanceDB_Impl

/** Room's implementation of SearchDao, written by hand as no annotation processor runs. */
class SearchDaoImpl(val database: ZFinanceDB_Impl) : SearchDao
