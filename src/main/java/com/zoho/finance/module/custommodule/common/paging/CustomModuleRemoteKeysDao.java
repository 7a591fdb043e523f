/*
 * Room access to the remote_keys table: fetch one key by repository id, insert a batch, and delete
 * every key of one module by its moduleConstant column. All three are suspend calls.
 */
package com.zoho.finance.module.custommodule.common.paging;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface CustomModuleRemoteKeysDao {
    /**
     * The :moduleID placeholder binds to the single string argument.
     */
    @Query("DELETE FROM remote_keys WHERE moduleConstant = :moduleID")
    @Nullable
    Object deleteRemoteKeys(@NotNull String str, @NotNull Continuation<? super Unit> continuation);

    /**
     * Resolves to null when no row matches the id.
     */
    @Query("SELECT * FROM remote_keys WHERE repoId = :id")
    @Nullable
    Object getRemoteKeyByRepoId(@NotNull String str, @NotNull Continuation<? super RemoteKey> continuation);

    /**
     * Conflict strategy 1 is REPLACE, so inserting a key whose primary key already exists
     * overwrites the old row.
     */
    @Insert(onConflict = 1)
    @Nullable
    Object insertRemoteKeys(@NotNull List<RemoteKey> list, @NotNull Continuation<? super Unit> continuation);
}
