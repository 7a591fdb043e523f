/*
 * Room DAO for comments that adds no members beyond BaseDao.
 */
package com.zoho.finance.module.custommodule.details.commentrepo;

import androidx.room.Dao;

import dao.BaseDao;

@Dao
public interface CommentDao extends BaseDao {
}
