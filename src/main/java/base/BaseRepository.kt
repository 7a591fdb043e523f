package base

/**
 * Common parent of the app's repositories.
 */
abstract class BaseRepository
