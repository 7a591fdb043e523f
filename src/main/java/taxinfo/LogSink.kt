package taxinfo

/** Room's implementation of TaxInfoDao over the app's database; the DAO declares no queries. */
class LogSink : TaxInfoDao
