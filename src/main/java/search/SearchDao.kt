package search

/** The search index table's access object in ZFinanceDB; nothing in the app queries it yet. */
interface SearchDao
