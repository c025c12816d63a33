package com.branedex.kmm.core.interfaces.data.common

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

interface InstanceFactory<I, E> {
    fun build(input: I): E

    fun build(input: I, realm: Realm?): E

    fun getManaged(input: I, typedRealm: TypedRealm?): E?
}
