/*
 * Keeps module_reporting_tag_details as a replaceable set: it clears the table, inserts a list, or
 * does both in turn.
 */
package app.reporting;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import reportingtag.ModuleReportingTagDetailsEntity;

@Dao
public interface ReportingTagDetailDao {

    @Query("DELETE FROM module_reporting_tag_details")
    void deleteAll();

    @Insert
    void insertAll(@NotNull List<ModuleReportingTagDetailsEntity> tags);

    /**
     * Clears the table first; a null list leaves it empty, and a non-null list becomes its whole
     * contents.
     */
    default void replaceAll(@Nullable List<ModuleReportingTagDetailsEntity> tags) {
        deleteAll();
        if (tags != null) {
            insertAll(tags);
        }
    }
}
