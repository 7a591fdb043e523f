/*
 * Loads module reporting tag details with their related rows. The two fetch methods run a loader
 * on the database as a suspending read-only call. The loaders take this object, so they can call
 * the fill methods on the connection they get. Each fill method takes a map whose keys are already
 * set, queries the related table with one IN clause over those keys, and writes the matched rows
 * into the map. Key sets above 999 are split through RelationUtil, which calls the same method
 * again on smaller maps.
 */
package app.reporting;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import reportingtag.ReportingTagDependent;
import reportingtag.ReportingTagEntity;
import ul.ModuleReportingTagDetailsWithRelations;

@SuppressWarnings({"unchecked", "deprecation"})
@StabilityInferred(parameters = 0)

public final class ReportingTagRelationsImpl implements ModuleReportingTagDetailsQuery {

    // The database that both fetch methods run their loaders against. The fill methods use the
    // connection passed in instead.
    @NotNull public final RoomDatabase database;

    // Keys are custom_id values, and each value is a list the caller created. Matching dependent
    // rows are appended to it, and keys with no rows keep their lists unchanged.
    public final void fillDependentsMap(SQLiteConnection connection, LongSparseArray<List<ReportingTagDependent>> map) {
        if (map.isEmpty()) return;
        // Split large key sets into chunks that fit SQLite's bind-argument limit
        if (map.size() > 999) {
            // The true flag marks the relation as a collection, so each sub-map holds lists to
            // append to.
            RelationUtil.recursiveFetchLongSparseArray(map, true, sw -> {
                fillDependentsMap(connection, sw);
                return Unit.INSTANCE;
            });
            return;
        }

        // One placeholder per key; for 3 keys the tail becomes IN (?,?,?).
        StringBuilder builder = new StringBuilder("SELECT `organization_id`,`custom_id`,`dependent_tag_id` FROM `reporting_tag_dependents` WHERE `custom_id` IN (");
        StringUtil.appendPlaceholders(builder, map.size());
        builder.append(")");
        final String optimizedSQL = builder.toString();
        final SQLiteStatement stmt = connection.prepare(optimizedSQL);

        // SQLite bind indexes start at 1, so key i of the map goes to placeholder i + 1.
        int index = 1;
        for (int i = 0; i < map.size(); i++) {
            final long key = map.keyAt(i);
            stmt.bindLong(index, key);
            index++;
        }

        try {
            int keyIndex = SQLiteStatementUtil.getColumnIndex(stmt, "custom_id");
            // Without a custom_id column no row can be matched. The finally block still closes the
            // statement.
            if (keyIndex == -1) return;
            while (stmt.step()) {
                final long key = stmt.getLong(keyIndex);
                // A row whose key is absent or maps to null is skipped rather than given a new
                // list.
                List<ReportingTagDependent> dependents = map.get(key);
                if (dependents != null) {
                    final ReportingTagDependent dependent;
                    final String organizationId = stmt.getText(0);
                    // Column 1 is custom_id, read as a long and narrowed to the int that the
                    // constructor takes.
                    final int customId = (int) (stmt.getLong(1));
                    final String dependentTagId = stmt.getText(2);
                    dependent = new ReportingTagDependent(organizationId, customId, dependentTagId);
                    dependents.add(dependent);
                }
            }
        } finally {
            stmt.close();
        }
    }

    public ReportingTagRelationsImpl(@NotNull final RoomDatabase db) {
        this.database = db;
    }

    @Nullable @Override
    public final Object fetchTags(@NotNull final String moduleName, @NotNull final String type, @NotNull final String organizationId, @NotNull final Continuation<? super List<ModuleReportingTagDetailsWithRelations>> continuation) {
        // The true and false flags run the loader read-only and outside an explicit transaction.
        // The loader gets the module, type and organization to filter on, and this object for the
        // fill calls.
        return DBUtil.performSuspending(database, true, false, new ModuleReportingTagDetailsLoader(moduleName, type, organizationId, this), (Continuation) continuation);
    }

    // Keys are tag_id values. The value of each matching key is replaced by a ReportingTagEntity
    // built from its row; keys with no row keep their old value.
    public final void fillTagMap(SQLiteConnection connection, ArrayMap<String, ReportingTagEntity> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) return;

        // Split large key sets into chunks that fit SQLite's bind-argument limit
        if (map.size() > 999) {
            // The false flag marks a one-to-one relation, so each sub-map's values are single
            // entities.
            RelationUtil.recursiveFetchArrayMap(map, false, sw -> {
                fillTagMap(connection, sw);
                return Unit.INSTANCE;
            });
            return;
        }

        StringBuilder builder = new StringBuilder("SELECT `organizationID`,`tag_id`,`tag_name`,`is_active`,`is_tag_mandatory` FROM `reporting_tag` WHERE `tag_id` IN (");
        final int keySetSize = keySet.size();
        StringUtil.appendPlaceholders(builder, keySetSize);
        builder.append(")");
        final String optimizedSQL = builder.toString();
        final SQLiteStatement stmt = connection.prepare(optimizedSQL);

        int index = 1;
        // Binds the keys in key-set order, the same order used to count the placeholders above.
        for (String item : keySet) {
            final String key;
            key = item;
            stmt.bindText(index, key);
            index ++;
        }
        try {
            final int keyIndex = SQLiteStatementUtil.getColumnIndex(stmt, "tag_id");
            if (keyIndex == -1) return;
            while (stmt.step()) {
                final String key;
                key = stmt.getText(keyIndex);
                // Only keys that are already in the map are filled, so the map's key set never
                // grows here.
                if (map.containsKey(key)) {
                    final ReportingTagEntity tag;
                    final String organizationId;
                    organizationId = stmt.getText(0);
                    final String tagId;
                    tagId = stmt.getText(1);
                    final String tagName;
                    tagName = stmt.getText(2);
                    final boolean isActive;
                    final int isActiveValue;
                    isActiveValue = (int) (stmt.getLong(3));
                    // SQLite stores booleans as integers: 0 reads as false and any other value as
                    // true, so 1 or 5 both give true.
                    isActive = isActiveValue != 0;
                    final boolean isTagMandatory;
                    final int isTagMandatoryValue;
                    isTagMandatoryValue = (int) (stmt.getLong(4));
                    isTagMandatory = isTagMandatoryValue != 0;
                    tag = new ReportingTagEntity(organizationId, tagId, tagName, isActive, isTagMandatory);
                    // Putting an existing key replaces its value, so the key set and its size stay
                    // the same during the loop.
                    map.put(key, tag);
                }
            }
        } finally {
            stmt.close();
        }
    }

    // Returns the matching detail rows with their relations for the module and organization,
    // across all types.
    @Nullable @Override
    public final Object fetchTagsByOrganization(@NotNull final String moduleName, @NotNull final String organizationId, @NotNull final Continuation<? super List<ModuleReportingTagDetailsWithRelations>> continuation) {
        // Uses the same read-only call as fetchTags, but no type is passed to the loader.
        return DBUtil.performSuspending(database, true, false, new androidx.lifecycle.i(moduleName, organizationId, 2, this), (Continuation) continuation);
    }
}
