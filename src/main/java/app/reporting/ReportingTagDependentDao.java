/*
 * Keeps the reporting_tag_dependents table as a full replaceable set, through bulk delete, bulk
 * insert and a combined replace.
 */
package app.reporting;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import reportingtag.ReportingTagDependent;

@Dao
public interface ReportingTagDependentDao {

    @Query("DELETE FROM reporting_tag_dependents")
    void deleteAll();

    @Insert
    void insertAll(@NotNull List<ReportingTagDependent> deps);

    /**
     * The delete and insert commit together in one transaction. A null list just clears the table.
     */
    @Transaction
    default void replaceAll(@Nullable List<ReportingTagDependent> deps) {
        deleteAll();
        if (deps != null) {
            insertAll(deps);
        }
    }
}
