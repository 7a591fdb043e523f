package dbsupport

/** A set-up step that the database's DAO factory (window/embedding/DatabaseFactorySupplier, case 5) makes beside DatabaseComponent; it holds nothing. */
class DatabaseComponentSetup
