package search

import androidx.room.Dao

/** Access to the search index cache; nothing queries it yet. */
@Dao
interface SearchDao
