package database

/**
 * The two objects that the dashboard DAO's lazy (merged lambda gestures.a0_2) makes beside its
 * DatabaseProvider; the DAO declares no queries, so they hold nothing.
 */
class DatabaseInitStep

class DatabaseSetupStep
