/*
 * Declares the comment data access contract over the generic Dao.
 */
package com.branedex.kmm.cache.realm.dao.comment

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.Comment

interface CommentDao : Dao<Comment>
