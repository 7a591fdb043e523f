package com.zoho.finance.module.custommodule.details.commentrepo;

import androidx.compose.animation.core.a0_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

/**
 * Pages comments with limit and offset. It is invalidated when any of the given tables changes.
 */
public final class CommentPagingSource extends LimitOffsetPagingSource {

    public final CommentDetailsDaoImpl store;

    public CommentPagingSource(RoomRawQuery roomRawQuery, CommentDetailsDaoImpl commentDetailsDaoImpl, RoomDatabase roomDatabase, String[] tables) {
        super(roomRawQuery, roomDatabase, tables);
        this.store = commentDetailsDaoImpl;
    }

    @Override // androidx.room.paging.LimitOffsetPagingSource
    public final Object convertRows(RoomRawQuery roomRawQuery, int itemCount, Continuation continuation) {
        // Runs read-only and outside a transaction against the store's database.
        return DBUtil.performSuspending(this.store.database, true, false, new a0_2(roomRawQuery, 14), continuation);
    }
}
