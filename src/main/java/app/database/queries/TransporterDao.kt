package app.database.queries

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.TransportersDetails

@Dao
interface TransporterDao {

    /**
     * Fetches transporters whose registration ID or name matches the search text,
     * limited to the given organization.
     */
    @Query(
        """
        SELECT * FROM Transporters 
        WHERE (transporterRegistrationID LIKE '%' || :searchText || '%' OR
              transporterName LIKE '%' || :searchText || '%')
              AND organizationID = :orgId"""
    )
    /**
     * This is a substring match, so '%' or '_' in searchText act as wildcards. An empty searchText
     * returns every transporter with a non-null ID or name.
     */
    suspend fun searchTransporters(searchText: String, orgId: String): List<TransportersDetails>

    /**
     * A transporter whose key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTransporters(transporters: List<TransportersDetails>)

    /**
     * The selected item (:selectedId) comes first; the rest are ordered by transporterID.
     */
    @Query(
        """ 
    SELECT * 
    FROM Transporters 
    WHERE organizationID = :orgId
    ORDER BY 
        CASE WHEN transporterID = :selectedId THEN 0 ELSE 1 END,
        transporterID 
        """
    )
    /**
     * A null selectedId is never equal to anything, so the order is by transporterID alone,
     * compared as text: "10" sorts before "9".
     */
    suspend fun getTransportersOrderedBySelection(orgId: String, selectedId: String?): List<TransportersDetails>
}
