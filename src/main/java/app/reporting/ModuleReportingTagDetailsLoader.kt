/*
 * Runs the module, type and organization filtered select on a connection it is given, and returns
 * each row with its tag entity and its list of dependents. It reads the rows twice. The first pass
 * gathers keys into two maps, the relations object fills those maps, and the second pass builds
 * entities and attaches what was looked up. The caller supplies the connection, so any transaction
 * around these queries belongs to the caller.
 */
package app.reporting

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import reportingtag.ModuleReportingTagDetailsEntity
import reportingtag.ReportingTagDependent
import reportingtag.ReportingTagEntity
import ul.ModuleReportingTagDetailsWithRelations

class ModuleReportingTagDetailsLoader(val s:String, val  s1: String, val  s2: String, val ref: ReportingTagRelationsImpl
) : Function1<SQLiteConnection, List<ModuleReportingTagDetailsWithRelations>> {
    override fun invoke(connection: SQLiteConnection): List<ModuleReportingTagDetailsWithRelations> {
        // This is the same filter as the fetchTags query. The bindings below go module_name, type,
        // organization_id, so s, s1 and s2 must arrive in that order.
        val _sql: String = "SElECT * FROM module_reporting_tag_details where module_name = ? AND type = ? AND organization_id = ?"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
            var _argIndex = 1
            _stmt.bindText(_argIndex, s)
            _argIndex = 2
            _stmt.bindText(_argIndex, s1)
            _argIndex = 3
            _stmt.bindText(_argIndex, s2)
            // Column indexes are resolved once by name, and getColumnIndexOrThrow fails at once if
            // the result lacks any of these columns.
            val _columnIndexOfCustomId: Int = getColumnIndexOrThrow(_stmt, "custom_id")
            val _columnIndexOfOrganizationId: Int = getColumnIndexOrThrow(_stmt, "organization_id")
            val _columnIndexOfTagId: Int = getColumnIndexOrThrow(_stmt, "tag_id")
            val _columnIndexOfModuleName: Int = getColumnIndexOrThrow(_stmt, "module_name")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfIsLocationFilterConfigured: Int =
                getColumnIndexOrThrow(_stmt, "is_location_filter_configured")
            val _columnIndexOfIsTagMandatory: Int = getColumnIndexOrThrow(_stmt, "is_tag_mandatory")
            // Keys map to null until fillTagMap runs. Repeated tag ids collapse into one entry, so
            // each distinct id appears once in the map that fillTagMap is given.
            val _collectionTag: ArrayMap<String, ReportingTagEntity?> = ArrayMap()
            // Keyed by custom_id. Every key starts with an empty list, so a row that has no
            // dependents added keeps an empty list.
            val _collectionDependentTags: LongSparseArray<MutableList<ReportingTagDependent>> =
                LongSparseArray()
            // First pass collects the relation keys, the second builds the results
            while (_stmt.step()) {
                var _tmpKey: String?
                _tmpKey = if (_stmt.isNull(_columnIndexOfTagId)) null else _stmt.getText(
                    _columnIndexOfTagId
                )
                // Rows with a null tag_id add no key, and they get a null tag in the second pass.
                if (_tmpKey != null) {
                    _collectionTag.put(_tmpKey, null)
                }
                val _tmpKey_1: Long
                _tmpKey_1 = _stmt.getLong(_columnIndexOfCustomId)
                // A repeated custom_id keeps its existing list instead of replacing it.
                if (!_collectionDependentTags.containsKey(_tmpKey_1)) {
                    _collectionDependentTags.put(_tmpKey_1, mutableListOf())
                }
            }
            // reset rewinds the statement and keeps its bound values, so the second loop reads the
            // same rows again without rebinding.
            _stmt.reset()
            ref.fillTagMap(
                connection,
                _collectionTag
            )
            ref.fillDependentsMap(
                connection,
                _collectionDependentTags
            )
            val _result: MutableList<ModuleReportingTagDetailsWithRelations> = mutableListOf()
            while (_stmt.step()) {
                val _item: ModuleReportingTagDetailsWithRelations
                val _tmpCustomId: Int
                // custom_id is read as a 64-bit value and narrowed to Int for the entity. The
                // insert adapter widens it back with toLong.
                _tmpCustomId = _stmt.getLong(_columnIndexOfCustomId).toInt()
                val _tmpOrganizationId: String
                _tmpOrganizationId = _stmt.getText(_columnIndexOfOrganizationId)
                val _tmpTagId: String?
                _tmpTagId = if (_stmt.isNull(_columnIndexOfTagId)) null else _stmt.getText(
                    _columnIndexOfTagId
                )
                val _tmpModuleName: String?
                _tmpModuleName = if (_stmt.isNull(_columnIndexOfModuleName)) null else _stmt.getText(
                    _columnIndexOfModuleName
                )
                val _tmpType: String?
                _tmpType = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(
                    _columnIndexOfType
                )
                val _tmpIsLocationFilterConfigured: Boolean?
                val _tmp: Int?
                _tmp = if (_stmt.isNull(_columnIndexOfIsLocationFilterConfigured)) null else _stmt.getLong(
                    _columnIndexOfIsLocationFilterConfigured
                ).toInt()
                // NULL stays null, 0 maps to false and any other value maps to true (for example,
                // 2 → true).
                _tmpIsLocationFilterConfigured = _tmp?.let { it != 0}
                val _tmpIsTagMandatory: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfIsTagMandatory).toInt()
                _tmpIsTagMandatory = _tmp_1 != 0
                val _tmpCustomField: ModuleReportingTagDetailsEntity =
                    ModuleReportingTagDetailsEntity(
                        _tmpCustomId,
                        _tmpOrganizationId,
                        _tmpTagId,
                        _tmpModuleName,
                        _tmpType,
                        _tmpIsLocationFilterConfigured,
                        _tmpIsTagMandatory
                    )
                val _tmpTagKey: String?
                _tmpTagKey = if (_stmt.isNull(_columnIndexOfTagId)) null else _stmt.getText(
                    _columnIndexOfTagId
                )
                val _tmpTag: ReportingTagEntity?
                _tmpTag = if (_tmpTagKey != null) _collectionTag.get(_tmpTagKey) else
                    null
                val _tmpDependentTagsKey: Long
                _tmpDependentTagsKey = _stmt.getLong(_columnIndexOfCustomId)
                val _tmpDependentTagsCollection: MutableList<ReportingTagDependent>? =
                    _collectionDependentTags.get(_tmpDependentTagsKey)
                // The first pass put a list under every custom_id, so this check fails with
                // IllegalStateException only if a seeded key was removed during the relation fill.
                checkNotNull(_tmpDependentTagsCollection)
                _item =
                    ModuleReportingTagDetailsWithRelations(_tmpCustomField, _tmpTag, _tmpDependentTagsCollection)
                _result.add(_item)
            }
            return _result
        } finally {
            // Closing in finally releases the statement on a normal return and on any exception
            // from binding, lookup or the relation fills.
            _stmt.close()
        }
    }
}
