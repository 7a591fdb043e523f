/*
 * Stores and reads reporting tags and their options through a Room database. Tag and option
 * upserts run in blocking write transactions, while deletion and the organization lookup run as
 * suspending transactions. The lookup steps through the tag rows twice. The first pass gathers tag
 * ids as keys. loadTagOptions then appends matching option rows to each key's list, and the second
 * pass pairs each tag with its options.
 */
package app.reporting

import androidx.collection.ArrayMap
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import reportingtag.ReportingTagEntity
import reportingtag.ReportingTagOptionEntity
import uk.ReportingTag2

class ReportingTagDao2(database: RoomDatabase) : ReportingTagDao {
    val sq = database as RoomDatabase
    /**
     * The upsert adapter tries the insert first and, when that insert fails on a uniqueness
     * conflict, runs the update, which matches on tag_id.
     */
    val tagInsertAdapter = EntityUpsertAdapter(
        ReportingTagInsertAdapter(),
        ReportingTagUpdateAdapter()
    )
    /**
     * Options follow the same insert-then-update pattern, with updates matching on tag_option_id.
     */
    val optionInsertAdapter = EntityUpsertAdapter(
        ReportingTagOptionInsertAdapter(),
        ReportingTagOptionUpdateAdapter()
    )

    override fun upsertTags(listOfTags: ArrayList<ReportingTagEntity>) = performBlocking(
        db = sq,
        isReadOnly = false,
        inTransaction = true
    ) {
        // The whole list is upserted in one transaction, so an exception rolls back every tag
        // written so far in this call.
        tagInsertAdapter.upsert(it, listOfTags)
    }


    override suspend fun deleteAll() {
        performSuspending(
            db = sq,
            isReadOnly = false,
            inTransaction = true
        ) {
            // Removes every tag regardless of organization. The option table is not touched here.
            val sqliteStatement = it.prepare("DELETE FROM reporting_tag")
            try {
                sqliteStatement.step()
            } finally {
                sqliteStatement.close()
            }
        }
    }

    /**
     * The read-only transaction keeps the tag select and the option select on one consistent view
     * of the data. Results are ordered by tag_name.
     */
    override suspend fun getByOrganization(organizationId: String) =
        performSuspending(
            db = sq,
            isReadOnly = true,
            inTransaction = true
        ) { connection ->
            val statement = connection.prepare("SELECT * FROM reporting_tag WHERE organizationID = ? ORDER BY tag_name")
            try {
                statement.bindText(1, organizationId)
                val organizationIdIndex = getColumnIndexOrThrow(statement, "organizationID")
                val tagIdIndex = getColumnIndexOrThrow(statement, "tag_id")
                val tagNameIndex = getColumnIndexOrThrow(statement, "tag_name")
                val isActiveIndex = getColumnIndexOrThrow(statement, "is_active")
                val isTagMandatoryIndex = getColumnIndexOrThrow(statement, "is_tag_mandatory")
                val options = ArrayMap<String, MutableList<ReportingTagOptionEntity>>()
                // In the first pass each distinct tag id gets an empty list, and a repeated id
                // keeps its first list.
                while (statement.step()) {
                    val key = statement.getText(tagIdIndex)
                    if (!options.containsKey(key)) {
                        options.put(key, ArrayList())
                    }
                }
                // Rewinds the statement with its organizationId binding kept, so the second pass
                // sees the same rows in the same order.
                statement.reset()
                loadTagOptions(connection, options)
                val result = mutableListOf<ReportingTag2>()
                while (statement.step()) {
                    // Integer flags map 0 to false and any other value to true.
                    val tag = ReportingTagEntity(
                        statement.getText(organizationIdIndex),
                        statement.getText(tagIdIndex),
                        statement.getText(tagNameIndex),
                        statement.getLong(isActiveIndex).toInt() != 0,
                        statement.getLong(isTagMandatoryIndex).toInt() != 0
                    )
                    // Every tag id was seeded in the first pass and loadTagOptions only appends to
                    // lists, so this lookup finds a list. Rows sharing a tag id receive the same
                    // list object.
                    val tagOptions = checkNotNull(options.get(statement.getText(tagIdIndex)))
                    result.add(ReportingTag2(tag, tagOptions))
                }
                result
            } finally {
                statement.close()
            }
        }

    override fun upsertTagDetails(listOfTagOption: ArrayList<ReportingTagOptionEntity>) = performBlocking(
        db = sq,
        isReadOnly = false,
        inTransaction = true
    ) {
        optionInsertAdapter.upsert(it, listOfTagOption)
    }

    /**
     * Appends option rows to the lists already stored under their tag_id keys. Keys without
     * options keep empty lists, and option rows whose tag_id is not a key are skipped.
     */
    fun loadTagOptions(
        db: SQLiteConnection,
        tagsToOptions: ArrayMap<String, MutableList<ReportingTagOptionEntity>>
    ) {
        val set: Set<String> = tagsToOptions.keys
        if (set.isEmpty()) {
            return
        }
        // SQLite caps the number of bound parameters, so large key sets are fetched in batches
        if (tagsToOptions.size > 999) {
            // Passing true makes each chunk hold the caller's own lists, so options appended per
            // chunk land in tagsToOptions. For example, 2,500 keys run as chunks of 999, 999 and
            // 502.
            recursiveFetchArrayMap(
                tagsToOptions,
                true
            ) { this.loadTagOptions(db, it) }
            return
        }
        val stringBuilder = StringBuilder()
        stringBuilder.append("SELECT `organizationID`,`tag_id`,`tag_option_id`,`tag_option_name`,`is_active` FROM `reporting_tag_option` WHERE `tag_id` IN (")
        val size = set.size
        // Adds one placeholder per key, so three keys give IN (?,?,?). The binding loop walks the
        // same set in the same iteration order, so the indexes line up.
        appendPlaceholders(stringBuilder, size)
        stringBuilder.append(")")
        val _stmt: SQLiteStatement = db.prepare(stringBuilder.toString())
        var _argIndex = 1
        for (_item: String in set) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex = getColumnIndex(_stmt, "tag_id")
            // tag_id is in the select list, so this early return applies only if that column
            // cannot be found.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: MutableList<ReportingTagOptionEntity>? = tagsToOptions[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: ReportingTagOptionEntity
                    val _tmpOrganizationId: String
                    // The fixed indexes 0 to 4 follow the column order of the SELECT built above,
                    // so reordering that list means changing these reads.
                    _tmpOrganizationId = _stmt.getText(0)
                    val _tmpTagId: String
                    _tmpTagId = _stmt.getText(1)
                    val _tmpTagOptionId: String
                    _tmpTagOptionId = _stmt.getText(2)
                    val _tmpTagOptionName: String
                    _tmpTagOptionName = _stmt.getText(3)
                    val _tmpIsActive: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(4).toInt()
                    _tmpIsActive = _tmp != 0
                    _item_1 = ReportingTagOptionEntity(
                        _tmpOrganizationId,
                        _tmpTagId,
                        _tmpTagOptionId,
                        _tmpTagOptionName,
                        _tmpIsActive
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }
}
