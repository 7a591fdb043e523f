/*
 * Room access to user_associated_roles: observeAll emits the whole table as a Flow and again after
 * each change, insertAll adds rows and fails on a role_id already stored (Room's default abort),
 * deleteAll empties the table.
 */
package com.zoho.invoice.modules.home.userAssociatedRoles

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface UserAssociatedRolesDao {
    @Insert
    suspend fun insertAll(list: List<UserAssociatedRolesEntity>)

    @Query("SELECT * FROM user_associated_roles")
    fun observeAll(): Flow<List<UserAssociatedRolesEntity>>

    @Query("DELETE FROM user_associated_roles")
    suspend fun deleteAll()
}
