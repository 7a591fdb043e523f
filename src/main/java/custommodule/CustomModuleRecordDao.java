/*
 * Room access to stored custom module records: batch insert, paged reads per module and
 * organization, and deletion per module.
 */
package custommodule;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface CustomModuleRecordDao {
    /**
     * onConflict = 1 is Room's REPLACE, so a record that clashes on its key overwrites the stored
     * row.
     */
    @Insert(onConflict = 1)
    @Nullable
    Object insertRecords(@NotNull ArrayList records, @NotNull Continuation continuation);

    @Query("SELECT * FROM custom_module_records WHERE moduleApiName = :moduleApiName AND organizationId = :orgId ORDER BY sortIndex ASC")
    @NotNull
    CustomModuleRecordPagingSource getRecords(@NotNull String moduleApiName, @NotNull String orgId);

    /**
     * There is no organizationId filter, so the module's rows are removed for every organization.
     */
    @Query("DELETE FROM custom_module_records WHERE moduleApiName = :moduleApiName")
    @Nullable
    Object deleteByModule(@NotNull String moduleApiName, @NotNull Continuation<? super Unit> continuation);
}
