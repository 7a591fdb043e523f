/*
 * Declares Room operations on the reporting tag tables: upserts of tags and tag options, a
 * suspending delete of all tags, and a suspending read of one organization's tags sorted by name.
 */
package app.reporting;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Upsert;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import reportingtag.ReportingTagEntity;
import reportingtag.ReportingTagOptionEntity;
import uk.ReportingTag2;

/**
 * Access to the reporting_tag table.
 */
@Dao
public interface ReportingTagDao {
    /**
     * Upsert inserts each row or updates the row that has the same primary key, so repeating a
     * sync does not duplicate tags.
     */
    @Upsert
    void upsertTags(@NotNull ArrayList<ReportingTagEntity> reportingTagEntities);

    @Upsert
    void upsertTagDetails(@NotNull ArrayList<ReportingTagOptionEntity> list);

    /**
     * Suspending: the Continuation form resumes the caller once the delete completes.
     */
    @Query("DELETE FROM reporting_tag")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    /**
     * Runs inside one transaction, so every part of the ReportingTag2 result comes from a single
     * database state; rows are sorted by tag_name.
     */
    @Transaction
    @Query("\n        SELECT *\n        FROM reporting_tag\n        WHERE organizationID = :organizationId\n        ORDER BY tag_name \n        ")
    @Nullable
    Object getByOrganization(@NotNull String organizationId, @NotNull Continuation<? super List<ReportingTag2>> continuation);
}
