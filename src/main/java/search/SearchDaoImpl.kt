package search

import com.zoho.finance.database.ZFinanceDB_Impl

/** Room's implementation of SearchDao over ZFinanceDB. */
class SearchDaoImpl(private val db: ZFinanceDB_Impl) : SearchDao
