/*
 * Declares the Room queries for the Address table: bulk insert that replaces conflicting rows,
 * lookup by addressId and reportName, substring search across six address columns, delete by
 * addressId, and a per-org listing that puts one chosen addressId first.
 */
package app.address.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zoho.invoice.address.dataclass.AddressCache

@Dao
interface AddressCacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAddresses(addressesCacheList: ArrayList<AddressCache>)

    @Query("SELECT * FROM Address WHERE addressId =:addressID AND reportName = :reportName")
    suspend fun findByAddressId(addressID: String, reportName: String): AddressCache?

    @Query("""
        SELECT * FROM Address 
        WHERE (attention LIKE '%' || :searchText || '%' OR
              city LIKE '%' || :searchText || '%' OR
              country LIKE '%' || :searchText || '%' OR
              state LIKE '%' || :searchText || '%' OR
              street2 LIKE '%' || :searchText || '%' OR
              zip LIKE '%' || :searchText || '%') AND reportName = :addressType AND organizationID = :orgId
    """)
    /**
     * searchText is wrapped as '%text%' for each LIKE, so it matches anywhere inside a value.
     */
    suspend fun searchAddresses(searchText: String, addressType: String?, orgId: String): List<AddressCache>

    @Query("DELETE FROM Address WHERE addressId = :addressID")
    suspend fun deleteByAddressId(addressID: String): Int

    @Query("""
    SELECT * 
    FROM Address 
    WHERE reportName = :reportName AND organizationID = :orgId
    ORDER BY 
        CASE WHEN addressId = :selectedAddress THEN 0 ELSE 1 END, 
        addressId
    """)
    /**
     * The CASE puts the row whose addressId equals selectedAddress first, then sorts the rest by
     * addressId.
     */
    suspend fun findAddressesSelectedFirst(reportName: String, orgId: String, selectedAddress: String?): List<AddressCache>
}
