package accounts.storage

/** The app component's names for the two DAOs of this package. */
typealias AccountsStorage = AccountListDao

typealias AccountsCache = ChartOfAccountTypeDao
