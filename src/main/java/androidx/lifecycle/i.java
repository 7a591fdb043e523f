package androidx.lifecycle;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.reporting.ReportingTagRelationsImpl;
import kotlin.jvm.functions.Function1;
import reportingtag.ModuleReportingTagDetailsEntity;
import reportingtag.ReportingTagDependent;
import reportingtag.ReportingTagEntity;
import ul.ModuleReportingTagDetailsWithRelations;

/**
 * The app's merged lambdas of this name; the kind picks the body. Kind 1 builds the custom module
 * flow's navigation graph (a NavGraphBuilder; first: the NavHostController, second: the flow's back,
 * owner: the launch bundle). Kind 2 loads a module's reporting-tag entries of one organisation with
 * their tags and dependents.
 */
public final class i implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;
    public final Object owner;

    public i(Object first, Object second, int kind, Object owner) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 1:
                com.zoho.finance.module.custommodule.navigation.CustomModuleNavigationKt.customModuleGraph(
                        (androidx.navigation.NavGraphBuilder) arg, (androidx.navigation.NavHostController) first,
                        (kotlin.jvm.functions.Function0<kotlin.Unit>) second);
                return kotlin.Unit.INSTANCE;
            case 2:
                return loadByOrganization((SQLiteConnection) arg, (String) first, (String) second,
                        (ReportingTagRelationsImpl) owner);
            default:
                throw new IllegalStateException("No body for kind " + kind);
        }
    }

    private static List<ModuleReportingTagDetailsWithRelations> loadByOrganization(SQLiteConnection connection,
            String moduleName, String organizationId, ReportingTagRelationsImpl relations) {
        SQLiteStatement stmt = connection.prepare(
                "SElECT * FROM module_reporting_tag_details where module_name = ? AND organization_id = ?");
        try {
            stmt.bindText(1, moduleName);
            stmt.bindText(2, organizationId);
            int customIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "custom_id");
            int organizationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "organization_id");
            int tagIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tag_id");
            int moduleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "module_name");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
            int locationFilterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_location_filter_configured");
            int mandatoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_tag_mandatory");
            ArrayMap<String, ReportingTagEntity> tags = new ArrayMap<>();
            LongSparseArray<List<ReportingTagDependent>> dependents = new LongSparseArray<>();
            while (stmt.step()) {
                if (!stmt.isNull(tagIdIndex)) {
                    tags.put(stmt.getText(tagIdIndex), null);
                }
                long customId = stmt.getLong(customIdIndex);
                if (!dependents.containsKey(customId)) {
                    dependents.put(customId, new ArrayList<>());
                }
            }
            stmt.reset();
            relations.fillTagMap(connection, tags);
            relations.fillDependentsMap(connection, dependents);
            List<ModuleReportingTagDetailsWithRelations> result = new ArrayList<>();
            while (stmt.step()) {
                String tagId = stmt.isNull(tagIdIndex) ? null : stmt.getText(tagIdIndex);
                Boolean locationFilter = stmt.isNull(locationFilterIndex) ? null : stmt.getLong(locationFilterIndex) != 0;
                ModuleReportingTagDetailsEntity entry = new ModuleReportingTagDetailsEntity(
                        (int) stmt.getLong(customIdIndex),
                        stmt.getText(organizationIdIndex),
                        tagId,
                        stmt.isNull(moduleNameIndex) ? null : stmt.getText(moduleNameIndex),
                        stmt.isNull(typeIndex) ? null : stmt.getText(typeIndex),
                        locationFilter,
                        stmt.getLong(mandatoryIndex) != 0);
                result.add(new ModuleReportingTagDetailsWithRelations(entry,
                        tagId == null ? null : tags.get(tagId), dependents.get(stmt.getLong(customIdIndex))));
            }
            return result;
        } finally {
            stmt.close();
        }
    }
}
