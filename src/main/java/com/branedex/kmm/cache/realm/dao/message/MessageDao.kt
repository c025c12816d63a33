/*
 * Declares the message DAO contract: it extends Dao<Message> with a query that returns message
 * entities filtered, sorted and limited by a MessageParam.
 */
package com.branedex.kmm.cache.realm.dao.message

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.cache.realm.objects.MessageEntity
import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.core.interfaces.data.Message
import io.realm.kotlin.query.RealmResults

interface MessageDao : Dao<Message> {

    fun getMessageDaoQuery(param: MessageParam?): RealmResults<MessageEntity>
}
