/*
 * Room entity for one stored spinner option: a display label, a formatted and an unformatted
 * value, and the organization and entity kind it belongs to.
 */
package app.spinner;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

/**
 * The unique index allows each unformatted value only once per entity and organization; a second
 * matching row is a constraint conflict.
 */
@SuppressWarnings("SpellCheckingInspection")
@Entity(
        tableName = "common_spinner_value",
        indices = @Index(value = {"entity", "organizationID", "valueUnFormatted"}, unique = true)
)
@StabilityInferred(parameters = 0)

public final class CommonSpinnerValue {
    // Zero before insert, so Room assigns the next row id.
    @PrimaryKey(autoGenerate = true)
    public long rowId;
    public String label;
    public String value;
    public String valueUnFormatted;
    @ColumnInfo(name = "organizationID")
    public String organizationId;
    @NotNull @ColumnInfo(name = "entity")
    public String entity = "";
}
