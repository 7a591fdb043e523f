/*
 * Room access to the saved custom view of each module and organization.
 */
package custommodule;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import entity.CustomViewEntity;

@Dao
public interface CustomViewDao {
    /**
     * LIMIT 1 returns at most one row; the result is null when no view matches.
     */
    @Query("SELECT * FROM cm_custom_views WHERE moduleApiName = :moduleApiName AND organizationId = :orgId LIMIT 1")
    @Nullable
    Object getCustomView(@NotNull String moduleApiName, @NotNull String orgId, @NotNull Continuation<? super CustomViewEntity> continuation);

    /**
     * onConflict = 1 is REPLACE, so saving again over an existing key overwrites the view.
     */
    @Insert(onConflict = 1)
    @Nullable
    Object saveCustomView(@NotNull CustomViewEntity customView, @NotNull Continuation<? super Unit> continuation);
}
