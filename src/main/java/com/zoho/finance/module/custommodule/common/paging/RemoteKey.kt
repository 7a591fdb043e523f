package com.zoho.finance.module.custommodule.common.paging

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The neighbouring page numbers of one cached record (repoId), per module (moduleConstant). */
@Entity(tableName = "remote_keys")
data class RemoteKey(
    @PrimaryKey val repoId: String,
    val moduleConstant: String,
    val prevKey: Int?,
    val nextKey: Int?,
)
